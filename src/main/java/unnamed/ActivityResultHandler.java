/*
 * Reloads a list after an activity started with request code 60234 returns, but only when the
 * item's action type is 261. It empties the list's adapter and fetches the list again on a new
 * thread through ReloadTask, which calls ApiClient.fetchFavList.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.CListView;

public final class ActivityResultHandler implements ActivityResultListener
{
	final CListView list;
	private ActionItem actionItem;
	
	public ActivityResultHandler(CListView list, ActionItem actionItem)
	{
		this.list = list;
		this.actionItem = actionItem;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 60234)
		{
			if (actionItem.actionType == 261)	//重新加载列表
			{
				CListView.getLoader(list).items.clear();
				CListView.getLoader(list).notifyDataSetChanged();
				new Thread(new ReloadTask(this)).start();
			}
		}		
	}
}
