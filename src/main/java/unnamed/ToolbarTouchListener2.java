/*
 * Performs the same vertical drag as ToolbarDragListener, but the touched view moves together with
 * the content view's goback button. A tap without a drag swaps the floating goback and menu for
 * the full toolbar, unless the action item's uiControl is 1. It shares the gesture fields
 * webviewtool_y, canscroll and change with that listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ToolbarTouchListener2 implements View.OnTouchListener {
	private ActionItem actionItem;
	private ContentShowView view;

	public ToolbarTouchListener2(ContentShowView view, ActionItem item) {
		this.view = view;

		this.actionItem = item;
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

			int left = view.goback.getLeft();
			int left2 = v.getLeft();

			int top = v.getTop() + y;

			int right = view.goback.getRight();
			int right2 = v.getRight();

			int bottom = v.getBottom() + y;

			// The condition is true only when the finger has shifted more than 5 pixels since the
			// last applied move.
			if (view.canscroll
					&& (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom
							- v.getBottom()) > 5)) {

				if (top < 0) {
					top = 0;
					bottom = top + v.getHeight();
				}

				if (bottom > view.screenHeight) {
					bottom = view.screenHeight;
					top = bottom - v.getHeight();
				}

				// Each view keeps its own left and right, and only top and bottom are shared, so
				// both views stay on the same horizontal band.
				v.layout(left2, top, right2, bottom);
				view.goback.layout(left, top, right, bottom);
				view.webviewtool_y = (int) event.getRawY();

				view.change = true;

			}

			break;
		case MotionEvent.ACTION_UP:
			// With uiControl 1 a tap leaves all three views as they are.
			if (!view.change
					&& actionItem.uiControl != 1) {
				view.goback.setVisibility(View.GONE);
				view.menu.setVisibility(View.GONE);
				view.toolbar.setVisibility(View.VISIBLE);
			}

			view.canscroll = false;
			break;
		}

		return false;

	}

}
