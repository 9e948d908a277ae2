/*
 * Handles a choice in a dialog whose entries are the suggested actions followed by one retry
 * entry. Choosing an action launches it; choosing the entry right after the actions reloads the
 * grid on a new thread unless retry is disabled.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridView;

public final class ItemClickListener6 implements DialogInterface.OnClickListener {
	private ApiStatus data;
	private Context context;
	private CListGridView grid;
	private CharSequence[] items;

	public ItemClickListener6(CListGridView grid, ApiStatus response, Context context, CharSequence[] items) {
		this.grid = grid;
		data = response;
		this.context = context;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any index past the retry entry falls through both branches and does nothing, e.g. 3 when
		// there are two suggested actions.
		if (which < data.suggestActionItems.size()) {
			ActionLauncher.startAction(context, data.suggestActionItems.get(which), null);
		} else if (which == data.suggestActionItems.size()) {
			if (!data.noRetry) {
				Thread sendThread = new Thread(CListGridView.getLoader(grid));
				sendThread.start();
			}
		}
	}

}
