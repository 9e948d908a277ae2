/*
 * Runs on the login view's handler after a failed code request and shows the login view's error
 * dialog with the response's return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopLoginView;

final class SendCodeResultRunnable implements Runnable {
	
	private SendCodeRequestTask task;
	
	private ApiStatus response;
	
	SendCodeResultRunnable(SendCodeRequestTask task, ApiStatus response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		// 显示自定义错误信息对话框
		WeShopLoginView.showErrorDialog(task.listener.loginView, WeShopLoginView.getActivity(task.listener.loginView), response.returnCode);
	}

}
