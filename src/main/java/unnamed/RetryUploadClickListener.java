/*
 * Retries a failed picture upload from the grid's retry icon. It starts a new PicUploadTask for
 * the captured position, whose constructor resets the item's failed flag and progress before the
 * task runs.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

final class RetryUploadClickListener implements View.OnClickListener {
    private PicGridAdapter adapter;
    private int position;

    RetryUploadClickListener(PicGridAdapter picGridAdapter, int i) {
        this.adapter = picGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        PicUploadTask picUploadTask = new PicUploadTask(this.adapter.view, this.position);
        if (Build.VERSION.SDK_INT >= 11) {
            picUploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            picUploadTask.execute(new Void[0]);
        }
    }
}
