/*
 * Runs a drag gesture using three fields on InnerWebView: webviewtool_y holds the raw Y of the
 * last move that was applied, canscroll is set between press and release, and change records
 * whether any move was applied. The release branch reads change to tell a tap from a drag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

/**
 * Lets the touched button be dragged up and down together with the back
 * button; a tap without dragging brings the toolbar back.
 */
public final class WebToolbarTouchListener implements View.OnTouchListener {
    private InnerWebView webView;
    private ActionItem config;

    public WebToolbarTouchListener(InnerWebView webView, ActionItem config) {
        this.webView = webView;
        this.config = config;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                webView.webviewtool_y = (int) event.getRawY();
                webView.canscroll = true;
                webView.change = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (!webView.change) {
                    // A tap hides the back and menu buttons and shows the toolbar, but only when
                    // config.uiControl is not 1.
                    if (config.uiControl!=1){
                        webView.goback.setVisibility(View.GONE);
                        webView.menu.setVisibility(View.GONE);
                        webView.toolbar.setVisibility(View.VISIBLE);
                    }
                }
                webView.canscroll = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // dy is measured from the last applied move, so small moves add up until they pass
                // 5 px. For example, three moves of 2 px each apply a single shift of 6 px.
                int dy = (int) event.getRawY() - webView.webviewtool_y;
                int l1 = webView.goback.getLeft();
                int l = v.getLeft();
                int t = v.getTop() + dy;
                int r1 = webView.goback.getRight();
                int r = v.getRight();
                int b = v.getBottom() + dy;
                if (webView.canscroll && (Math.abs(t - v.getTop()) > 5 || Math.abs(b - v.getBottom()) > 5)) {
                    // Keeps the view on screen. A 50 px view at top 100 moved by -120 gets top 0
                    // and bottom 50; with screenHeight 800, a bottom of 830 becomes 800 and the
                    // top 750.
                    if (t < 0) {
                        t = 0;
                        b = v.getHeight() + 0;
                    }
                    if (b > webView.screenHeight) {
                        b = webView.screenHeight;
                        t = b - v.getHeight();
                    }
                    v.layout(l, t, r, b);
                    // The back button takes the same top and bottom but keeps its own left and
                    // right.
                    webView.goback.layout(l1, t, r1, b);
                    webView.webviewtool_y = (int) event.getRawY();
                    webView.change = true;
                }
            }
        }
        // Returns false so the event is not consumed and the view's own touch handling still runs.
        return false;
    }
}
