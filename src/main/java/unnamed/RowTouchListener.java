/*
 * Touch feedback for a row at a fixed position: pressing paints it list_row3, and any later event
 * except a move restores that position's alternating color. Returning false keeps click listeners
 * working.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class RowTouchListener implements View.OnTouchListener
{
	private int position;
	
	RowTouchListener(FeedAdapter adapter, int position)
	{
		this.position = position;
	}
	
	@Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
        	view.setBackgroundColor(view.getResources().getColor(R.color.list_row3));
        }
        else if (event.getAction() != MotionEvent.ACTION_MOVE)
        {
        	// Odd positions get list_row5 and even ones list_row6; for example, position 3 gives
        	// list_row5 and position 0 gives list_row6.
        	if (position % 2 == 1)
        	{
				view.setBackgroundColor(view.getResources().getColor(R.color.list_row5));
        	}
        	else
        	{
        		view.setBackgroundColor(view.getResources().getColor(R.color.list_row6));
        	}
        }
        return false;
    }
}
