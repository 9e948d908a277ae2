/*
 * Loads an order list page for an action item in the background, then either launches a
 * BaseActivity carrying the page in its extras or adds an order list view to a container. The
 * constructor also derives a hint string from the last character of the action parameter and shows
 * a loading dialog, which onPostExecute dismisses on every path. The loaded page is kept in the
 * order field and passed on together with the hint.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class MyOrderTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    private LoadingDialog loadingDialog;
    /**
     * A negative value builds the inline view, 0 calls startActivity, and 1 calls
     * startActivityForResult; any other value builds the intent but launches nothing.
     */
    private int mode;
    private ActionHolder innerItem;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    /**
     * Stays null when actionParam is null or empty, and in that case it is sent on as a null extra
     * or a null view argument.
     */
    private String hint = null;
    private TradeOrderPage order;
    private Intent intent;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadMyOrder();
    }

    @Override
    protected final void onPostExecute(Object res) {
        TradeOrderPage result = (TradeOrderPage) res;
        if (result != null) {
            if (result.statusInfo.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("Order", this.order);
                    this.intent.putExtra("ActionItem", this.item);
                    this.intent.putExtra("ZID", this.item.zid);
                    this.intent.putExtra("ActionID", this.item.actionId);
                    this.intent.putExtra("SourceID", this.item.sourceId);
                    this.intent.putExtra("ActionParam", this.item.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // The hint travels with the intent so the opened screen can show the same text
                    // as the inline view.
                    this.intent.putExtra("hintStr", this.hint);
                    if (!this.item.uiBack) {
                        // Replaces every existing flag on the intent with this fixed value, and
                        // only when uiBack is false.
                        this.intent.setFlags(1073741824);
                    }

                    if (this.mode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    WeShopMyOrderView myOrderView = new WeShopMyOrderView(this.context);
                    myOrderView.setLayoutParams(this.layoutParams);
                    // Besides the page and hint, the view also receives the raw action parameter.
                    myOrderView.init((BaseActivity) this.context, this.order, this.hint, this.item.actionParam);
                    this.container.addView(myOrderView);
                }
            } else {
                // order holds the same object as result, because loadMyOrder returns the field, so
                // this reads the failed status of the loaded page.
                ActionLauncher.showMessage((BaseActivity) this.context, this.order.statusInfo.returnCode, this.order.statusInfo);
            }
        } else {
            // A null page means the request threw or returned nothing, so a fixed string resource
            // is shown.
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        }
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public MyOrderTask(Context context, ActionItem item, int mode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // A last character that is not a digit makes Integer.parseInt throw a
        // NumberFormatException out of the constructor before the dialog is created.
        if (item.actionParam != null && !item.actionParam.equals("")) {
            // The last character of the action parameter selects the hint text.
            switch (Integer.parseInt(item.actionParam.substring(item.actionParam.length() - 1))) {
                case 3:
                    this.hint = context.getResources().getString(2131165388);
                    break;
                case 4:
                    this.hint = context.getResources().getString(2131165390);
                    break;
                case 5:
                    this.hint = context.getResources().getString(2131165389);
                    break;
                case 6:
                    this.hint = context.getResources().getString(2131165391);
                    break;
                // Although default is placed before case 8, it still catches only unmatched
                // values; for example, a parameter ending in 8 selects case 8, while one ending in
                // 2 or 7 falls to default.
                default:
                    this.hint = context.getResources().getString(2131165417);
                    break;
                case 8:
                    this.hint = context.getResources().getString(2131165392);
            }
        }
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    private TradeOrderPage loadMyOrder() {
        try {
            // Passes the fixed values 20 and 1; a thrown exception is printed and leaves order
            // null, which onPostExecute treats as a failed load.
            this.order = ApiClient.fetchOrderList(this.context, this.item.actionParam, 20, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.order;
    }
}
