/*
 * On click, shows the activity's pay helper, then starts a new thread running ArgueSubmitTask so
 * the submission runs off the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.WeShopArgueActivity;

public final class ArgueSubmitClickListener implements View.OnClickListener {
	final WeShopArgueActivity activity;
	
	public ArgueSubmitClickListener(WeShopArgueActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View paramView) {
		WeShopArgueActivity.getPayHelper(this.activity).show();
		new Thread(new ArgueSubmitTask(this)).start();
	}
}
