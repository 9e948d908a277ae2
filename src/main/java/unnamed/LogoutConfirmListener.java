/*
 * On confirmation it shows the activity's progress dialog and starts a LogoutTask on a new thread,
 * keeping that work off the calling thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.OptionListActivity;

final class LogoutConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final LogoutClickListener parent;

	LogoutConfirmListener(LogoutClickListener logoutclicklistener) {
		parent = logoutclicklistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		OptionListActivity
				.getProgressDialog(parent.owner.activity).show();
		(new Thread(new LogoutTask(this))).start();
	}
}
