/*
 * Reports a failed logout with a short toast and then dismisses the progress dialog. It reaches
 * the activity through the LogoutTask, LogoutConfirmListener, LogoutClickListener and adapter
 * chain.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.R;

final class LogoutFailureTask implements Runnable {
	private LogoutTask parent;

	LogoutFailureTask(LogoutTask logouttask) {
		parent = logouttask;
	}

	public final void run() {
		Toast.makeText(
				parent.parent.parent.owner.activity,
				parent.parent.parent.owner.activity
						.getString(R.string.Hint_logout_failure), 0).show();
		OptionListActivity.getProgressDialog(
				parent.parent.parent.owner.activity).dismiss();
	}
}
