package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

public final class RegisterTask extends AsyncTask {
	Context context;
	LoginResponse result;
	String title;
	private boolean success = false;

	public RegisterTask(Context aContext){
		context = aContext;
	}

	@Override
	protected final Object doInBackground(Object... arg0) {
		try {
			
			String apiUrl = ApiParams.resolveBaseUrl(context, "");
			String urlReg = apiUrl+ "/passport/UserRegAuto."+ApiParams.format + "?DevName="+ context.getString(R.string.devname) + ApiParams.buildQuery(context);
			
			result = new LoginResponse(NetworkHelper.getJsonCached(context, urlReg, 0, false, true));
			success = result.statusInfo.success;
			title = result.statusInfo.returnCode;
					
		} catch (Exception e) {
			e.printStackTrace();
			title = e.getMessage();
		}

		return success;

	}

	@Override
	protected final void onPostExecute(Object result2) {
		if (success) {
			
			ApiParams.encryptUserInfo = result.loginStr;
		
			String userName = result.userName;
			String password = result.password;
			if(context.getString(R.string.nonePrompt).equals("")){
			new AlertDialog.Builder(context)// 创建对话框
			.setIcon(R.drawable.icon)// 设置图标
			.setTitle(title)// 设置标题
			.setMessage(
							context.getString(R.string.info)
									+ "：\n\n"
									+ context.getString(R.string.register_userid)
									+ "：" + userName + context.getString(R.string.register_password) + "：" + password + "\n\n" + context.getString(R.string.login_after_message))
			.show();
			}
			
			SharedPreferences pref = context.getSharedPreferences("login",Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = pref.edit();
			edit.putString("loginstr", result.loginStr);
			edit.putString("username", result.userName);
			edit.putString("password", password);
			edit.commit();
			
			main.loggedIn = true;
    		ApiClient.printDebug("reg success");
			main.startPolling(context);
			main.getContentLatch().countDown();
			ApiClient.logDebug("ZhuiDebug", "latch.countDown()");
		} else {
    		main.getMainHandler().post(new RegisterFailRunnable(this));
		}
		super.onPostExecute(result2);
	}

}
