/*
 * Runnable that calls MListView.updateRefreshTime for its list view each time it runs.
 */
package unnamed;

import cn.ralrotra.client2119934.view.MListView;

public final class ListReloadRunnable implements Runnable {
    private MListView listView;

    public ListReloadRunnable(MListView listview) {
        this.listView = listview;
    }

    @Override
    public final void run() {
        MListView.updateRefreshTime(this.listView);
    }
}
