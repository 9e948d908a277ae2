/*
 * Touch listener for the image viewer that hides the menu bar on every touch event. On press and
 * release it also makes the touched view take focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewerActivity;

public final class ImageViewerFocusTouchListener
        implements View.OnTouchListener {
    private ImageViewerActivity activity;

    public ImageViewerFocusTouchListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        activity.menuBar.hide();
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
            case android.view.MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        // Returning false lets the view handle the event normally.
        return false;
    }
}
