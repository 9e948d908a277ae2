/*
 * Click handler for the author avatar, installed by DetailBindRunnable; a click launches the
 * captured tweet author's action item from the bound activity.
 */
package unnamed;

import android.view.View;

final class AvatarClickListener2 implements
		View.OnClickListener {
	private DetailBindRunnable parent;
	private Tweet item;
	
	AvatarClickListener2(final DetailBindRunnable parent, Tweet source) {
		this.parent = parent;
		this.item = source;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(parent.activity, item.author.actionItem, null);
	}
}
