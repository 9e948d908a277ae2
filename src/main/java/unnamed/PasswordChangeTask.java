/*
 * Sends a password change to the UserPswEdit endpoint, using the old and new passwords read from
 * the listener's text fields. The reply's return code is always posted to the activity's handler
 * as a PasswordChangeResultTask. On success the saved password in the "login" preferences is
 * blanked and the activity finishes; an exception posts its message instead.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client2119934.ChangePasswordActivity;

import java.net.URLEncoder;

final class PasswordChangeTask
	implements Runnable
{
	final PasswordSubmitListener owner;

	PasswordChangeTask(PasswordSubmitListener listener)
	{    
		owner = listener;
	}

	public final void run()
    {
		try
		{
			String oldpassword = owner.oldPassword.getText().toString();
	        String newpassword = owner.newPassword.getText().toString();
	        ChangePasswordActivity changepasswordactivity = owner.owner.activity;
	        String urtstr = ApiParams.resolveBaseUrl(changepasswordactivity, "") + "/passport/UserPswEdit." + ApiParams.format;
	        // The field names OldPassWord and NewPassWord keep their exact casing, and both values
	        // are URL-encoded before the shared ApiParams query is appended.
	        String param = "OldPassWord=" + URLEncoder.encode(oldpassword) + "&NewPassWord=" + URLEncoder.encode(newpassword) + ApiParams.buildQuery(changepasswordactivity);
	        final BindRequest statusinfo = new BindRequest(NetworkHelper.requestJson(changepasswordactivity, urtstr, param, 0, false));
	        final String msg = statusinfo.statusInfo.returnCode;
	        ChangePasswordActivity.getHandler(owner.owner.activity).post(new PasswordChangeResultTask(this, msg));
			if(statusinfo.statusInfo.success)
			{
				SharedPreferences.Editor edit = owner.owner.activity.getSharedPreferences("login", 0).edit();
				edit.putString("password", "");
				edit.commit();	
				owner.owner.activity.finish();
			}
		}
		catch(Exception ex)
		{
			ChangePasswordActivity.getHandler(owner.owner.activity).post(new PasswordChangeResultTask(this, ex.getMessage()));
		}
    }

}
