/*
 * Row listener from ImageListAdapter that starts an ImageDownloadTask for the adapter's
 * ImageViewerActivity, using that activity's source id as the image address. The task is built
 * here, on the UI thread, because its constructor shows a toast.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.ImageViewerActivity;

final class DownloadImageClickListener implements View.OnClickListener {
    private ImageListAdapter adapter;

    DownloadImageClickListener(ImageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        ImageDownloadTask imageDownloadTask =
                new ImageDownloadTask(
                        adapter.activity,
                        ImageViewerActivity.getSourceId(adapter.activity));
        imageDownloadTask.execute();
    }
}
