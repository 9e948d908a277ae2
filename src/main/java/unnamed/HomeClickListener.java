/*
 * Click handler that takes a CListView back to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;
import cn.ralrotra.client2119934.view.CListView;

public final class HomeClickListener implements View.OnClickListener {
	private CListView view;

	public HomeClickListener(CListView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(CListView.getActivity(view), main.class);
		// CLEAR_TOP together with SINGLE_TOP brings an existing main instance to the front and
		// removes the activities above it, instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		CListView.getActivity(view).startActivity(intent);

	}

}
