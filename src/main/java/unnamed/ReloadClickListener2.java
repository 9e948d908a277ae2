/*
 * Retries loading the list's next page when its footer is tapped. It first swaps which footer
 * views are visible.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

final class ReloadClickListener2 implements View.OnClickListener {
	private PlainListAdapter parent;

	public final void onClick(View paramView) {
		CListFullView.setPendingRefresh(this.parent.listView, false);
		paramView.findViewById(2131362008).setVisibility(View.GONE);
		paramView.findViewById(2131362044).setVisibility(View.GONE);
		paramView.findViewById(2131361858).setVisibility(View.VISIBLE);
		// The page index is advanced before the load task's thread starts.
		CListFullView.nextPageIndex(this.parent.listView);
		new Thread(CListFullView.getLoadTask(this.parent.listView)).start();
	}

	ReloadClickListener2(PlainListAdapter paramPlainListAdapter) {
		this.parent = paramPlainListAdapter;
	}
}
