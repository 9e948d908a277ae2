/*
 * Starts an update check on a new thread when clicked, so the request does not block the UI
 * thread.
 */
package unnamed;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {
	final OptionListAdapter owner;

	UpdateClickListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		UpdateCheckTask updatecheckrunnable = new UpdateCheckTask(this);
		(new Thread(updatecheckrunnable)).start();
	}
}
