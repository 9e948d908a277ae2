/*
 * Touch listener that hides ImageViewerActivity's menu bar on any touch event. It returns false,
 * so the touched view still receives and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewerActivity;

public final class ImageViewerTouchListener
        implements View.OnTouchListener {
    private ImageViewerActivity activity;

    public ImageViewerTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent arg1) {
        activity.menuBar.hide();
        return false;
    }
}
