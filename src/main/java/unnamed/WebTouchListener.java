/*
 * Handles touches on web content, swapping in the menu and back controls and letting a parent
 * layout take right swipes at the left edge.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class WebTouchListener implements View.OnTouchListener {
    private ContentShowView view;
    private ActionItem item;

    public WebTouchListener(ContentShowView view, ActionItem item) {
        this.view = view;
        this.item = item;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        if (this.item.uiControl != 1) {
            this.view.toolbar.setVisibility(View.GONE);
            this.view.menu.setVisibility(View.VISIBLE);
            this.view.goback.setVisibility(View.VISIBLE);
        }

        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE; down records x1 for
        // the move comparison.
        switch (event.getAction()) {
            case 0: {
                this.view.x1 = event.getX();
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            }
            case 1: {
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
            }
            case 2: {
                this.view.x2 = event.getX();
                // At scroll position 0 with the finger right of its down point the parent becomes
                // touchable; e.g. x1 = 100, x2 = 160 gives -60, so true.
                if (v.getScrollX() == 0 && this.view.x1 - this.view.x2 < 0) {
                    this.view.context.touchLayout.setTouchable(true);
                } else {
                    this.view.context.touchLayout.setTouchable(false);
                }
                break;
            }
        }
        // Returning false leaves the event for the web view's own handling.
        return false;
    }
}
