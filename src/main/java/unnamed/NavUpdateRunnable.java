/*
 * After a page finishes, shows the forward arrow as pressed when forward history exists, either in
 * the view's own stack (more than one entry) or in the WebView, and as normal otherwise. It then
 * passes the page title to showListPage.
 */
package unnamed;

import cn.ralrotra.client2119934.R;

final class NavUpdateRunnable implements Runnable {
    private InnerWebViewClient client;

    NavUpdateRunnable(InnerWebViewClient owner) {
        this.client = owner;
    }

    @Override
    public final void run() {
        if (client.webView.historyforward.size() > 1 || client.webView.webView.canGoForward()) {
            client.webView.forward
                    .setImageResource(R.drawable.arrow_forward_pressed);
        } else {
            client.webView.forward
                    .setImageResource(R.drawable.arrow_forward_normal);
        }
        client.webView.context.showListPage(client.webView.OrgTitle, null);
    }
}
