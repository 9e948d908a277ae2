/*
 * Shows the exception message from a failed page load as a short toast over the list's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.MListView;

final class LoadErrorToast implements Runnable {
    private LoadPageRunnable task;
    private Exception error;

    LoadErrorToast(LoadPageRunnable owner, Exception ex) {
        this.task = owner;
        this.error = ex;
    }

    @Override
    public final void run() {
        Toast.makeText(MListView.getActivity(task.listView),
                error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
