/*
 * Touch feedback for a row: pressing paints it list_row3, and any later event except a move, such
 * as release or cancel, paints it list_row5. Returning false leaves the event unconsumed, so click
 * listeners on the same view still fire.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class HighlightTouchListener implements View.OnTouchListener
{
	HighlightTouchListener(FeedAdapter adapter)
	{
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
			view.setBackgroundColor(view.getResources().getColor(R.color.list_row5));
        }
        return false;
    }
}
