package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

public final class ScrollLoadListener implements ScrollCallback {
	private CListView view;

	public ScrollLoadListener(CListView view) {
		this.view = view;
	}

	@Override
	public final void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount) == totalItemCount
				&& firstVisibleItem != CListView.getPosition(view)) {
			CListView.setPosition(view, firstVisibleItem);
			if (CListView.getPageIndex(view) < CListView.getPageCount(view)) {
				if (!CListView.isLoading(view)) {
					CListView.setRefreshing(view, false);
					CListView.nextPageIndex(view);
					CListView.getContentView(view).setVisibility(View.VISIBLE);
					Thread sendThread = new Thread(CListView.getLoadTask(view));
					sendThread.start();
				}

			}
		}
	}

}
