/*
 * Runs on the view's handler after a fetch whose status reports failure. It passes the view's
 * activity and that ApiStatus to showItemMenu. It also holds the status's return code as its text.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

import java.util.ArrayList;
import java.util.HashMap;

final class GridLoadFailure implements Runnable {
	private GridLoadRunnable outer;
	private ApiStatus item;
	private String text;

	GridLoadFailure(GridLoadRunnable outer, ApiStatus item, String text) {
		this.outer = outer;
		this.item = item;
		this.text = text;
	}

	public final void run() {
		this.outer.view.showItemMenu(
				CListGridImgTxtView.getActivity(this.outer.view), this.item);

		ArrayList list = new ArrayList();
		HashMap row = new HashMap();
		row.put("text", this.text);
		list.add(row);
	}
}
