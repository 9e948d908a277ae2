/*
 * Touch feedback for list rows: ACTION_DOWN paints the pressed colour, moves keep it, and any
 * other action restores the normal colour.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.MotionEvent;
import android.view.View;

final class ItemTouchListener
	implements View.OnTouchListener
{
	ItemTouchListener(ItemListAdapter2 paramItemListAdapter2)
	{
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		if (paramMotionEvent.getAction() == 0)
			paramView.setBackgroundColor(paramView.getResources().getColor(R.color.all_on_2));
		else if (paramMotionEvent.getAction() != 2)
			paramView.setBackgroundColor(paramView.getResources().getColor(R.color.all_off));
		// Returning false leaves the event unconsumed, so the row's click handling still runs.
		return false;
	}
}
