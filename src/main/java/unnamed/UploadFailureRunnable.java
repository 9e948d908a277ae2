/*
 * Marks the upload task's picture as failed with zero progress, then tells the grid to redraw.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class UploadFailureRunnable implements Runnable {
    private PicUploadTask task;

    UploadFailureRunnable(PicUploadTask picUploadTask) {
        this.task = picUploadTask;
    }

    @Override
    public final void run() {
        // The item is fetched by the task's position, so that position must still be valid in the
        // adapter when this runs.
        WeShopEvaluationView.getImageAdapter(this.task.view).getItemAt(this.task.position).progress = 0;
        WeShopEvaluationView.getImageAdapter(this.task.view).getItemAt(this.task.position).failed = 1;
        WeShopEvaluationView.getImageAdapter(this.task.view).notifyDataSetChanged();
    }
}
