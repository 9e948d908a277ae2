/*
 * Parses a trade id or a recipient id from an action item's parameter string and starts the pay
 * activity with them, expecting a result back. All of this happens in doInBackground;
 * onPostExecute only dismisses the loading dialog shown by the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.WeShopPayActivity;

public final class PayTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    private LoadingDialog loadingDialog;

    @Override
    protected final Object doInBackground(Object[] params) {
        long tid = 0L;
        // actionParam must be non-null; it is split on '&' into key=value pairs.
        String[] pairs = this.item.actionParam.split("&");
        int index = 0;

        long toUid;
        // Stops at the first pair that carries either id.
        while (true) {
            if (index >= pairs.length) {
                toUid = 0L;
                break;
            }

            // indexOf matches any pair containing the text; for 'a=1&TID=42&toUID=7' the loop
            // stops at the second pair, giving tid 42 and toUid 0.
            if (pairs[index].indexOf("TID") >= 0) {
                // Takes the text after the first '='; a pair with no '=' throws
                // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException,
                // and neither is caught.
                tid = Long.parseLong(pairs[index].split("=")[1]);
                toUid = 0L;
                break;
            }

            if (pairs[index].indexOf("toUID") >= 0) {
                toUid = Long.parseLong(pairs[index].split("=")[1]);
                break;
            }

            ++index;
        }

        // Both ids are always sent, with 0 for whichever one was not found.
        Intent payIntent = new Intent(this.context, WeShopPayActivity.class);
        payIntent.putExtra("TID", tid);
        payIntent.putExtra("toUID", toUid);
        // The item's description is passed as the pay type list.
        payIntent.putExtra("PayTypeList", this.item.description);
        payIntent.putExtra("ResultCode", 60235);
        ((BaseActivity) this.context).startActivityForResult(payIntent, 60234);
        return null;
    }

    @Override
    protected final void onPostExecute(Object res) {
        Void result = (Void) res;
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public PayTask(Context context, ActionItem item) {
        this.context = context;
        this.item = item;
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }
}
