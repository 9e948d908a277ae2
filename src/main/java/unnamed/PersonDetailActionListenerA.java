/*
 * Opens the user's tweet list: a click starts the action item attached to the tweet counter
 * through ActionLauncher, using the binder's activity.
 */
package unnamed;

import android.view.View;

final class PersonDetailActionListenerA implements View.OnClickListener {
	private PersonDetailBinder parent;
	private UserInfo item;

	PersonDetailActionListenerA(PersonDetailBinder paramPersonDetailBinder,
			UserInfo paramUserInfo) {
		this.parent = paramPersonDetailBinder;
		this.item = paramUserInfo;
	}

	@Override
	public final void onClick(View paramView) {
		ActionLauncher.startAction(this.parent.activity,
				this.item.tweetItem.actionItem, null);
	}
}
