/*
 * Hands a click straight to ContentShowView.forward, so all forward logic lives in the content
 * view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ForwardClickListener implements View.OnClickListener {

	private ContentShowView view;

	public ForwardClickListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.forward();
	}

}
