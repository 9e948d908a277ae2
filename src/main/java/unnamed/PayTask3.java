/*
 * Requests payment for an order in the background, then on the UI thread starts the route for the
 * chosen pay type using the order info the server returned. requestPay fetches WsOrderPay with
 * TID, TIDs and PayType and stores the PayOrderResult on the activity; onPostExecute reads it back
 * through getDownloader, so it must be stored before dispatch. Types 1 to 5 each start a payment
 * route, while other values and failed requests only call super.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import cn.ralrotra.client2119934.WeShopPayActivity;

import com.hxcr.umspay.activity.Initialize;
import com.unionpay.UPPayAssistEx;

public final class PayTask3 extends AsyncTask {
    public PayTask3(WeShopPayActivity weShopPayActivity, String str, long l, Context context, int i) {
        activity = weShopPayActivity;
        tid = l;
        tids = str;
        this.context = context;
        payType = i;
    }

    final WeShopPayActivity activity;
    private long tid;
    private String tids;
    private Context context;
    private int payType;

    protected final Object doInBackground(Object[] paramArrayOfObject) {
        return requestPay();
    }

    protected final void onPostExecute(Object paramObject) {
        Boolean localBoolean = (Boolean) paramObject;
        // False when the request threw or the server status was not success; then no payment route
        // starts and no toast is shown.
        if (localBoolean.booleanValue()) {
            try {
                ActionItem localActionItem = new ActionItem();
                switch (payType) {
                    case 1:
                        PayOrderHelper localPayOrderHelper4 = new PayOrderHelper();
                        String str2 = WeShopPayActivity.getDownloader(activity).orderInfo;
                        Handler localHandler2 = WeShopPayActivity.getPayHandler(activity);
                        // Only when startPay reports success is the old progress dialog replaced
                        // by a new one with its own message.
                        if (localPayOrderHelper4.startPay(str2, localHandler2, 1, activity)) {
                            activity.dismissProgress();
                            WeShopPayActivity localWeShopPayActivity3 = activity;
                            WeShopPayActivity localWeShopPayActivity4 = activity;
                            String str3 = activity.getString(2131165265);
                            WeShopPayActivity.setProgressDialog(localWeShopPayActivity3, ApiClient.showProgressDialog(localWeShopPayActivity4, null, str3, false));
                        }
                        break;
                    case 2:
                        activity.dismissProgress();
                        String str1 = WeShopPayActivity.getDownloader(activity).orderInfo;
                        // Any nonzero return shows a dialog offering retry or cancel through the
                        // two listeners below.
                        if (UPPayAssistEx.startPay(activity, null, null, str1, "00") != 0) {
                            AlertDialog.Builder localBuilder = new AlertDialog.Builder(activity);
                            localBuilder.setIcon(2130837672).setTitle(2131165224).setMessage(2131165522).setPositiveButton(2131165445, new RetryClickListener(this)).setNegativeButton(2131165436, new CancelClickListener(this));
                            localBuilder.create().show();
                        }
                        break;
                    case 3:
                        activity.dismissProgress();
                        // Types 3 and 4 take the identical route: action type 10 carrying the
                        // order info as its source id.
                        localActionItem.actionType = 10;
                        localActionItem.sourceId = WeShopPayActivity.getDownloader(activity).orderInfo;
                        WeShopPayActivity.setPendingAlert(activity, true);
                        ActionLauncher.startAction(context, localActionItem, null);
                        break;
                    case 4:
                        activity.dismissProgress();
                        localActionItem.actionType = 10;
                        localActionItem.sourceId = WeShopPayActivity.getDownloader(activity).orderInfo;
                        WeShopPayActivity.setPendingAlert(activity, true);
                        ActionLauncher.startAction(context, localActionItem, null);
                        break;
                    case 5:
                        activity.dismissProgress();
                        if (WeShopPayActivity.getDownloader(activity).orderInfo != null) {
                            // Order info is pipe-separated and its third field must be non-empty,
                            // so for a|b|c the value c is checked; fewer than three fields throws
                            // and the catch below shows its short toast.
                            String[] arrayOfString = WeShopPayActivity.getDownloader(activity).orderInfo.split("\\|");
                            if ((arrayOfString[2].equals("")) || (arrayOfString[2] == null)) {
                                Toast.makeText(activity, activity.getResources().getString(2131165698), Toast.LENGTH_LONG).show();
                                break;
                            }
                            Intent localIntent3 = new Intent(activity, Initialize.class);
                            // The whole order info string, not just one field, goes in the xml
                            // extra with istest set to 0; the result comes back to the activity
                            // with request code 0.
                            localIntent3.putExtra("xml", WeShopPayActivity.getDownloader(activity).orderInfo);
                            localIntent3.putExtra("istest", "0");
                            activity.startActivityForResult(localIntent3, 0);
                            break;
                        }
                        // Null order info shows a separate long toast instead of starting
                        // anything.
                        Toast.makeText(activity, activity.getResources().getString(2131165526), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
            } catch (Exception localException) {
                // Any exception while dispatching ends here with one short toast, leaving whatever
                // progress state the case had reached.
                Toast.makeText(activity, 2131165418, Toast.LENGTH_SHORT).show();
            }
        }
        super.onPostExecute(localBoolean);
    }

    private Boolean requestPay() {
        // Starts true and is cleared on a failed status or on any exception, including one thrown
        // while reading the status.
        boolean result = true;
        try {
            WeShopPayActivity localWeShopPayActivity = activity;
            PayOrderResult localPayOrderResult = new PayOrderResult(NetworkHelper.getJsonCached(context, ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsOrderPay." + ApiParams.format + "?TID=" + tid + "&TIDs=" + tids + "&PayType=" + payType + ApiParams.buildQuery(context), 0, true, false));
            // Stored before the status check so onPostExecute can read orderInfo; a failed
            // response is stored too.
            WeShopPayActivity.setDownloader(localWeShopPayActivity, localPayOrderResult);
            if (!WeShopPayActivity.getDownloader(activity).status.success) {
                result = false;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
            result = false;
        }
        return Boolean.valueOf(result);
    }
}
