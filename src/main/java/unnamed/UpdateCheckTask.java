/*
 * Queries the update service and posts a UI task through the activity's handler. It posts
 * UpdateDialogTask on success, ShowUpdateInfoTask on a failed status, and ToastErrorTask when an
 * exception is thrown.
 */
package unnamed;

import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.R;

final class UpdateCheckTask implements Runnable {
	final UpdateClickListener parent;

	UpdateCheckTask(UpdateClickListener updateclicklistener) {
		parent = updateclicklistener;
	}

	public final void run() {
		try {
			OptionListActivity optionlistactivity = parent.owner.activity;
			String url = ApiParams.resolveBaseUrl(optionlistactivity, "") + "/utility/Update."
					+ ApiParams.format + "?"
					+ ApiParams.buildQuery(optionlistactivity);
			VersionInfo versioninfo = new VersionInfo(
					NetworkHelper.getJsonCached(optionlistactivity,
							url, 0, true, true));
			if (versioninfo.statusInfo.success) {
				// The message lists the scope, the new version name and the update notes, one
				// "label：value" pair per line with a full-width colon.
				String message = parent.owner.activity
						.getString(R.string.ApiScope)
						+ "\uff1a"
						+ parent.owner.activity.getString(R.string.ScopeName)
						+ "\n"
						+ parent.owner.activity
								.getString(R.string.NewVersion)
						+ "\uff1a"
						+ versioninfo.versionName
						+ "\n"
						+ parent.owner.activity
								.getString(R.string.UpdateDetail)
						+ "\uff1a"
						+ versioninfo.comment;
				// The download address travels with the dialog task so that its Update button can
				// open it.
				String downUrl = versioninfo.downUrl;
				parent.owner.activity.handler.post(new UpdateDialogTask(this,
						message, downUrl));
			} else {
				parent.owner.activity.handler
						.post(new ShowUpdateInfoTask(this, versioninfo));
			}
		} catch (Exception e) {
			parent.owner.activity.handler.post(new ToastErrorTask(this, e));
		}
	}
}
