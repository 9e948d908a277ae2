/*
 * Shows the update prompt built by UpdateCheckTask. The Update button opens the stored download
 * URL through OpenUpdateUrlListener, which reads this task's url field. The Update Later button
 * closes the dialog with no further action.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;

final class UpdateDialogTask implements Runnable {
	final UpdateCheckTask parent;
	private String message;
	final String url;

	UpdateDialogTask(UpdateCheckTask updatecheckrunnable, String s, String s2) {
		parent = updatecheckrunnable;
		message = s;
		url = s2;
	}

	public final void run() {
		String positiveString = parent.parent.owner.activity
				.getString(R.string.Update);
		String negativeString = parent.parent.owner.activity
				.getString(R.string.UpdateLater);
		AlertDialog.Builder builder = (new AlertDialog.Builder(
				parent.parent.owner.activity))
				.setIcon(R.drawable.icon)
				.setTitle(R.string.checkVersion)
				.setMessage(message)
				.setPositiveButton(positiveString,
						new OpenUpdateUrlListener(this));
		builder.setNegativeButton(negativeString, new CancelUpdateListener(
				this));
		builder.show();
	}
}
