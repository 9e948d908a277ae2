/*
 * Gives a grid item the clicked-item color while a finger is down, and clears it to transparent on
 * release, on an outside touch or on cancel. Returning false leaves the event unconsumed, so click
 * handling on the view still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyGridImageTextItem;

/**
 * 触屏事件.
 *
 */
public final class GridTouchListener implements View.OnTouchListener{
    public GridTouchListener(MyGridImageTextItem item){

    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {        // mouse down
            v.setBackgroundColor(v.getResources().getColor(R.color.item_clicked_bg));
        } else if (event.getAction() == 1 || event.getAction() == 4 || event.getAction() == 3) {
            v.setBackgroundColor(v.getResources().getColor(R.color.transparent));
        }
        return false;
    }
}
