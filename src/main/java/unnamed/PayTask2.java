/*
 * Fetches a payment order in the background and then, on the UI thread, starts payment through the
 * channel chosen by payType. pay builds the request URL from the ActionItem, stores the parsed
 * PayOrderResult on the activity and returns its success flag. onPostExecute reads that stored
 * order back. A false result, or any payType other than 1 or 2, starts nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client2119934.PaylistActivity;
import cn.ralrotra.client2119934.R;

import com.unionpay.UPPayAssistEx;

public final class PayTask2 extends AsyncTask {
	final PaylistActivity activity;
	private ActionItem request;
	private Context context;
	private int payType;

	public PayTask2(PaylistActivity paymentlistactivity,
			ActionItem actionitem, Context context2, int i) {
		activity = paymentlistactivity;
		request = actionitem;
		context = context2;
		payType = i;
	}

	/**
	 * AsyncTask runs this on a worker thread, so it must not touch views.
	 */
	protected final Object doInBackground(Object aobj[]) {
		return pay();
	}

	protected final void onPostExecute(Object obj) {
		Boolean result = (Boolean) obj;
		if (result) {
			try {
				String ecpssParam;
				int i;
				String url;
				String orderInfo;
				boolean flag;
				PayOrderHelper payorderhelper;

				// Type 1 uses PayOrderHelper with the activity's handler for the result, and type
				// 2 uses the UnionPay library.
				switch (payType) {
				case 1:
					payorderhelper = new PayOrderHelper();
					ecpssParam = (PaylistActivity.getOrderResult(activity)).orderInfo;
					i = 1;
					flag = payorderhelper.startPay(ecpssParam, PaylistActivity.getHandler(activity), i, activity);
					// When the helper reports that payment started, the current progress dialog is
					// replaced by a payment-in-progress one.
					if(flag) {
						activity.dismissProgress();
						PaylistActivity mpl = activity;
						String message = activity.getString(R.string.PaymentProcess);
						PaylistActivity.setProgressDialog(mpl, ApiClient.showProgressDialog(activity, null, message, false));
					}
					break;
				case 2:
					activity.dismissProgress();
					orderInfo = PaylistActivity.getOrderResult(activity).orderInfo;
					ecpssParam = null;
					url = null;
					// Mode "00" is passed as given. A non-zero return shows a dialog that offers
					// to install the plugin or to close.
					i = UPPayAssistEx.startPay(activity, ecpssParam, url, orderInfo, "00");
					if(i!=0) {
						AlertDialog.Builder ab = new AlertDialog.Builder(activity);
						ab.setIcon(R.drawable.icon).setTitle(R.string.Message_title)
							.setMessage(R.string.pay_error)
							.setPositiveButton(R.string.dialog_positive, new PayRetryListener(this))
							.setNegativeButton(R.string.dialog_negative, new DismissPayDialogListener(this));
						AlertDialog dialog = ab.create();
						dialog.show();
					}
					break;
				}
			} catch (Exception e) {
				// A failure while starting payment shows up only as a short error toast.
				Toast.makeText(activity, R.string.Hint_error, Toast.LENGTH_SHORT).show();
			}
		}
		super.onPostExecute(result);
	}

	private Boolean pay() {
		boolean flag;
		try {
			flag = true;
			PaylistActivity activity2 = activity;
			Context context2 = context;
			ActionItem actionitem = request;
			int i = payType;

			// 拼装url
			String payurl = ApiParams.resolveBaseUrl(context2, actionitem.apiUrl) + "/pay/PayGet." + ApiParams.format;
			payurl += "?ActionID=" + actionitem.actionId;
			payurl += ("&SourceID=" + actionitem.sourceId);
			payurl += ("&ZID=" + actionitem.zid);
			// actionParam is appended as-is, so it must carry its own leading '&' or be empty.
			payurl += actionitem.actionParam;
			payurl += ("&PayType=" + i);
			payurl += ("&UIControl=" + actionitem.uiControl);
			payurl += ApiParams.buildQuery(context2);

			// Caching is enabled only when cacheTime is zero or more.
			PayOrderResult paycard = new PayOrderResult(NetworkHelper.getJsonCached(context2, payurl, actionitem.cacheTime, actionitem.cacheTime>=0, false));
			PaylistActivity.setOrderResult(activity2, paycard);
			flag = PaylistActivity.getOrderResult(activity).status.success;
		} catch (Exception exception) {
			exception.printStackTrace();
			flag = false;
		}
		return Boolean.valueOf(flag);
	}
}
