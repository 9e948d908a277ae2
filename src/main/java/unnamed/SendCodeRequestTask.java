/*
 * Builds the send-code URL from the phone input and the common query parameters and reads only the
 * StatusInfo map of the JSON reply. Failures go to SendCodeResultRunnable on the login view's
 * handler.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopLoginView;

/****
 * 异步发送手机验证码请求到服务器，并处理返回结果
 */
final class SendCodeRequestTask implements Runnable {
	
	final SendCodeClickListener listener;
	
	SendCodeRequestTask(SendCodeClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			// send request to server
			BaseActivity baseActivity = WeShopLoginView.getActivity(listener.loginView);
			String baseUrl = ApiParams.resolveBaseUrl(baseActivity, "");
			String phone = WeShopLoginView.getAccountInput(listener.loginView).getText().toString();
			String url = baseUrl + "/weshop/login/WsUserLoginSendPhoneCode." + ApiParams.format + "?phone=" + phone + ApiParams.buildQuery(baseActivity);
			
			final ApiStatus status = new ApiStatus(NetworkHelper.getJsonCached(baseActivity, url, 0, true, false).getJsonMap("StatusInfo")); 
			
			// Success posts nothing; the countdown started by the click listener keeps running
			// either way, and thrown errors are only printed.
			if (!status.success){
				WeShopLoginView.getHandler(listener.loginView).post(new SendCodeResultRunnable(this, status));
			}				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
