/*
 * Gives pressed feedback. Action 0 (ACTION_DOWN) sets the highlight colour, and any action other
 * than 2 (ACTION_MOVE) restores the normal colour. Returning false lets click handling carry on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class ItemTouchHighlightListener implements View.OnTouchListener {

	ItemTouchHighlightListener(GridImageTextAdapter adapter) {
	}

	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == 0)
			view.setBackgroundColor(view.getResources().getColor(
					2131230815));
		else if (event.getAction() != 2)
			view.setBackgroundColor(view.getResources().getColor(
					2131230813));
		return false;
	}
}
