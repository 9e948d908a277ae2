/*
 * Lets the touched view be dragged vertically together with the content view's menu, and treats a
 * touch without a drag as a back tap. The state for one gesture lives in the content view:
 * webviewtool_y holds the last raw Y, canscroll is set on down and cleared on up, and change
 * records whether anything moved.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ToolbarDragListener implements View.OnTouchListener {

	private ContentShowView view;

	public ToolbarDragListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.webviewtool_y = (int) event.getRawY();
			view.canscroll = true;
			view.change = false;
			break;
		case MotionEvent.ACTION_MOVE:

			int y = (int) event.getRawY() - view.webviewtool_y;

			int left = v.getLeft();
			int left2 = view.menu.getLeft();

			int top = v.getTop() + y;

			int right = v.getRight();
			int right2 = view.menu.getRight();

			int bottom = v.getBottom() + y;

			// Both tests reduce to the finger's shift. The anchor updates only after a move, so
			// small shifts accumulate: 300 to 304 does nothing, then 310 moves the views by 10.
			if (view.canscroll
					&& (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom
							- v.getBottom()) > 5)) {

				// Clamped to the screen: with a height of 40, a top of -10 becomes 0 to 40, and a
				// bottom past screenHeight is pulled back to it.
				if (top < 0) {
					top = 0;
					bottom = top + v.getHeight();
				}

				if (bottom > view.screenHeight) {
					bottom = view.screenHeight;
					top = bottom - v.getHeight();
				}

				v.layout(left, top, right, bottom);
				view.menu.layout(left2, top, right2, bottom);
				view.webviewtool_y = (int) event.getRawY();

				view.change = true;

			}

			break;
		case MotionEvent.ACTION_UP:
			// A tap with no drag steps back while historyback has more than one entry; otherwise
			// it finishes the activity.
			if (!view.change && view.historyback.size() > 1)
				view.back();
			else if (!view.change)
				view.context.finish();
			view.canscroll = false;
			break;
		}

		return false;

	}

}
