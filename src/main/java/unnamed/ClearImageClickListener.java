/*
 * Clears the picked file on an ActionView and swaps its buttons back: the choose button is shown
 * and the remove button hidden, so a file can be picked again.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

public final class ClearImageClickListener
    implements android.view.View.OnClickListener
{

    public ClearImageClickListener(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void onClick(View v)
    {
        ActionView.clearPickedFileUri(view, (Uri)null);
        ActionView.getChooseButton(view).setVisibility(View.VISIBLE);
        ActionView.getRemoveButton(view).setVisibility(View.GONE);
    }

    private ActionView view;
}
