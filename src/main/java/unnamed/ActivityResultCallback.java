/*
 * Receives activity results for an ActionView and acts only on result code -1. Depending on the
 * view's ready flag, it either stores the result on the view or hands it straight to the view.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.ActionView;

public final class ActivityResultCallback
    implements ActivityResultListener
{

    public ActivityResultCallback(ActionView actionview)
    {
        view = actionview;
    }

    // Results arriving before the view is ready are stored and replayed later
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        if(resultCode == -1)
        {
            if(!ActionView.getReady(view))
            {
                // The request code, result code and intent are stored together; the attachment
                // flag is set true with them and false when a result is delivered directly.
                ActionView.setResultCode(view, requestCode);
                ActionView.setSelectedIndex(view, resultCode);
                ActionView.setPendingIntent(view, intent);
                ActionView.setHasAttachment(view, Boolean.valueOf(true));
            } else
            {
                ActionView.setHasAttachment(view, Boolean.valueOf(false));
                view.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    private ActionView view;
}
