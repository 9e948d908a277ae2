/*
 * Loads an item's detail in the background, then either opens it as a new page or inserts it into
 * a layout. The constructor shows a loading dialog at once. doInBackground calls fetchItemDetail,
 * which builds the URL from the item's actionParam and stores the parsed ShopItemInfo in result.
 * onPostExecute, on the UI thread, reads that field, picks the outcome by mode and dismisses the
 * dialog at the end; failures give a message instead of a page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ItemDetailLoadTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    /**
     * Written on the background thread and read in onPostExecute; it stays null when the request
     * or parsing throws.
     */
    private ShopItemInfo result;
    /**
     * Negative adds a view to layout, 0 calls startActivity, 1 calls startActivityForResult, and
     * any other non-negative value builds the intent but starts nothing.
     */
    private int mode;
    private LoadingDialog dialog;
    private Intent intent;
    private ActionHolder innerItem;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative layout;

    @Override
    protected final Object doInBackground(Object[] paramArrayOfObject) {
        return fetchItemDetail();
    }

    @Override
    protected final void onPostExecute(Object paramResult) {
        ShopItemInfo localResult = (ShopItemInfo) paramResult;
        // Reads the field, not the argument; both hold the same object because fetchItemDetail
        // returns the field.
        if (this.result != null) {
            if (this.result.statusInfo.success) {
                // a non-negative mode opens a new page, otherwise the detail view is added to the given layout
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("WeShopItemInfo", this.result);
                    this.intent.putExtra("ActionItem", this.item);
                    this.intent.putExtra("ZID", this.item.zid);
                    this.intent.putExtra("ActionID", this.item.actionId);
                    this.intent.putExtra("SourceID", this.item.sourceId);
                    this.intent.putExtra("ActionParam", this.item.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // When uiBack is false an extra flag is set on the intent.
                    if (!this.item.uiBack) {
                        this.intent.setFlags(1073741824);
                    }
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }

                } else {
                    WeShopDetailPageView localWeShopItemPageView = new WeShopDetailPageView(this.context);
                    localWeShopItemPageView.setLayoutParams(this.layoutParams);
                    localWeShopItemPageView.bind((BaseActivity) this.context, this.item, this.result);
                    this.layout.addView(localWeShopItemPageView);
                }
            } else {
                // A reply without success shows its returnCode together with the whole status.
                ActionLauncher.showMessage((Activity) this.context, this.result.statusInfo.returnCode, this.result.statusInfo);
            }
        } else
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        // Reached on every path, failures included, so the dialog opened in the constructor is
        // always closed.
        this.dialog.dismiss();
        super.onPostExecute(localResult);
    }

    public ItemDetailLoadTask(Context paramContext, ActionItem paramActionItem, int paramInt, ActionHolder paramActionHolder, LayoutRelative paramLayoutRelative, RelativeLayout.LayoutParams paramLayoutParams)
    {
        this.context = paramContext;
        this.item = paramActionItem;
        this.mode = paramInt;
        this.innerItem = paramActionHolder;
        this.layout = paramLayoutRelative;
        this.layoutParams = paramLayoutParams;
        // The dialog opens when the task is created, before execute is called, and closes in
        // onPostExecute.
        this.dialog = LoadingDialog.create(this.context);
        this.dialog.show();
    }

    private ShopItemInfo fetchItemDetail() {
        try {
            Context localContext = this.context;
            String str1 = this.item.actionParam;
            // Example: actionParam "&a=1" gives the base URL + "/weshop/item/WsItemDetails." +
            // format + "?&a=1", followed by the common query string.
            String str2 = ApiParams.resolveBaseUrl(localContext, "") + "/weshop/item/WsItemDetails." + ApiParams.format + "?" + str1
                    + ApiParams.buildQuery(localContext);
            // Any exception leaves result at its previous value, null on a first run, which
            // onPostExecute reports as a load failure.
            this.result = new ShopItemInfo(NetworkHelper.getJsonCached(localContext, str2, 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.result;
    }
}
