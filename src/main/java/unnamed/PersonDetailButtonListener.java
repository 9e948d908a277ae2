/*
 * Click handler for the friendship button on the person detail page: starts the button's own
 * action through ActionLauncher from the binder's activity.
 */
package unnamed;

import android.view.View;

final class PersonDetailButtonListener implements View.OnClickListener {
	private PersonDetailBinder parent;
	private ActionButton button;

	PersonDetailButtonListener(PersonDetailBinder paramPersonDetailBinder,
			ActionButton paramActionButton) {
		this.parent = paramPersonDetailBinder;
		this.button = paramActionButton;
	}

	@Override
	public final void onClick(View paramView) {
		ActionLauncher.startAction(this.parent.activity, this.button.action,
				null);
	}
}
