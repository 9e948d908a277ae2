/*
 * Tints a view while it is touched and restores white afterwards; returning false leaves the event
 * for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class TouchHighlightListener2 implements View.OnTouchListener {
    TouchHighlightListener2(FeedAdapter2 recycler) {
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is a press and sets the touched colour, and action 2 is a move and keeps it.
        // Any other action, such as a release or a cancel, restores white.
        if (event.getAction() == 0) {
            v.setBackgroundColor(v.getResources().getColor(R.color.touched_color));
        } else if (event.getAction() != 2) {
            v.setBackgroundColor(v.getResources().getColor(R.color.white));
        }
        return false;
    }
}
