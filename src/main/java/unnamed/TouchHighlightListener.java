/*
 * Colours a list row while it is touched: the pressed colour on touch-down (action 0), unchanged
 * on a move, and on release or any other event a background that alternates with the row's index.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

final class TouchHighlightListener implements View.OnTouchListener {
	private int index;

	final public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
		if (paramMotionEvent.getAction() == 0) {
			paramView
					.setBackgroundColor(paramView.getResources().getColor(2131230815));
		} else if (paramMotionEvent.getAction() == 2) {
			// a move keeps the pressed colour
		} else if (this.index % 2 == 1) {
			// Odd indexes get one colour and even ones another, so rows 1 and 3 share a colour and
			// rows 0 and 2 share the other.
			paramView.setBackgroundColor(paramView.getResources()
					.getColor(2131230813));
		} else {
			Resources localResources = paramView.getResources();
			paramView.setBackgroundColor(localResources.getColor(2131230814));
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}

	TouchHighlightListener(PlainListAdapter paramPlainListAdapter,
			int paramInt) {
		this.index = paramInt;
	}
}
