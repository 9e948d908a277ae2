package unnamed;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client2119934.HtmlModeActivity;
import cn.ralrotra.client2119934.view.ModulePageView;

// A page's links: the app's own schemes (action:, actiongroup:, ...) open the app's screens, other links load in place.
public final class PageWebViewClient extends WebViewClient {
    private Activity activity;

    public PageWebViewClient(ModulePageView view) {
        this.activity = ModulePageView.getActivity(view);
    }

    public PageWebViewClient(HtmlModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        view.getSettings().setBlockNetworkImage(false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        ActionResult result = ApiClient.handleUrlScheme(activity, url);
        if (result.actionType == ActionType.ACTIONGROUP) {
            ApiClient.handleUrlScheme(activity, "actionitems:" + result.actionId);
        } else if (result.actionType == ActionType.ACTION) {
            ApiClient.handleUrlScheme(activity, "actionitem:" + result.actionId);
        }
        return !result.unhandled;
    }
}
