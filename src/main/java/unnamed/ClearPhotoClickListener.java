/*
 * Clears the photo chosen on an ActionView: the stored URI is set to null, the preview image is
 * emptied and the clear control is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

public final class ClearPhotoClickListener
    implements android.view.View.OnClickListener
{

    public ClearPhotoClickListener(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void onClick(View v)
    {
        ActionView.clearPhotoUri(view, (Uri)null);
        ActionView.getFileView(view).imageView.setImageBitmap(null);
        ActionView.getFileView(view).clearView.setVisibility(View.GONE);
    }

    private ActionView view;
}
