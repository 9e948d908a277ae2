/*
 * Shows a long toast with the stored exception's message, over the activity reached through the
 * update check task.
 */
package unnamed;

import android.widget.Toast;

final class ToastErrorTask implements Runnable {
	private UpdateCheckTask parent;
	private Exception error;

	ToastErrorTask(UpdateCheckTask updatecheckrunnable, Exception exception) {
		parent = updatecheckrunnable;
		error = exception;
	}

	public final void run() {
		Toast.makeText(parent.parent.owner.activity, error.getMessage(), Toast.LENGTH_LONG)
				.show();
	}
}
