/*
 * Sends a dispute message for an order to the weshop endpoint and handles the reply on the owning
 * activity. The request URL joins the base URL, the current action item's parameters, the
 * URL-encoded text from the input field and the shared query string. The "StatusInfo" JSON map
 * decides the outcome: success sets a result code and finishes the activity, while failure shows a
 * toast on the UI thread. The helper from getPayHelper is dismissed on both the reply path and the
 * exception path.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask implements Runnable {
	private ArgueSubmitClickListener owner;

	ArgueSubmitTask(ArgueSubmitClickListener paramPaySubmitClickListener) {
		this.owner = paramPaySubmitClickListener;
	}

	public final void run() {
		try {
			WeShopArgueActivity activity = this.owner.activity;
			String actionParams = WeShopArgueActivity.getActionItem(this.owner.activity).actionParam;
			String argueMessage = WeShopArgueActivity.getInputField(this.owner.activity).getText().toString();
			String url = ApiParams.resolveBaseUrl(activity, "")
					+ "/weshop/order/WsOrderArgue." + ApiParams.format + "?"
					+ actionParams + "&msg="
					+ URLEncoder.encode(argueMessage) + ApiParams.buildQuery(activity);
			
			ApiStatus status = new ApiStatus(NetworkHelper.getJsonCached(activity, url, 0, true, false).getJsonMap("StatusInfo"));
			WeShopArgueActivity.getPayHelper(this.owner.activity).dismiss();
			
			// On failure, the toast shows the server's returnCode text instead of a string
			// resource.
			if (!status.success) {
				final String message = status.returnCode;
				// runs on a worker thread, so the toast has to be shown on the UI thread
				this.owner.activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				this.owner.activity.setResult(60235);
				this.owner.activity.finish();
			}
		} catch (Exception e) {
			// This also catches network and JSON errors, and anything thrown while reading the
			// activity's fields, so every failure ends in the generic toast.
			e.printStackTrace();
			WeShopArgueActivity.getPayHelper(this.owner.activity).dismiss();
			this.owner.activity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(owner.activity, R.string.operation_failed, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
