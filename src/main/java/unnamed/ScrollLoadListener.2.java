package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class ScrollLoadListener implements ScrollCallback{
	
	private WeShopMessageLastListView view;
	
	public ScrollLoadListener(WeShopMessageLastListView view){
		this.view = view;
	}
	
	@Override
	public final void onScrolled(int firstVisiableItem,
            int visibleItemCount, int totalItemCount) {
		if (visibleItemCount < totalItemCount &&
				( (firstVisiableItem + visibleItemCount == totalItemCount ) && WeShopMessageLastListView.getPageIndex(view)<WeShopMessageLastListView.getPageCount(view) && !WeShopMessageLastListView.isLoading(view))) {//已经滑动到底部
			WeShopMessageLastListView.nextPageIndex(view);
			WeShopMessageLastListView.getLoadMoreLayout(view).setVisibility(0);
            new Thread(WeShopMessageLastListView.getRefreshTask(view)).start();
        }
	}
}
