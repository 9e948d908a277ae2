/*
 * Records which cart row the user last touched by writing its position into the adapter's shared
 * selectedPosition when the touch ends.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class CartEditTouchListener implements View.OnTouchListener {
    private OrderCartAdapter adapter;
    private int position;

    CartEditTouchListener(OrderCartAdapter orderCartAdapter, int i) {
        adapter = orderCartAdapter;
        position = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        // 1 is ACTION_UP
        if (motionevent.getAction() == 1) {
            adapter.selectedPosition = position;
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
