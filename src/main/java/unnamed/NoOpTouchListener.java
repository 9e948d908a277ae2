/*
 * Touch listener that ignores the grid view it is given and returns false, so every touch passes
 * through unhandled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.CListGridView;

public final class NoOpTouchListener implements View.OnTouchListener {
    public NoOpTouchListener(CListGridView paramCListGridView){}
    
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
      return false;
    }
}
