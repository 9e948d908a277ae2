/*
 * Loads one page of content for a ContentShowView and hands the result back to it. run fetches
 * through ApiClient using the view's navigation item, URL, page, screen width and preferences, and
 * stores the result in contentshowInfo. It then either posts UpdateUiRunnable to the view's
 * handler or shows the action dialog for a failed status. The view's loading flag stops a second
 * run from starting while one is in progress.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ContentLoadRunnable implements Runnable {
    final ContentShowView view;

    public ContentLoadRunnable(ContentShowView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            // Returns at once if a load is already running; the flag is cleared after a success or
            // an exception.
            if (this.view.loading) {
                return;
            }
            ApiClient.logDebug("ZhuiDebug", "screenwidth" + this.view.screenwidth + ":");
            this.view.loading = true;
            // Page 1 starts a new buffer; later pages keep the existing one.
            if (this.view.CurrentPage == 1)
                this.view.webcontent = new StringBuilder();
            int noOptimize = this.view.preferences.getInt("NoOptimize", 0);
            this.view.NightMode = this.view.preferences.getBoolean("NightMode", false);
            this.view.contentshowInfo = ApiClient.fetchContentShow(this.view.context,
                    this.view.navItem.zid, this.view.navItem.actionId,
                    this.view.url, this.view.navItem.actionParam,
                    this.view.CurrentPage, noOptimize, this.view.NavID,
                    this.view.Refresh, this.view.screenwidth,
                    this.view.navItem, this.view.Refresh == "1");
            // Reset after the fetch so only this request carries the refresh value; later loads
            // pass "0".
            this.view.Refresh = "0";
            this.view.progressDialog.dismiss();
            ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
            if (!this.view.contentshowInfo.statusInfo.success) {
                this.view.progressDialog.dismiss();
                ApiStatus status = this.view.contentshowInfo.statusInfo;
                this.view.GetActionDialog(this.view.context, status);
            } else {
                // UpdateUI runs through the view's handler, not on this thread.
                this.view.mHandler.post(new UpdateUiRunnable(this));
                this.view.loading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.view.loading = false;
            this.view.progressDialog.dismiss();
            this.view.mHandler.post(new ErrorDialogRunnable4(this, e));
        }
    }
}
