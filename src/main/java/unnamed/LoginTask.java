/*
 * Logs in with a username and password at the server's UserLogin endpoint and stores the result.
 * The listener supplies the owning LoginActivity, ApiParams builds the URL and query, and the JSON
 * reply becomes a LoginResponse. On success the login string goes to ApiParams and the "login"
 * preferences before the activity finishes; failures and exceptions post toast runnables to the
 * activity's handler.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client2119934.LoginActivity;

import java.net.URLEncoder;

final class LoginTask
	implements Runnable
{
	final LoginClickListener listener;
	private String username;
	private String password;
	

	LoginTask(LoginClickListener loginclicklistener, String username, String password) {
	    listener = loginclicklistener;
	    this.username = username;
	    this.password = password;
	}

	public final void run()
    {
		Exception ex = null;
        try
        {
        	
           LoginActivity loginactivity = listener.owner.activity;
           String username = this.username;
           String password = this.password;
		
           String urtstr = ApiParams.resolveBaseUrl(loginactivity, "") + "/passport/UserLogin." + ApiParams.format;
           // Both credentials are URL-encoded so that characters such as & or = cannot split the
           // form body; the shared ApiParams query is appended after them.
           String param = "u=" + URLEncoder.encode(username) + "&p=" + URLEncoder.encode(password) + ApiParams.buildQuery(loginactivity);
           final LoginResponse statusinfo = new LoginResponse(NetworkHelper.requestJson(loginactivity, urtstr, param, 0, false));
           if(statusinfo.statusInfo.success)
           {
        	   ApiParams.encryptUserInfo = statusinfo.loginStr;
        	   SharedPreferences.Editor edit = listener.owner.activity.getSharedPreferences("login", 0).edit();
               edit.putString("loginstr", statusinfo.loginStr);
               edit.putString("username", this.username);
               edit.putString("password", "");
               edit.commit();
               // -1 is Activity.RESULT_OK, so the activity that started this login can tell it
               // succeeded.
               listener.owner.activity.setResult(-1);
               listener.owner.activity.finish();
           }
           else
           {
               LoginActivity.getHandler(listener.owner.activity).post(new LoginErrorToast(this, statusinfo));
           }
        } catch(Exception ex2) {
		
			ex = ex2;
			LoginActivity.getHandler(listener.owner.activity).post(new LoginExceptionToast(this, ex));
			}
    }

}
