/*
 * Closes an order through the server in the background. When closing succeeds and the item is
 * enabled, it also reloads the order page for the given order id. On success it either hands that
 * page to the activity's session listener or sets a result code and finishes the activity. The
 * constructor casts the context to BaseActivity, so it must be one.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.BaseActivity;

public final class OrderCloseTask extends AsyncTask {
    private BaseActivity activity;
    private ActionItem item;
    private String orderId;
    private TradeOrderPage order;
    private ApiStatus result;
    private LoadingDialog loadingDialog;

    @Override
    protected final Object doInBackground(Object[] paramVarArgs) {
        return this.closeOrder();
    }

    @Override
    protected final void onPostExecute(Object res) {
        ApiStatus result = (ApiStatus) res;
        if (result != null) {
            if (result.success) {
                // The listener receives order, which is null if orderId was null or empty or if
                // the reload threw.
                if (this.activity.sessionListener != null && this.item.enabled) {
                    this.activity.sessionListener.onOrderClosed(this.order);
                } else {
                    // Without an enabled listener path, the activity ends and returns a fixed
                    // result code to its caller.
                    this.activity.setResult(60235);
                    this.activity.finish();
                }
            } else {
                ActionLauncher.showMessage(this.activity, result.returnCode, result);
            }
        } else {
            ActionLauncher.showMessage(this.activity, this.activity.getString(2131165199), null);
        }

        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public OrderCloseTask(Context activity, ActionItem item, String orderId) {
        this.activity = (BaseActivity) activity;
        this.item = item;
        this.orderId = orderId;
        this.loadingDialog = LoadingDialog.create(activity);
        this.loadingDialog.show();
    }

    private ApiStatus closeOrder() {
        try {
            BaseActivity activity = this.activity;
            String actionParam = this.item.actionParam;
            // Same URL shape as the other order calls: base address, fixed close path and format,
            // then actionParam and the common query appended.
            String url = ApiParams.resolveBaseUrl(activity, "") + "/weshop/order/WsOrderClose." + ApiParams.format + "?" + actionParam + ApiParams.buildQuery(activity);
            this.result = new ApiStatus(NetworkHelper.getJsonCached(activity, url, 0, true, false).getJsonMap("StatusInfo"));
            // The reload runs only after a successful close, for an enabled item with a non-empty
            // orderId; a failure in it is caught by the same handler, so result keeps the close
            // status.
            if (this.result.success && this.item.enabled && this.orderId != null && !this.orderId.equals("")) {
                this.order = ApiClient.fetchOrderList(this.activity, this.orderId, 20, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
