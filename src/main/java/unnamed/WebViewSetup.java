package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.HtmlModeActivity;
import cn.ralrotra.client2119934.R;

// Sets up the web mode page on the UI thread: the page, its toolbar and its floating buttons.
final class WebViewSetup implements Runnable, View.OnClickListener {
    final HtmlLoadTask parent;

    WebViewSetup(HtmlLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        HtmlModeActivity activity = parent.activity;
        activity.webView = (WebView) activity.findViewById(R.id.webView);
        HtmlModeActivity.setToolbar(activity, (LinearLayout) activity.findViewById(R.id.toolbar));
        HtmlModeActivity.setBackButton(activity, (ImageView) activity.findViewById(R.id.back)).setOnClickListener(this);
        HtmlModeActivity.setForwardButton(activity, (ImageView) activity.findViewById(R.id.forward)).setOnClickListener(this);
        HtmlModeActivity.setRefreshButton(activity, (ImageView) activity.findViewById(R.id.refresh)).setOnClickListener(this);
        HtmlModeActivity.setMenuButton(activity, (ImageView) activity.findViewById(R.id.menu)).setOnClickListener(this);
        HtmlModeActivity.setHomeButton(activity, (ImageView) activity.findViewById(R.id.homeButton)).setOnTouchListener(new HtmlModeTouchListener(this));
        HtmlModeActivity.setStopButton(activity, (ImageView) activity.findViewById(R.id.goback)).setOnTouchListener(new ToolbarTouchListener(this));
        showToolbar(activity.webModeInfo.showToolBar);
        HtmlModeActivity.getRootLayout(activity).setVisibility(HtmlModeActivity.isDirty(activity) ? View.VISIBLE : View.GONE);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.setOnTouchListener(new FocusTouchListener(this));
        activity.webView.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));
        activity.webView.setDownloadListener(new DownloadStartListener(this));
        activity.webView.setWebViewClient(new PageWebViewClient(activity));
        activity.webView.loadUrl(activity.webModeInfo.uri);
    }

    private void showToolbar(boolean shown) {
        HtmlModeActivity.getToolbar(parent.activity).setVisibility(shown ? View.VISIBLE : View.GONE);
        HtmlModeActivity.getHomeButton(parent.activity).setVisibility(shown ? View.GONE : View.VISIBLE);
        HtmlModeActivity.getStopButton(parent.activity).setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        WebView webView = parent.activity.webView;
        if (v == HtmlModeActivity.getBackButton(parent.activity)) {
            webView.goBack();
        } else if (v == HtmlModeActivity.getForwardButton(parent.activity)) {
            webView.goForward();
        } else if (v == HtmlModeActivity.getRefreshButton(parent.activity)) {
            webView.reload();
        } else {
            showToolbar(false);
        }
    }
}
