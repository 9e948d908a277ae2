/*
 * Runnable that calls MListView.updateRefreshTime for its list view each time it runs.
 */
package unnamed;

import cn.ralrotra.client2119934.view.MListView;

public final class ListRefreshRunnable implements Runnable {
    private MListView listView;

    public ListRefreshRunnable(MListView listview) {
        this.listView = listview;
    }

    @Override
    public final void run() {
        MListView.updateRefreshTime(this.listView);
    }
}
