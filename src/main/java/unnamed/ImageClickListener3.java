/*
 * When clicked, opens ImageViewDialogActivity from the action view's activity, passing the input
 * field's hint string under the extra key SourceID, so the dialog receives the field's hint rather
 * than any text the user typed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;
import cn.ralrotra.client2119934.view.ActionView;

/** Class that handles click events in the view. */
public final class ImageClickListener3 implements View.OnClickListener {

  private InputField message;
  private ActionView actionView;

  public ImageClickListener3(ActionView actionView, InputField message) {
    this.actionView = actionView;
    this.message = message;
  }

  public final void onClick(View v) {
    Intent intent =
        new Intent(ActionView.getActivity(actionView), ImageViewDialogActivity.class);
    intent.putExtra("SourceID", message.hint);
    ActionView.getActivity(actionView).startActivity(intent);
  }
}
