/*
 * Merges a fetched page of list info into the full list view and shows it. On a pending refresh
 * the content and extra lists are emptied first; otherwise a single-page list that ends in a
 * marker is handed back to its current adapter. New content items go to a FeedAdapter, or, only
 * when none came, new link items go to a PlainListAdapter; page 1 sets a new adapter and later
 * pages update the one already shown. It ends by appending a no-more item and clearing the busy
 * flag.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

import java.util.ArrayList;

/**
 * This class implements the UI callback when loading has finished.
 * 
 */
public final class ListLoadRunnable implements Runnable {

  private CListFullView view;

  public ListLoadRunnable(CListFullView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    // The loading indicator is hidden first, whatever the result.
    CListFullView.getLoadingView(view).setVisibility(View.GONE);

    // A pending refresh starts both lists over, so this page's items replace the old ones instead
    // of extending them.
    if (CListFullView.isPendingRefresh(view)) {
      CListFullView.getItems(view).clear();
      CListFullView.getExtraItems(view).clear();
    } else {
      // The adapter must be a FeedAdapter when the items end in MoreItemsMarker, or the cast below
      // throws.
      if (CListFullView.getItems(view).size() > 0
          && CListFullView.getItems(view).get(CListFullView.getItems(view).size() - 1)
              instanceof MoreItemsMarker && CListFullView.getTotalPages(view) == 1) {
        // list ends with a marker on a single page: hand the items to the adapter again
        FeedAdapter adapter =
            (FeedAdapter) CListFullView.getListView(view).getAdapter();
        adapter.items2 = CListFullView.getItems(view);
        adapter.notifyDataSetChanged();
      }
      if (CListFullView.getExtraItems(view).size() > 0
          && CListFullView.getExtraItems(view).get(CListFullView.getExtraItems(view).size() - 1)
              instanceof MoreTopicsMarker && CListFullView.getTotalPages(view) == 1) {
        // list ends with a marker on a single page: hand the items to the adapter again
        PlainListAdapter adapter =
            (PlainListAdapter) CListFullView.getListView(view).getAdapter();
        adapter.items3 = CListFullView.getExtraItems(view);
        adapter.notifyDataSetChanged();
      }
    }

    // Content items take priority: link items are read only when the content list is empty, so one
    // response fills only one of the two lists. For example, on page 2 with 20 items shown and 10
    // new content items, the list grows to 30 and the current adapter is notified.
    if (CListFullView.getListInfo(view).cItems.size() > 0) {
      for (ContentItem entry : (ArrayList<ContentItem>) CListFullView.getListInfo(view).cItems) {
        CListFullView.getItems(view).add(entry);
      }
      // From page 2 on, the adapter already shown is updated; any exception there is caught and
      // ignored, leaving the list as it was.
      if (CListFullView.getPageIndex(view) > 1) {
        try {
          FeedAdapter adapter =
              (FeedAdapter) CListFullView.getListView(view).getAdapter();
          adapter.items2 = CListFullView.getItems(view);
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
      } else {
        // display updated items
        CListFullView.getListView(view).setAdapter(
            new FeedAdapter(view, CListFullView.getActivity(view), CListFullView
                .getScrollListener(view), CListFullView.getItems(view)));
      }
    } else if (CListFullView.getListInfo(view).listItems.size() > 0) {
      // add extra items
      for (LinkItem entry : (ArrayList<LinkItem>) CListFullView.getListInfo(view).listItems) {
        CListFullView.getExtraItems(view).add(entry);
      }
      // Same page rule as for content items: later pages update the existing PlainListAdapter,
      // page 1 sets a new one.
      if (CListFullView.getPageIndex(view) > 1) {
        try {
          PlainListAdapter adapter =
              (PlainListAdapter) CListFullView.getListView(view).getAdapter();
          adapter.items3 = CListFullView.getExtraItems(view);
          adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
      } else {
        // display updated items
        CListFullView.getListView(view).setAdapter(
            new PlainListAdapter(view, CListFullView.getActivity(view), CListFullView
                .getScrollListener(view), CListFullView.getExtraItems(view)));
      }
    }

    // Runs on every path, including a response with no items, and then releases the busy flag set
    // by ListFetchRunnable.
    CListFullView.appendNoMoreItem(view);
    CListFullView.setBusy(view, false);
  }
}
