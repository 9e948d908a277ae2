/*
 * A WebViewClient for InnerWebView that passes page events back into that view. Load errors and
 * finished pages are handed to the view's handler as ErrorToastRunnable and NavUpdateRunnable.
 * Visited URLs are pushed onto the view's historyback stack. Each URL the page tries to open is
 * first passed to ApiClient.handleUrlScheme, whose result decides whether the WebView loads it
 * itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2119934.view.InnerWebView;

import java.util.List;

public final class InnerWebViewClient extends WebViewClient {
    final InnerWebView webView;

    public InnerWebViewClient(InnerWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode,
            final String description, final String failingUrl) {
        // Posts the message so the toast is shown from the handler's thread rather than from
        // inside the callback.
        webView.mHandler.post(new ErrorToastRunnable(this, description));
    }

    @TargetApi(8)
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                                         SslError error) {
        // Pages with certificate errors are not loaded.
        handler.cancel();
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url,
            boolean isReload) {
        // A URL is left out only when it both contains "Jump.aspx?" and starts with the base URL
        // from ApiParams. For example, base + "Jump.aspx?id=3" is not recorded, while the same
        // path on another host is.
        if ((url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ApiParams.resolveBaseUrl(view.getContext(), "")))) {
            webView.historyback.push(new TextFlag(url, false, true));
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Lifts the image block set before loading, so pictures load now.
        view.getSettings().setBlockNetworkImage(false);
        // OrgTitle is never left null, because NavUpdateRunnable passes it to showListPage.
        webView.OrgTitle = view.getTitle();
        if (webView.OrgTitle == null) {
            webView.OrgTitle = "";
        }
        webView.mHandler.post(new NavUpdateRunnable(this));
        // Writes the cookies held in memory to storage.
        CookieSyncManager.getInstance().sync();

        // We call the parent class method.
        super.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean load = true;
        ActionResult actionResult = null;
        // Every URL, the redirect host below included, is first passed to handleUrlScheme; its
        // result must be non-null because its fields are read further down.
        actionResult = ApiClient.handleUrlScheme(webView.context, url);

        /*
         * Taobao redirect links are handed to the Taobao app when it is
         * installed.
         */
        if (url.startsWith("http://redirect.simba.taobao.com")) {
            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            final List<ResolveInfo> appList = webView.context
                    .getPackageManager().queryIntentActivities(intent, 0);
            // Only an activity from one specific package is started; if none matches, nothing is
            // launched.
            for (final ResolveInfo r : appList) {
                if (r.activityInfo.packageName.equals("com.taobao.taobao")) {
                    intent.setPackage(r.activityInfo.packageName);
                    webView.context.startActivity(intent);
                    break;
                }
            }
            // Returning false lets the WebView load the redirect as well, whether or not the app
            // was opened.
            return false;
        }

        // Unhandled URLs return false so the WebView loads them; the base class's result is
        // ignored.
        if (actionResult.unhandled) {
            super.shouldOverrideUrlLoading(view, url);
            load = false;
        } else {
            // For an action group the id must parse as an int, and it is sent back through
            // handleUrlScheme as "actionitems:<id>" (id "12" gives "actionitems:12"). Handled URLs
            // return true so the WebView does not load them.
            if (actionResult.actionType == ActionType.ACTIONGROUP) {
                int z = Integer.parseInt(actionResult.actionId);
                ApiClient.handleUrlScheme(webView.context,
                        "actionitems:" + z);
            }
        }
        return load;
    }
}
