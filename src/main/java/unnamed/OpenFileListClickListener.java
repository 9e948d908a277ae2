/*
 * Opens FileListActivity with isExtends set to true, starting it from the view's activity with
 * request code 3 so that its result returns to that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.FileListActivity;
import cn.ralrotra.client2119934.view.ActionView;

public final class OpenFileListClickListener
    implements android.view.View.OnClickListener
{

    public OpenFileListClickListener(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void onClick(View v)
    {
        Intent intent = new Intent(v.getContext(), FileListActivity.class);
        intent.putExtra("isExtends", true);
        ActionView.getActivity(view).startActivityForResult(intent, 3);
    }

    private ActionView view;
}
