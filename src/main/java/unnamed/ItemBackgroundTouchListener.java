/*
 * Swaps a row's background between pressed and normal drawables, picked by the row's position in
 * the owner's item list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class ItemBackgroundTouchListener implements View.OnTouchListener {
	private OptionListAdapter owner;
	private int position;

	ItemBackgroundTouchListener(OptionListAdapter optionlistadapter, int i) {
		owner = optionlistadapter;
		position = i;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		// Action 0 is ACTION_DOWN. Any other action except ACTION_MOVE (2), such as up or cancel,
		// restores the normal box.
		if (motionevent.getAction() == 0) {
			// A lone item gets the single style, the first item the top style, the last the bottom
			// style and the rest the plain one; with three items, position 2 gets the bottom
			// style.
			if (position == 0) {
				if (position == owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.single_item_selected);
				} else {
					view.setBackgroundResource(R.drawable.top_item_selected);
				}
			} else if (position == owner.items.size() - 1) {
				view.setBackgroundResource(R.drawable.bottom_item_selected);
			} else {
				view.setBackgroundResource(R.drawable.item_selected);
			}
		} else if (motionevent.getAction() != 2) {
			if (position == 0) {
				if (position == owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.single_option_box);
				} else {
					view.setBackgroundResource(R.drawable.top_option_box);
				}
			} else if (position == owner.items.size() - 1) {
				view.setBackgroundResource(R.drawable.bottom_option_box);
			} else {
				view.setBackgroundResource(R.drawable.option_box);
			}
		}
		// Returning false leaves the event unconsumed, so click handling still runs.
		return false;
	}
}
