/*
 * Sends the phone number and code from the login inputs to the server on a background thread. It
 * then posts a success or failure runnable to the login view's handler for the UI work.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.view.WeShopLoginView;

final class LoginRequestTask implements Runnable {
		
	final LoginClickListener2 listener;
	
	LoginRequestTask(LoginClickListener2 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			// send request to server
			BaseActivity baseActivity = WeShopLoginView.getActivity(listener.loginView);
			String baseUrl = ApiParams.resolveBaseUrl(baseActivity, "");
			String phone = WeShopLoginView.getAccountInput(listener.loginView).getText().toString();
			String code = WeShopLoginView.getPasswordInput(listener.loginView).getText().toString();
			String url = baseUrl + "/weshop/login/WsUserLoginByPhone." + ApiParams.format + "?phone=" + phone + "&code=" + code + ApiParams.buildQuery(baseActivity);
			
			final LoginInfo loginInfo = new LoginInfo(NetworkHelper.getJsonCached(baseActivity, url, 0, true, false));
			// On success the global weshopLoggedIn flag is set from the response here, before the
			// UI runnable is posted.
			if(loginInfo.statusInfo.success) {
				// 登录成功
				MyApplication.weshopLoggedIn = loginInfo.isWeshopUser;
				WeShopLoginView.getHandler(listener.loginView).post(new LoginSuccessRunnable(this, loginInfo));
			}
			else {
				WeShopLoginView.getHandler(listener.loginView).post(new LoginFailureRunnable(this, loginInfo));
			}
		} catch (Exception e) {
			// A thrown error is only printed, so the user sees no result at all.
			e.printStackTrace();
		}
	}

}
