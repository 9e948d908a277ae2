package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

/** Opens the picture picker; ActionView.onActivityResult loads the picked picture (request 2). */
public final class OpenGalleryClickListener implements View.OnClickListener {
  private ActionView actionView;

  public OpenGalleryClickListener(ActionView actionView) {
    this.actionView = actionView;
  }

  public final void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    ActionView.getActivity(actionView).startActivityForResult(intent, 2);
  }
}
