/*
 * Click listener that moves from the image dialog to the full ImageViewerActivity. It passes the
 * dialog's source id as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;
import cn.ralrotra.client2119934.ImageViewerActivity;

public final class OpenImageViewerClickListener
        implements View.OnClickListener {
    private ImageViewDialogActivity activity;

    public OpenImageViewerClickListener(ImageViewDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent it = new Intent(activity, ImageViewerActivity.class);
        it.putExtra("SourceID", ImageViewDialogActivity.getSourceId(activity));
        activity.startActivity(it);
        // Finishing after startActivity removes the dialog activity from the back stack.
        activity.finish();
    }
}
