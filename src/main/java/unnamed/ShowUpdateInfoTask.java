/*
 * Posted when the update check reports failure; it shows the response's returnCode text in a long
 * toast.
 */
package unnamed;

import android.widget.Toast;

final class ShowUpdateInfoTask implements Runnable {
	private UpdateCheckTask parent;
	private VersionInfo info;

	ShowUpdateInfoTask(UpdateCheckTask updatecheckrunnable,
			VersionInfo versioninfo) {
		parent = updatecheckrunnable;
		info = versioninfo;
	}

	public final void run() {
		Toast.makeText(parent.parent.owner.activity, info.statusInfo.returnCode,
				1).show();
	}
}
