/*
 * Gives a pressed-row highlight: a black background on finger down, and white again on any action
 * other than down or move, such as up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class HighlightTouchListener2 implements View.OnTouchListener {

	HighlightTouchListener2(PersonDetailAdapter adapter) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.black_bkg_color));
		} else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.white_bkg_color));
		}

		// Returning false lets the row still receive its click after the highlight.
		return false;
	}

}
