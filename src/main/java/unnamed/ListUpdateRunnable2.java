/*
 * Merges a newly loaded page into an MListView. Pages after the first are appended to the current
 * items, and page 1 replaces them. The adapter is created and attached on first use; after that it
 * is pointed at the current list and told that the data changed.
 */
package unnamed;

import cn.ralrotra.client2119934.view.MListView;

public final class ListUpdateRunnable2 implements Runnable {
    private MListView listView;

    public ListUpdateRunnable2(MListView listview) {
        this.listView = listview;
    }

    @Override
    public final void run() {
        if (MListView.getPage(this.listView) > 1) {
            MListView.getItems(this.listView).addAll(MListView.getPageData(this.listView).items);
        } else {
            MListView.setItems(this.listView, MListView.getPageData(this.listView).items);
        }

        if (MListView.getAdapter(this.listView) == null) {
            MListView.setAdapter(this.listView,
                    new MListAdapter(this.listView, MListView.getActivity(this.listView),
                            MListView.getHelper(this.listView), MListView.getItems(this.listView)));
            MListView.getListView(this.listView).setAdapter(MListView.getAdapter(this.listView));
        } else {
            // Reassigned because setItems on page 1 puts the page's own list in place of the one
            // the adapter holds.
            MListView.getAdapter(this.listView).items5 = MListView.getItems(this.listView);
            MListView.getAdapter(this.listView).notifyDataSetChanged();
        }
    }
}
