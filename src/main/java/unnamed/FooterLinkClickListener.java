/*
 * When the footer link is tapped, starts the timeline entry's more action with the owning binder's
 * activity, passing null as the third argument.
 */
package unnamed;

import android.view.View;

final class FooterLinkClickListener implements View.OnClickListener {

	private Timeline entry;
	private PersonDetailBinder owner;

	FooterLinkClickListener(PersonDetailBinder owner, Timeline entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void onClick(View view) {
		ActionLauncher.startAction(owner.activity, entry.more, null);
	}

}
