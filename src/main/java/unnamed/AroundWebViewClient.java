/*
 * Controls the detail page's WebView. Load errors are reported through the view's handler, SSL
 * errors cancel the load, and network images are unblocked once a page finishes. Links are routed
 * first through the app's URL-scheme handler, which decides whether the WebView loads the link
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

import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class AroundWebViewClient extends WebViewClient {
    final WeShopAroundDetailView view;
    
    public AroundWebViewClient(WeShopAroundDetailView h) {
        super();
        view = h;
    }

    public final void onReceivedError(WebView webview, int i, String s, String s1) {
        // The error description is handed to a runnable on the view's handler so that the UI work
        // runs on that handler's thread.
        WeShopAroundDetailView.getHandler(view).post(new AroundErrorToast(this, s));
    }

    @TargetApi(8)
    public final void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
        // Cancelling the handler makes the WebView abandon the page instead of continuing with the
        // certificate error.
        sslerrorhandler.cancel();
    }


    public final void onPageFinished(WebView webview, String s) {
        // Images are loaded only after the page text has finished, and cookies are then flushed to
        // storage.
        webview.getSettings().setBlockNetworkImage(false);
        CookieSyncManager.getInstance().sync();
        super.onPageFinished(webview, s);
    }

    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        boolean flag = true;
        // The scheme handler runs for every URL, including the redirect case below, which ignores
        // its result.
        ActionResult ac = ApiClient.handleUrlScheme(WeShopAroundDetailView.getActivity(view), url);
        // Redirect links are offered to an installed activity from one specific package if one is
        // found. Returning false also lets the WebView load the link itself.
        if (url.startsWith("http://redirect.simba.taobao.com")) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            for (ResolveInfo info : WeShopAroundDetailView.getActivity(view).getPackageManager().queryIntentActivities(intent, 0)) {
                if (info.activityInfo.packageName.equals("com.taobao.taobao")) {
                    intent.setPackage(info.activityInfo.packageName);
                    WeShopAroundDetailView.getActivity(view).startActivity(intent);
                    break;
                }
            }
            return false;
        }
        // Links the scheme handler did not take return false, so the WebView loads them normally.
        if (ac.unhandled) {
            super.shouldOverrideUrlLoading(webview, url);
        	flag = false;
        } else if (ac.actionType == ActionType.ACTIONGROUP) {
            // Action groups are re-dispatched as an item list; for example, an actionId of "12"
            // becomes "actionitems:12". A non-numeric id makes parseInt throw out of this
            // callback.
            int i = Integer.parseInt(ac.actionId);
            String newEntryUrl = ("actionitems:" + i);
            ApiClient.handleUrlScheme(WeShopAroundDetailView.getActivity(view), newEntryUrl);
        }
        return flag;
    }
}
