/*
 * Loads the next page of message history when the load-more row is tapped. It shows the row's
 * progress bar, advances the view's page index, then runs the view's refresh task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class LoadMoreClickListener implements View.OnClickListener {

	private MessageListAdapter adapter;

	LoadMoreClickListener(MessageListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v) {
		v.findViewById(R.id.list_footer_progress).setVisibility(View.VISIBLE);
		// Advanced before the refresh starts; MessageListUpdater compares this index with 1 and
		// with totalPages to decide between rebuilding and appending.
		WeShopMessageHistroyListView.nextPageIndex(adapter.view);
    	new Thread(WeShopMessageHistroyListView.getRefreshTask(adapter.view)).start();
	}

}
