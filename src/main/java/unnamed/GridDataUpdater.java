/*
 * Merges the page info just fetched into the view's two item lists and points the grid at the
 * matching adapter. Content items go into getItems and are shown by GridImageTextAdapter. Link
 * items go into getSpecialItems and are shown by GridImageAdapter. A refresh empties both lists
 * first. An append instead drops a trailing placeholder entry. On page 1 a new adapter is
 * installed, while later pages update the installed one. Because it changes the list view and its
 * adapters, it has to run on the UI thread.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

import java.util.Iterator;

public final class GridDataUpdater implements Runnable {
	private CListGridImgTxtView view;

	public GridDataUpdater(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void run() {
		// A refresh replaces the content outright, so both lists are emptied before the new items
		// are appended below.
		if (CListGridImgTxtView.isRefreshing(this.view)) {
			CListGridImgTxtView.getItems(this.view).clear();
			CListGridImgTxtView.getSpecialItems(this.view).clear();
		} else {
			// When appending, a trailing SerializableSectionItem entry is removed first so new
			// items follow the real ones. If the view reports a single page, the current adapter
			// is re-pointed at the trimmed list and refreshed at once.
			if ((CListGridImgTxtView.getItems(this.view).size() > 0)
					&& (CListGridImgTxtView
							.getItems(this.view)
							.get(CListGridImgTxtView.getItems(this.view).size() - 1) instanceof SerializableSectionItem)) {
				CListGridImgTxtView
						.getItems(this.view)
						.remove(CListGridImgTxtView.getItems(this.view)
								.size() - 1);
				if (CListGridImgTxtView.getPageCount(this.view) == 1) {
					GridImageTextAdapter i = (GridImageTextAdapter) CListGridImgTxtView
							.getListView(this.view).getAdapter();
					i.items = CListGridImgTxtView.getItems(this.view);
					i.notifyDataSetChanged();
				}

			}

			if ((CListGridImgTxtView.getSpecialItems(this.view).size() > 0)
					&& (CListGridImgTxtView.getSpecialItems(this.view).get(
							CListGridImgTxtView.getSpecialItems(this.view)
									.size() - 1) instanceof SerializableMediaItem)) {
				CListGridImgTxtView.getSpecialItems(this.view).remove(
						CListGridImgTxtView.getSpecialItems(this.view).size() - 1);
				if (CListGridImgTxtView.getPageCount(this.view) == 1) {
					GridImageAdapter adapter = (GridImageAdapter) CListGridImgTxtView
							.getListView(this.view).getAdapter();
					adapter.items = CListGridImgTxtView.getSpecialItems(this.view);
					adapter.notifyDataSetChanged();
				}

			}

		}

		// If either list already holds entries, the page's action items go to removeSpecialItems.
		// Only when both lists are empty are they passed to loadItems instead.
		if ((CListGridImgTxtView.getItems(this.view).size() > 0)
				|| (CListGridImgTxtView.getSpecialItems(this.view).size() > 0)) {
			CListGridImgTxtView
					.removeSpecialItems(this.view,
							CListGridImgTxtView.getPageInfo(this.view).actionItems);
		}
		else {
			this.view.loadItems(CListGridImgTxtView.getPageInfo(this.view).actionItems);
		}

		// Content items take priority: link items are appended only when the page carries no
		// content items at all.
		if (CListGridImgTxtView.getPageInfo(this.view).cItems.size() > 0) {
			Iterator iterator = CListGridImgTxtView.getPageInfo(this.view).cItems.iterator();
			while(iterator.hasNext()){
				CListGridImgTxtView.getItems(this.view).add((ContentItem)iterator.next());
			}

			GridImageTextAdapter adapter;
			// Pages after the first reuse the installed adapter. Any exception from the cast or
			// update is caught and ignored, which leaves the displayed adapter as it was.
			if (CListGridImgTxtView.getPage(this.view) > 1) {
				try {
					adapter = (GridImageTextAdapter) CListGridImgTxtView.getListView(this.view)
							.getAdapter();
					adapter.items = CListGridImgTxtView.getItems(this.view);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}

			} else {
				// Page 1 installs a fresh adapter, whose constructor reads its item list from the
				// view itself.
				CListGridImgTxtView.getListView(this.view).setAdapter(
						new GridImageTextAdapter(this.view, CListGridImgTxtView
								.getActivity(this.view)));
			}

		} else if (CListGridImgTxtView.getPageInfo(this.view).listItems.size() > 0) {
			Iterator iterator = CListGridImgTxtView.getPageInfo(this.view).listItems.iterator();
			while(iterator.hasNext()){
				CListGridImgTxtView.getSpecialItems(this.view).add((LinkItem)iterator.next());
			}

			GridImageAdapter adapter;
			if (CListGridImgTxtView.getPage(this.view) > 1) {
				try {
					adapter = (GridImageAdapter) CListGridImgTxtView
							.getListView(this.view).getAdapter();
					adapter.items = CListGridImgTxtView.getSpecialItems(this.view);
					adapter.notifyDataSetChanged();
				} catch (Exception ex) {
				}

			} else {
				CListGridImgTxtView.getListView(this.view).setAdapter(
						new GridImageAdapter(this.view, CListGridImgTxtView
								.getActivity(this.view)));
			}

		}

		// These closing steps run whichever branch was taken. They clear the loading flag that
		// GridLoadRunnable set, show the page, and hide the progress dialog.
		CListGridImgTxtView.setLoading(this.view, false);
		CListGridImgTxtView.getActivity(this.view).showList(CListGridImgTxtView.getPageInfo(this.view));
		CListGridImgTxtView.getProgressDialog(this.view).dismiss();
	}
}
