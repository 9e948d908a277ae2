/*
 * Submits a username change: reads the password and new name from the parent listener's fields,
 * posts them form-encoded to the passport UserNameEdit endpoint, and posts a toast with the return
 * code through the activity's handler. On success it stores the returned login string in ApiParams
 * and in the "login" preferences, then finishes the activity. Any exception is shown as a toast
 * instead.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client2119934.ChangeUsernameActivity;

import java.net.URLEncoder;

final class UsernameChangeTask
  implements Runnable
{
  final UsernameSubmitListener parent;

  UsernameChangeTask(UsernameSubmitListener paramUsernameSubmitListener)
  {
    this.parent = paramUsernameSubmitListener;
  }

  public final void run()
  {
    try
    {
      String str1 = this.parent.passwordField.getText().toString();
      String str2 = this.parent.usernameField.getText().toString();
      ChangeUsernameActivity localChangeUsernameActivity = this.parent.controller.activity;
      String str3 = ApiParams.resolveBaseUrl(localChangeUsernameActivity, "") + "/passport/UserNameEdit." + ApiParams.format;
      // The two encoded fields come first, and ApiParams.buildQuery appends its own parameters
      // after them.
      String str4 = "PassWord=" + URLEncoder.encode(str1) + "&NewUserName=" + URLEncoder.encode(str2) + ApiParams.buildQuery(localChangeUsernameActivity);
      LoginResponse localLoginResponse = new LoginResponse(NetworkHelper.requestJson(localChangeUsernameActivity, str3, str4, 0, false));
      ChangeUsernameActivity.getHandler(this.parent.controller.activity).post(new ToastRunnable(this, localLoginResponse.statusInfo.returnCode));
      // The toast is posted before this check, so a failed change still shows its return code.
      if (!localLoginResponse.statusInfo.success)
        return;
      ApiParams.encryptUserInfo = localLoginResponse.loginStr;
      SharedPreferences.Editor localEditor = this.parent.controller.activity.getSharedPreferences("login", 0).edit();
      localEditor.putString("loginstr", localLoginResponse.loginStr);
      localEditor.putString("username", str2);
      localEditor.commit();
      this.parent.controller.activity.finish();
      return;
    }
    catch (Exception localException)
    {
      ChangeUsernameActivity.getHandler(this.parent.controller.activity).post(new ToastRunnable(this, localException.getMessage()));
    }
  }
}
