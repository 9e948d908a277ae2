/*
 * Opens ImageViewDialogActivity for an input field and passes the field's hint as the SourceID
 * extra. The activity is started without asking for a result, so nothing comes back to the view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;
import cn.ralrotra.client2119934.view.ActionView;

public final class OpenImageClickListener2
    implements android.view.View.OnClickListener
{

    public OpenImageClickListener2(ActionView actionview, InputField inputfield)
    {
        view = actionview;
        item = inputfield;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(ActionView.getActivity(view), ImageViewDialogActivity.class);
        intent.putExtra("SourceID", item.hint);
        ActionView.getActivity(view).startActivity(intent);
    }

    private ActionView view;
    private InputField item;
}
