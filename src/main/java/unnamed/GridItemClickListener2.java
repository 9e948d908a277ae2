/*
 * Title click handler from GridImgTxtAdapter: it stores its action as the grid view's selected
 * item, then starts the grid view's loading, in that order.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

final class GridItemClickListener2 implements View.OnClickListener {
	private GridImgTxtAdapter adapter;
	private ActionItem item;

	GridItemClickListener2(GridImgTxtAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGridImgTxtView.setSelectedItem(adapter.gridView, item);
		CListGridImgTxtView.startLoading(adapter.gridView);
	}
}
