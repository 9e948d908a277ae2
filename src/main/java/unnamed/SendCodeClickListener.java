/*
 * Checks the phone number field, then requests a code on a new thread and starts the button
 * countdown at the same time.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopLoginView;

/****
 * 发送手机验证码到指定手机号
 */
public final class SendCodeClickListener implements View.OnClickListener {
	
	final WeShopLoginView loginView;
	
	public SendCodeClickListener(WeShopLoginView loginView) {
		this.loginView = loginView;
	}

	@Override
	public final void onClick(View arg0) {
		// 验证码获取点击异步处理
		if(WeShopLoginView.getAccountInput(loginView).getText().length() == 0) {
			Toast.makeText(WeShopLoginView.getActivity(loginView), R.string.user_name, 
							Toast.LENGTH_LONG).show();
		}
		else if(WeShopLoginView.getAccountInput(loginView).getText().length() != 11) {
			Toast.makeText(WeShopLoginView.getActivity(loginView), R.string.mobile_error,
							Toast.LENGTH_LONG).show();
		}
		else {
			new Thread(new SendCodeRequestTask(this)).start();
			// The thread pool executor keeps the countdown from waiting behind other AsyncTasks;
			// it starts whatever the request result turns out to be.
			new CountdownTask(loginView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[]{60});
		}
	}

}
