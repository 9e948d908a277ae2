/*
 * Lets a floating view be dragged vertically together with the activity's stop button, and turns a
 * tap on it into a back action: the web view goes back a page or, with no history, an exit
 * confirmation dialog opens. Gesture state lives in the activity and is reached through
 * HtmlModeActivity's static accessors. ACTION_DOWN records the start Y and resets the flags,
 * ACTION_MOVE moves both views and sets the dragged flag, and ACTION_UP uses that flag to tell a
 * drag from a tap.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.HtmlModeActivity;

final class HtmlModeTouchListener implements View.OnTouchListener {
    final WebViewSetup owner;

    HtmlModeTouchListener(WebViewSetup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw Y is in screen coordinates, so it stays comparable while the view itself
                // moves.
                HtmlModeActivity.setLastTouchY(this.owner.parent.activity, (int) event.getRawY());
                HtmlModeActivity.setTouching(this.owner.parent.activity, true);
                HtmlModeActivity.setDragged(this.owner.parent.activity, false);
                return false;
            case MotionEvent.ACTION_MOVE:
                int padding = (int) event.getRawY() - HtmlModeActivity.getLastTouchY(this.owner.parent.activity);
                int me_left = view.getLeft();
                int me_right = view.getRight();
                int sb_left = HtmlModeActivity.getStopButton(this.owner.parent.activity).getLeft();
                int sb_right = HtmlModeActivity.getStopButton(this.owner.parent.activity).getRight();
                int sb_top = view.getTop() + padding;
                int sb_bottom = view.getBottom() + padding;
                // Both tests amount to an offset above 5 pixels, and smaller moves leave the last
                // Y unchanged. So a finger at +3 and then +7 from the start first moves nothing,
                // then moves the view by 7.
                if (HtmlModeActivity.isTouching(this.owner.parent.activity) && (Math.abs(sb_top - view.getTop()) > 5 || Math.abs(sb_bottom - view.getBottom()) > 5)) {
                    if (sb_top < 0) {
                        sb_bottom = 0 + view.getHeight();
                        sb_top = 0;
                    }
                    // With height 100 and content height 800, a top of 750 gives bottom 850, which
                    // is clamped to 800 with top 700.
                    if (sb_bottom > HtmlModeActivity.getContentHeight(this.owner.parent.activity)) {
                        sb_bottom = HtmlModeActivity.getContentHeight(this.owner.parent.activity);
                        sb_top = sb_bottom - view.getHeight();
                    }
                    view.layout(me_left, sb_top, me_right, sb_bottom);
                    HtmlModeActivity.getStopButton(this.owner.parent.activity).layout(sb_left, sb_top, sb_right, sb_bottom);
                    HtmlModeActivity.setLastTouchY(this.owner.parent.activity, (int) event.getRawY());
                    HtmlModeActivity.setDragged(this.owner.parent.activity, true);
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (HtmlModeActivity.isDragged(this.owner.parent.activity)) {
                    // Only a drag clears the touching flag here; ACTION_DOWN sets it again on the
                    // next touch.
                    HtmlModeActivity.setTouching(this.owner.parent.activity, false);
                } else {
                    if (this.owner.parent.activity.webView.canGoBack()) {
                        this.owner.parent.activity.webView.goBack();
                        // Going back consumes the event; every other path returns false.
                        return true;
                    } else {
                        new AlertDialog.Builder(this.owner.parent.activity)
                                .setIcon(2130837672)
                                .setTitle(2131165224)
                                .setMessage(2131165375)
                                .setPositiveButton(2131165221,
                                        new ExitConfirmClickListener(this))
                                .setNegativeButton(2131165222,
                                        new ExitCancelClickListener(this))
                                .show();
                    }
                }

                return false;
            default:
                return false;
        }
    }
}
