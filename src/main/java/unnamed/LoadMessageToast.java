/*
 * Shows the returnCode from the last page's status as a short toast when the server reports a
 * failed load.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.MListView;

final class LoadMessageToast implements Runnable {
    private LoadPageRunnable task;

    LoadMessageToast(LoadPageRunnable owner) {
        this.task = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(MListView.getActivity(task.listView),
                MListView.getPageData(task.listView).statusInfo.returnCode, Toast.LENGTH_SHORT).show();
    }
}
