/*
 * Click listener that shows ImageViewerActivity's menu bar; the viewer's touch listeners hide it
 * again.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.ImageViewerActivity;

public final class ImageViewerClickListener
        implements View.OnClickListener {
    private ImageViewerActivity activity;

    public ImageViewerClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.menuBar.show();
    }
}
