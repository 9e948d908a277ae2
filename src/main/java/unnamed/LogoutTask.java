/*
 * Sends a logout request and reports the result through the activity's handler: the activity's
 * base URL and query build the request, and the StatusInfo map of the JSON reply picks which task
 * gets posted.
 */
package unnamed;

import cn.ralrotra.client2119934.OptionListActivity;

final class LogoutTask implements Runnable {
	final LogoutConfirmListener parent;

	LogoutTask(LogoutConfirmListener logoutconfirmlistener) {
		parent = logoutconfirmlistener;
	}

	public final void run() {
		try {
			OptionListActivity optionlistactivity = parent.parent.owner.activity;
			String url = ApiParams.resolveBaseUrl(optionlistactivity, "") + "/weshop/login/WsUserLogout."
					+ ApiParams.format + "?"
					+ ApiParams.buildQuery(optionlistactivity);
			ApiStatus apistatus = new ApiStatus(NetworkHelper
					.getJsonCached(optionlistactivity, url, 0, true,
							false).getJsonMap("StatusInfo"));
			if (apistatus.success) {
				parent.parent.owner.activity.handler
						.post(new LogoutSuccessTask(this));
			} else {
				parent.parent.owner.activity.handler
						.post(new LogoutFailureTask(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			parent.parent.owner.activity.handler
					.post(new LogoutFailureTask(this));
		}
	}
}
