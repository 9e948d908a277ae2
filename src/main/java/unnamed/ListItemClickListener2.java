/*
 * Turns a click in a list page's dialog into an action: positions before the suggested-action
 * count launch that action, and the position just after reloads the list unless retry is disabled.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListView;

public final class ListItemClickListener2 implements DialogInterface.OnClickListener
{
	private CListView list;
	private ApiStatus page;
	private Context context;
	private CharSequence[] labels;
	
	public ListItemClickListener2(CListView list, ApiStatus page, Context context, CharSequence[] labels)
	{
		this.list = list;
		this.page = page;
		this.context = context;
		this.labels = labels;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		// With three suggested actions, positions 0 to 2 launch them and position 3 is the reload
		// entry.
		if (which < page.suggestActionItems.size())
		{
			ActionLauncher.startAction(context, page.suggestActionItems.get(which), null);
		}
		else if (which == page.suggestActionItems.size() && !page.noRetry)
		{
			// The load task runs on a new thread, so this dialog callback returns without waiting
			// for it.
			new Thread(CListView.getLoadTask(list)).start();
		}
		else
		{
			CharSequence[] labels = this.labels;
		}
	}
}
