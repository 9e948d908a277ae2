/*
 * Opens the user's friend list: a click starts the action item attached to the friend counter
 * through ActionLauncher, using the binder's activity.
 */
package unnamed;

import android.view.View;

final class PersonDetailActionListenerB implements View.OnClickListener {
	private PersonDetailBinder parent;
	private UserInfo item;

	PersonDetailActionListenerB(PersonDetailBinder paramPersonDetailBinder,
			UserInfo paramUserInfo) {
		this.parent = paramPersonDetailBinder;
		this.item = paramUserInfo;
	}

	@Override
	public final void onClick(View paramView) {
		ActionLauncher.startAction(this.parent.activity,
				this.item.friendItem.actionItem, null);
	}
}
