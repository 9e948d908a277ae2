/*
 * Loads one order's details in the background, then either opens a BaseActivity carrying them or
 * adds an order detail page to a container, depending on mode. The constructor shows a loading
 * dialog, and onPostExecute dismisses it whatever the outcome. The fetched object is held in the
 * result field, which both the intent and the inline page read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class OrderDetailTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    private LoadingDialog loadingDialog;
    /**
     * A negative value selects the inline page, 0 selects startActivity, and 1 selects
     * startActivityForResult; other values launch nothing.
     */
    private int mode;
    private ActionHolder innerItem;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    /**
     * Written on the worker thread by loadOrderDetail and read back in onPostExecute; it stays
     * null if the fetch throws.
     */
    private OrderDetail result;
    private Intent intent;

    @Override
    protected final Object doInBackground(Object[] paramVarArgs) {
        return this.loadOrderDetail();
    }

    @Override
    protected final void onPostExecute(Object res) {
        OrderDetail result = (OrderDetail) res;
        if (result != null) {
            if (result.statusInfo.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    // The extra is the same object as the result argument, because loadOrderDetail
                    // returns this field.
                    this.intent.putExtra("OrderDetailInfo", this.result);
                    this.intent.putExtra("ActionItem", this.item);
                    this.intent.putExtra("ZID", this.item.zid);
                    this.intent.putExtra("ActionID", this.item.actionId);
                    this.intent.putExtra("SourceID", this.item.sourceId);
                    this.intent.putExtra("ActionParam", this.item.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    if (!this.item.uiBack) {
                        // setFlags overwrites all existing intent flags with this fixed value, and
                        // only when the item's uiBack is false.
                        this.intent.setFlags(1073741824);
                    }

                    if (this.mode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    WeShopOrderDetailPage orderDetailPage = new WeShopOrderDetailPage(this.context);
                    orderDetailPage.setLayoutParams(this.layoutParams);
                    // The inline branch casts context to BaseActivity, so it must be one in this
                    // mode.
                    orderDetailPage.init((BaseActivity) this.context, this.result);
                    this.container.addView(orderDetailPage);
                }
            } else {
                // A failed status is shown through the message helper with its return code, and no
                // screen is opened.
                ActionLauncher.showMessage((BaseActivity) this.context, result.statusInfo.returnCode, result.statusInfo);
            }

        } else {
            // A null result means the request threw or returned nothing, so a fixed string
            // resource is shown.
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        }
        // Dismissal comes after every branch, so the dialog never outlives the task.
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public OrderDetailTask(Context context, ActionItem item, int mode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    private OrderDetail loadOrderDetail() {
        try {
            // Any exception is printed and swallowed, turning a failed request into a null result.
            this.result = ApiClient.fetchOrderDetails(this.context, this.item.actionParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
