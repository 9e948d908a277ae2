/*
 * Lets a floating view be dragged vertically together with the activity's home button. It uses the
 * same last-Y, touching and dragged state as HtmlModeTouchListener, through HtmlModeActivity's
 * static accessors. A tap without a drag shows the toolbar when it is not visible and hides the
 * home and stop buttons. The touching flag is cleared on every ACTION_UP, whether it ends a drag
 * or a tap.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.HtmlModeActivity;

final class ToolbarTouchListener implements View.OnTouchListener {
    private WebViewSetup owner;

    ToolbarTouchListener(WebViewSetup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                HtmlModeActivity.setLastTouchY(this.owner.parent.activity, (int) event.getRawY());
                HtmlModeActivity.setDragged(this.owner.parent.activity, false);
                HtmlModeActivity.setTouching(this.owner.parent.activity, true);
                return false;
            case MotionEvent.ACTION_MOVE:
                int padding = (int) event.getRawY() - HtmlModeActivity.getLastTouchY(this.owner.parent.activity);
                // The home button keeps its own left and right and takes only the new top and
                // bottom from the dragged view.
                int sb_left = HtmlModeActivity.getHomeButton(this.owner.parent.activity).getLeft();
                int sb_right = HtmlModeActivity.getHomeButton(this.owner.parent.activity).getRight();
                int me_left = view.getLeft();
                int me_right = view.getRight();
                int sb_top = view.getTop() + padding;
                int sb_bottom = view.getBottom() + padding;
                // Moves of 5 pixels or less from the last recorded Y are ignored, so a tap with
                // slight jitter still counts as a tap when the finger lifts.
                if (HtmlModeActivity.isTouching(this.owner.parent.activity) && (Math.abs(sb_top - view.getTop()) > 5 || Math.abs(sb_bottom - view.getBottom()) > 5)) {
                    // Clamp to the top edge while keeping the view's height: a top of -20 with
                    // height 100 becomes 0 to 100.
                    if (sb_top < 0) {
                        sb_bottom = 0 + view.getHeight();
                        sb_top = 0;
                    }
                    if (sb_bottom > HtmlModeActivity.getContentHeight(this.owner.parent.activity)) {
                        sb_bottom = HtmlModeActivity.getContentHeight(this.owner.parent.activity);
                        sb_top = sb_bottom - view.getHeight();
                    }
                    view.layout(me_left, sb_top, me_right, sb_bottom);
                    HtmlModeActivity.getHomeButton(this.owner.parent.activity).layout(sb_left, sb_top, sb_right, sb_bottom);
                    // Setting the dragged flag here keeps ACTION_UP from opening the toolbar.
                    HtmlModeActivity.setDragged(this.owner.parent.activity, true);
                    HtmlModeActivity.setLastTouchY(this.owner.parent.activity, (int) event.getRawY());
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (!HtmlModeActivity.isDragged(this.owner.parent.activity)) {
                    // An already visible toolbar leaves both buttons as they are.
                    if (HtmlModeActivity.getToolbar(this.owner.parent.activity).getVisibility() != View.VISIBLE) {
                        HtmlModeActivity.getToolbar(this.owner.parent.activity).setVisibility(View.VISIBLE);

                        //隐藏按钮
                        HtmlModeActivity.getHomeButton(this.owner.parent.activity).setVisibility(View.GONE);
                        HtmlModeActivity.getStopButton(this.owner.parent.activity).setVisibility(View.GONE);
                    }
                }
                HtmlModeActivity.setTouching(this.owner.parent.activity, false);
                return false;
            default:
                return false;
        }
    }
}
