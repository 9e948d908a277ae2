/*
 * Drives a content page's WebView and shares state with ContentShowView through its history
 * stacks, IsOrgURL flag, url and NavID fields. Link taps go through ApiClient.handleUrlScheme. The
 * result either reloads the view's content on a new thread, starts an action from the listener's
 * list, or lets the WebView load the URL itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class ContentWebViewClient extends WebViewClient {
    final ContentShowView view;
    private PageDetail listener;

    public ContentWebViewClient(ContentShowView context, PageDetail listener) {
        this.view = context;
        this.listener = listener;
    }

    @Override public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError
            error) {
        handler.cancel();
    }

    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        this.view.mHandler.post(new ToastMessageRunnable(this, description));
    }

    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        ApiClient.logDebug("AppDebug", "onPageStarted:" + url);
    }

    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // A reload leaves both stacks alone. Any other navigation clears the forward history. The
        // URL is pushed onto historyback only when IsOrgURL is set and the URL is not a Jump.aspx
        // link under the app's base URL.
        if (!isReload) {
            this.view.historyforward.clear();
            if (this.view.IsOrgURL && (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ApiParams
                    .resolveBaseUrl(view.getContext(), "")))) {
                this.view.historyback.push(new TextFlag(url, false, true));
            }
        }
    }

    @Override public final void onPageFinished(WebView webView, String url) {
        ApiClient.logDebug("AppDebug", "onPageFinished");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        if (this.view.historyforward.size() <= 1 && !this.view.webView.canGoForward()) {
            this.view.forward.setImageResource(R.drawable.forward_j);
        } else {
            this.view.forward.setImageResource(R.drawable.forward_j_e);
        }
        super.onPageFinished(webView, url);
    }

    @Override public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        ActionResult result = ApiClient.handleUrlScheme(this.view.context, url);
        // The IsOrgURL value set here decides whether doUpdateVisitedHistory records the URL that
        // follows.
        this.view.IsOrgURL = result.unhandled;
        if (result.consumed) {
            if (!result.url.equals("")) {
                this.view.url = result.url;
            }
            if (!result.navUrl.equals("")) {
                this.view.NavID = result.navUrl;
            }
            // The content reloads on a new thread with the url and NavID just updated, and the
            // view is then scrolled to the top.
            new Thread(this.view.loadContent).start();
            this.view.mHandler.post(new ScrollToTopRunnable(this));
        } else if (result.actionType == ActionType.ACTION) {
            // actionId is an index into the listener's action list; an index past the end does
            // nothing, e.g. id 3 with three actions.
            if (this.listener.actionItems.size() > Integer.parseInt(result.actionId)) {
                ActionItem item = (ActionItem) this.listener.actionItems.get(Integer.parseInt(result.actionId));
                ActionLauncher.startAction(this.view.context, item, null);
            }
        } else {
            if (result.unhandled) {
                super.shouldOverrideUrlLoading(webView, url);
                // Returning false lets the WebView load the unhandled URL itself.
                return false;
            }
            if (result.actionType == ActionType.ACTIONGROUP) {
                int index = Integer.parseInt(result.actionId);
                ApiClient.handleUrlScheme(this.view.context, "actionitems:" + index);
            }
        }
        return true;
    }
}
