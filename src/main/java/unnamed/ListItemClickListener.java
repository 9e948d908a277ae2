/*
 * Handles a choice made in a dialog list built from an ApiStatus. An index below the number of
 * suggested actions launches that action through the list view's activity. The index just past
 * them restarts the list view's load task on a new thread, unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListFullView;

public final class ListItemClickListener implements DialogInterface.OnClickListener
{
	private CharSequence[] items;
	private ApiStatus info;
	private CListFullView listView;

	public ListItemClickListener(CListFullView listView, ApiStatus info, CharSequence[] items)
	{
		this.listView = listView;
	    this.info = info;
	    this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (which < info.suggestActionItems.size())
		{
	        ActionLauncher.startAction(CListFullView.getActivity(listView), info.suggestActionItems.get(which), null);

		}
		else if ((which == info.suggestActionItems.size()) && (info.noRetry == false))
		{
	        // For example, with 2 suggested actions, choices 0 and 1 launch actions and choice 2
	        // retries.
	        new Thread(CListFullView.getLoadTask(listView)).start();
		}
		else
		{
			CharSequence[] choices = this.items;
		}
    }
}
