/*
 * Opens the pending URL stored in MyApplication when there is one, and otherwise shows a short
 * no-history toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopLoginView;

/****
 * 二方入口点击事件监听器
 */
public final class SecondEntryClickListener implements View.OnClickListener {
	
	private WeShopLoginView loginView;
	
	public SecondEntryClickListener(WeShopLoginView loginView) {
		this.loginView = loginView;
	}

	@Override
	public final void onClick(View arg0) {
		// 二方
		if(MyApplication.pendingUrl != null && !MyApplication.pendingUrl.equals("")) {
			// The action carries the URL as sourceId with actionId 20 and actionType 10 and is
			// started through ActionLauncher; a null or empty pendingUrl never reaches this
			// branch.
			ActionItem action = new ActionItem();
			action.actionId = 20;
			action.actionType = 10;
			action.sourceId = MyApplication.pendingUrl;
			ActionLauncher.startAction(WeShopLoginView.getActivity(loginView), action, null);
		}
		else {
			Toast.makeText(WeShopLoginView.getActivity(loginView), 
					WeShopLoginView.getActivity(loginView).getResources().getString(R.string.no_history), 
					Toast.LENGTH_SHORT).show();
		}
	}

}
