/*
 * Loads the cart confirmation for a WeShop order on a background thread, then shows it on the UI
 * thread. The constructor stores the action item, display mode and layout targets, and shows a
 * loading dialog. doInBackground calls queryOrderCart, which builds the URL from the item's
 * actionParam and stores the parsed ConfirmOrder in the result field. onPostExecute then opens
 * BaseActivity with that result or adds a WeShopOrderCartView to the container, and on success it
 * also starts a CartCountTask that onCancelled cancels. Failures show a message through
 * ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class OrderCartConfirmTask extends AsyncTask {
    /**
     * Created only after a successful confirmation and kept so that onCancelled can stop it.
     */
    private CartCountTask followUpTask;
    private Context context;
    private ActionItem item;
    /**
     * Written on the worker thread by queryOrderCart and read again in onPostExecute, where it is
     * the same object that doInBackground returned.
     */
    private ConfirmOrder result;
    /**
     * 0 starts BaseActivity, 1 starts it for a result, and any negative value adds a view to the
     * container instead.
     */
    private int mode;
    private ActionHolder innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog loadingDialog;
    private Intent intent;

    @Override
    protected final Object doInBackground(Object[] paramVarArgs) {
        return this.queryOrderCart();
    }

    @Override
    protected final void onPostExecute(Object res) {
        // Null here means fetching or parsing threw, because queryOrderCart catches the exception
        // and returns the field while it is still unset.
        ConfirmOrder result = (ConfirmOrder) res;
        if (result != null) {
            if (result.statusInfo.success) {
                // From Honeycomb on, the cart count goes to the thread pool executor, so it runs
                // in parallel and is not queued behind other tasks on the serial default executor.
                this.followUpTask = new CartCountTask(this.context, null, null, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    this.followUpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    this.followUpTask.execute();
                }

                // Example: mode 1 builds the intent and calls startActivityForResult with request
                // code 60123, while mode -1 goes to the inline view path.
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    // The receiving BaseActivity gets the parsed result, the whole item, and the
                    // item's fields under separate keys.
                    this.intent.putExtra("WsOrderCartConfirmInfo", this.result);
                    this.intent.putExtra("ActionItem", this.item);
                    this.intent.putExtra("ZID", this.item.zid);
                    this.intent.putExtra("ActionID", this.item.actionId);
                    this.intent.putExtra("SourceID", this.item.sourceId);
                    this.intent.putExtra("ActionParam", this.item.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // setFlags replaces any flags already on the intent, and it runs only when
                    // uiBack is false.
                    if (!this.item.uiBack) {
                        this.intent.setFlags(1073741824);
                    }

                    if (this.mode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60123);
                    }
                } else {
                    // The inline path requires context to be a BaseActivity, and the view is bound
                    // to the result before it is attached.
                    WeShopOrderCartView cartView = new WeShopOrderCartView(this.context);
                    cartView.setLayoutParams(this.layoutParams);
                    cartView.init((BaseActivity) this.context, this.result);
                    this.container.addView(cartView);
                }
            } else {
                ActionLauncher.showMessage((Activity) this.context, result.statusInfo.returnCode, result.statusInfo);
            }
        } else {
            // No result at all, so a fixed string resource is shown instead of a server status.
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        }

        // The dialog is dismissed after whichever branch ran.
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public OrderCartConfirmTask(Context context, ActionItem item, int mode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // The dialog appears when the task is constructed, before execute, and stays up until
        // onPostExecute.
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    private ConfirmOrder queryOrderCart() {
        try {
            String actionParam = this.item.actionParam;
            // The URL is the base URL, then the fixed confirm path and format suffix, then "?",
            // then actionParam inserted as is, then the common query from buildQuery.
            String url = ApiParams.resolveBaseUrl(this.context, "") + "/weshop/order/WsOrderCartConfirm." + ApiParams.format + "?" + actionParam + ApiParams.buildQuery(this.context);
            this.result = new ConfirmOrder(NetworkHelper.getJsonCached(this.context, url, 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }

    @Override
    protected final void onCancelled() {
        // This is still null when cancellation comes before a successful onPostExecute.
        if (this.followUpTask != null) {
            this.followUpTask.cancel(true);
        }

        super.onCancelled();
    }
}
