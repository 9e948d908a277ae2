/*
 * Runs on the login view's handler after a successful login: shows the server's return code in a
 * short toast, then finishes the login activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopLoginView;

final class LoginSuccessRunnable implements Runnable {
	
	private LoginRequestTask task;
	
	private LoginInfo result;
	
	LoginSuccessRunnable(LoginRequestTask task, LoginInfo result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Toast.makeText(WeShopLoginView.getActivity(task.listener.loginView), 
						result.statusInfo.returnCode, 
						Toast.LENGTH_SHORT).show();
		WeShopLoginView.getActivity(task.listener.loginView).finish();
	}

}
