/*
 * On close, sets result code 60235 on the message history view's activity, and the caller's
 * onActivityResult receives that code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class CloseResultListener implements ActionCallback {


	private WeShopMessageHistroyListView view;
  
	public CloseResultListener(WeShopMessageHistroyListView view) {
		this.view = view;
	}


	@Override
	public final void onClose() {
		WeShopMessageHistroyListView.getActivity(view).setResult(60235);
	}
  
  
  
}
