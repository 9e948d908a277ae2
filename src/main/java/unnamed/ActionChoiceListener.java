/*
 * Handles a pick from a dialog list built from an ApiStatus. Picks below the number of suggested
 * action items launch that action through ActionLauncher. The next pick starts the page view's
 * load task on a new thread, unless noRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class ActionChoiceListener implements DialogInterface.OnClickListener {
	private ApiStatus actionItem;
	private WeiboDetailPageView view;
	private Context context;
	private CharSequence[] items;
	
	public ActionChoiceListener(final WeiboDetailPageView pageView,
			final ApiStatus detail, final Context activity,
			final CharSequence[] actions) {
		this.view = pageView;
		this.actionItem = detail;
		this.context = activity;
		this.items = actions;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,
            final int selection) {
		// For example, with three suggested items, picks 0 to 2 launch actions, and pick 3 reloads
		// when retry is allowed.
		if (selection < actionItem.suggestActionItems.size()){
			ActionLauncher.startAction(context, 
					this.actionItem.suggestActionItems.get(selection), 
					null);
		} else if (selection == actionItem.suggestActionItems.size() && !actionItem.noRetry){
			new Thread(WeiboDetailPageView.getLoadTask(view)).start();
		} else {
			CharSequence[] actions = this.items;
		}

	}

}
