/*
 * Touch listener for the HTML-mode WebView. When webModeInfo does not ask for a permanent toolbar,
 * the first touch hides the visible toolbar and shows the home and stop buttons instead. On press
 * and release it also makes the touched view take focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.HtmlModeActivity;

final class FocusTouchListener implements View.OnTouchListener {
    private WebViewSetup owner;

    FocusTouchListener(WebViewSetup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.owner.parent.activity.webModeInfo.showToolBar &&
                HtmlModeActivity.getToolbar(this.owner.parent.activity).getVisibility() == View.VISIBLE) {
            HtmlModeActivity.getToolbar(this.owner.parent.activity).setVisibility(View.GONE);

            //显示按钮
            HtmlModeActivity.getHomeButton(this.owner.parent.activity).setVisibility(View.VISIBLE);
            HtmlModeActivity.getStopButton(this.owner.parent.activity).setVisibility(View.VISIBLE);
        }
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
            case android.view.MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and handles
        // clicks.
        return false;
    }
}
