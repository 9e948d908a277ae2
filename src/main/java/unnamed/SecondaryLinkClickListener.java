/*
 * Footer click handler that launches the detail's comment action; DetailBindRunnable installs it
 * only when that action is non-null.
 */
package unnamed;

import android.view.View;

final class SecondaryLinkClickListener implements View.OnClickListener {
	private DetailBindRunnable parent;
	
	SecondaryLinkClickListener(final DetailBindRunnable parent){
		this.parent = parent;
	}
		
	public final void onClick(View view) {
		ActionLauncher.startAction(parent.activity, parent.detail.comment, null);
	}
}
