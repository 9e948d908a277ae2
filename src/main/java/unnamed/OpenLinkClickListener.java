/*
 * Starts the action of a tapped action button with the owning binder's activity, passing null as
 * the third argument to ActionLauncher.startAction.
 */
package unnamed;

import android.view.View;

final class OpenLinkClickListener implements View.OnClickListener {

	private ActionButton item;
	private PersonDetailBinder owner;

	OpenLinkClickListener(PersonDetailBinder owner, ActionButton item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		ActionLauncher.startAction(owner.activity, item.action, null);
	}

}
