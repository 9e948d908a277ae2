/*
 * Calls a notify-send-goods endpoint for an action item on a background thread and reports the
 * outcome. The URL joins a resolved base address, a fixed path with the configured response
 * format, the item's action parameter as the query, and common query parameters. A loading dialog
 * shown in the constructor is dismissed once the result arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

public final class NotifySendGoodsTask extends AsyncTask {
    private ApiStatus result;
    private Context context;
    private LoadingDialog loadingDialog;
    private ActionItem item;

    @Override
    protected final Object doInBackground(Object[] paramVarArgs) {
        return this.notifySendGoods();
    }

    @Override
    protected final void onPostExecute(Object res) {
        ApiStatus result = (ApiStatus) res;
        if (result != null) {
            // Only a successful status shows a message; a non-null failed status only closes the
            // dialog.
            if (result.success) {
                ActionLauncher.showMessage((Activity) this.context, result.returnCode, result);
            }
        } else {
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        }
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public NotifySendGoodsTask(Context context, ActionItem item) {
        this.context = context;
        this.item = item;
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    private ApiStatus notifySendGoods() {
        try {
            String actionParam = this.item.actionParam;
            // actionParam is placed right after the '?', so it must already be in query form, and
            // buildQuery's output is appended straight after it with no separator added here.
            String url = ApiParams.resolveBaseUrl(this.context, "") + "/weshop/order/WsOrderNotifySendGoods." + ApiParams.format + "?" + actionParam + ApiParams.buildQuery(this.context);
            // Only the StatusInfo map of the JSON response is kept; any exception leaves result
            // null, which onPostExecute reports with a fixed string.
            this.result = new ApiStatus(NetworkHelper.getJsonCached(this.context, url, 0, true, false).getJsonMap("StatusInfo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
