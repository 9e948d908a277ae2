/*
 * When a whole row is tapped, starts the tweet's actionItem through ActionLauncher with the
 * adapter's activity, passing null as the last argument.
 */
package unnamed;

import android.view.View;

final class ProfileItemClickListener implements View.OnClickListener {

	private PersonDetailAdapter adapter;
	private TimelineTweet item;

	ProfileItemClickListener(PersonDetailAdapter adapter, TimelineTweet item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {

		ActionLauncher.startAction(adapter.activity, item.actionItem, null);

	}

}
