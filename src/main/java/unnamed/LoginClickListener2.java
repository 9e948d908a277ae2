/*
 * Handles the login button: hides the soft keyboard, then starts LoginRequestTask on a new thread
 * so the network call stays off the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopLoginView;

/****
 * 登录按钮点击事件监听函数
 */
public final class LoginClickListener2 implements View.OnClickListener {
	
	final WeShopLoginView loginView;
	
	public LoginClickListener2(WeShopLoginView loginView) {
		this.loginView = loginView;
	}

	@Override
	public final void onClick(View arg0) {
		WeShopLoginView.getInputManager(loginView).hideSoftInputFromWindow(WeShopLoginView.getPasswordInput(loginView).getWindowToken(), 0);
		
		// 异步登录请求
		new Thread(new LoginRequestTask(this)).start();
	}

}
