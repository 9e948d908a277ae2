/*
 * Loads the view's generated HTML into its WebView with network images blocked. They stay blocked
 * until something calls setBlockNetworkImage(false), as InnerWebViewClient.onPageFinished does.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class HtmlLoadRunnable implements Runnable {
    private ContentShowView view;

    public HtmlLoadRunnable(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final void run() {
        try {
            view.webView.getSettings().setBlockNetworkImage(true);
            ApiClient.logDebug("ZhuiDebug", "ReadyLoadData");
            // Uses empty base and history URLs, and drops any exception without a message.
            view.webView.loadDataWithBaseURL("", view.getHtml(),
                    "text/html", "utf-8", "");
            ApiClient.logDebug("ZhuiDebug", "StartLoadData");
        } catch (Exception e) {
            return;
        }
    }
}
