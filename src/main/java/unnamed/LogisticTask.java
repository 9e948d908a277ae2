/*
 * Fetches logistics information for an action item on a background thread, then either opens a new
 * screen carrying the result or adds a logistics view to a given container, depending on mode. The
 * constructor shows a loading dialog right away, and onPostExecute dismisses it on every path.
 * loadLogistic stores the fetched result in the logistic field, and onPostExecute reads that field
 * alongside its own argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopLogisticView;

public final class LogisticTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    private LoadingDialog loadingDialog;
    /**
     * A negative value adds an inline view to container, 0 starts an activity, and 1 starts it for
     * a result; values above 1 build the intent but launch nothing.
     */
    private int mode;
    private ActionHolder innerItem;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    /**
     * Written on the worker thread by loadLogistic and read in onPostExecute; it stays null if the
     * fetch throws.
     */
    private LogisticsResult logistic;
    private Intent intent;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadLogistic();
    }

    @Override
    protected final void onPostExecute(Object res) {
        LogisticsResult result = (LogisticsResult) res;
        if (result != null) {
            if (result.status.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("LogisticInfo", this.logistic);
                    this.intent.putExtra("ActionItem", this.item);
                    this.intent.putExtra("ZID", this.item.zid);
                    this.intent.putExtra("ActionID", this.item.actionId);
                    this.intent.putExtra("SourceID", this.item.sourceId);
                    this.intent.putExtra("ActionParam", this.item.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // setFlags replaces any flags already on the intent with this fixed value, and
                    // does so only when the item's uiBack is false.
                    if (!this.item.uiBack) {
                        this.intent.setFlags(1073741824);
                    }

                    if (this.mode == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.mode == 1) {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    // The inline branch casts context to BaseActivity, so a plain Context would
                    // fail here.
                    WeShopLogisticView logisticView = new WeShopLogisticView(this.context);
                    logisticView.setLayoutParams(this.layoutParams);
                    logisticView.load((BaseActivity) this.context, this.logistic);
                    this.container.addView(logisticView);
                }
            } else {
                // The server reported failure, so its return code and status object go to the
                // message helper instead of a screen.
                ActionLauncher.showMessage((BaseActivity) this.context, result.status.returnCode, result.status);
            }
        } else {
            // A null result means the fetch threw or returned nothing, so a fixed string resource
            // is shown.
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        }
        // Runs after every branch, so the dialog shown by the constructor is always closed.
        this.loadingDialog.dismiss();
        super.onPostExecute(result);
    }

    public LogisticTask(Context context, ActionItem item, int mode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    /**
     * Exceptions are printed and swallowed, so a failed fetch reaches onPostExecute as a null
     * result rather than as a thrown error.
     */
    private LogisticsResult loadLogistic() {
        try {
            this.logistic = ApiClient.fetchLogisticInfo(this.context, this.item.actionParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.logistic;
    }
}
