/*
 * Background loader for a shop's home index. The constructor shows a loading dialog at once, and
 * doInBackground fetches the index JSON and parses it into the result field. onPostExecute then
 * either starts BaseActivity with the result and action details as extras or, for a negative mode,
 * adds a WeShopShopHomeView to the given container. A failed connection and an unsuccessful status
 * each show a message instead, and the dialog is dismissed at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopHomeLoadTask extends AsyncTask<Object, Object, Object> {
    private ActionItem action;
    private ActionHolder innerItem;
    private ShopCategoriesResult result;
    private Intent startIntent;
    private int requestMode;
    private LayoutRelative container;
    private Context context;
    private LoadingDialog dialog;
    private RelativeLayout.LayoutParams params;

    /**
     * The dialog is created and shown here, so the task must be constructed on the main thread
     * with a context that can host a dialog.
     */
    public ShopHomeLoadTask(Context ctx, ActionItem actionItem, int mode, ActionHolder holder, LayoutRelative cont, RelativeLayout.LayoutParams layoutParams) {
        context = ctx;
        action = actionItem;
        requestMode = mode;
        innerItem = holder;
        container = cont;
        params = layoutParams;
        dialog = LoadingDialog.create(ctx);
        dialog.show();
    }

    private ShopCategoriesResult fetchShopIndex() {
        try {
            Context activity = context;
            String actionParam = action.actionParam;
            // The url is base + "/weshop/shop/wsindex." + format + "?" + the action parameter +
            // the common query, so the action parameter supplies the first query keys.
            String baseUrl = ApiParams.resolveBaseUrl(activity, "");
            StringBuilder url = new StringBuilder();
            url.append(baseUrl);
            url.append("/weshop/shop/wsindex.");
            url.append(ApiParams.format);
            url.append("?");
            url.append(actionParam);
            url.append(ApiParams.buildQuery(activity));

            result = new ShopCategoriesResult(NetworkHelper.getJsonCached(activity, url.toString(), 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
        return result;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        return fetchShopIndex();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ShopCategoriesResult shopResult = (ShopCategoriesResult) result;
        // The field is checked rather than the parameter; both hold the same object, since
        // doInBackground returns the field.
        if (this.result != null) {
            if (this.result.statusInfo.success) {
                // Mode 0 starts the activity, mode 1 starts it for result with request code 60234
                // and needs an Activity context, a larger mode builds the intent without starting
                // it, and a negative mode embeds the view instead.
                if (requestMode >= 0) {
                    startIntent = new Intent(context, BaseActivity.class);
                    startIntent.putExtra("ShopHomeIndex", this.result);
                    startIntent.putExtra("ActionItem", action);
                    startIntent.putExtra("ZID", action.zid);
                    startIntent.putExtra("ActionID", action.actionId);
                    startIntent.putExtra("SourceID", action.sourceId);
                    startIntent.putExtra("ActionParam", action.actionParam);
                    startIntent.putExtra("InnerItem", innerItem);
                    // A raw flag value is set only when the action does not allow going back.
                    if (!action.uiBack) {
                        startIntent.setFlags(0x40000000);
                    }
                    if (requestMode == 0) {
                        context.startActivity(startIntent);
                    } else if (requestMode == 1) {
                        ((Activity) context).startActivityForResult(startIntent, 60234);
                    }
                } else {
                    // The embedded path casts the context to BaseActivity and uses the layout
                    // params given at construction.
                    WeShopShopHomeView homeView = new WeShopShopHomeView(context);
                    homeView.setLayoutParams(params);
                    homeView.init((BaseActivity) context, action, this.result);
                    container.addView(homeView);
                }
            } else {
                ActionLauncher.showMessage((Activity) context, this.result.statusInfo.returnCode, this.result.statusInfo);
            }
        } else {
            ActionLauncher.showMessage((Activity) context, context.getString(R.string.weshop_connect_failed), null);
        }

        // Reached on every path, so the dialog always closes here, even after the earlier
        // dismissal when the fetch failed.
        dialog.dismiss();
        super.onPostExecute(shopResult);
    }
}
