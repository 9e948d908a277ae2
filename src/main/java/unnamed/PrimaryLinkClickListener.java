/*
 * Toolbar click handler that launches the detail's forward action; DetailBindRunnable installs it
 * only when that action is non-null.
 */
package unnamed;

import android.view.View;

final class PrimaryLinkClickListener implements View.OnClickListener {
	private DetailBindRunnable parent;
	
	PrimaryLinkClickListener(final DetailBindRunnable parent){
		this.parent = parent;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(parent.activity, parent.detail.forward, null);
	}
}
