/*
 * Hands a click straight to ContentShowView.refresh, so the refresh logic lives in the content
 * view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class RefreshClickListener2 implements View.OnClickListener {
	private ContentShowView view;

	public RefreshClickListener2(ContentShowView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.refresh();
	}
}
