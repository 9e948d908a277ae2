/*
 * Registers a new user on a background thread by building a form-encoded body from the name,
 * password and optional phone and email, then posting it to the passport registration endpoint. On
 * a successful reply, it stores the returned login string both globally and in the "login"
 * preferences, then closes the activity with a result.
 */
package unnamed;

import android.content.SharedPreferences;

import cn.ralrotra.client2119934.RegActivity;

import java.net.URLEncoder;

final class RegisterRunnable
  implements Runnable
{
  RegisterRunnable(RegSubmitListener paramRegSubmitListener, String paramString1, String paramString2, String paramString3, String paramString4)
  {
	  this.listener = paramRegSubmitListener;
	  this.userName = paramString1;
	  this.password = paramString2;
	  this.phone = paramString3;
	  this.email = paramString4;
  }

  public final void run()
  {
    try
    {
      RegActivity localRegActivity = this.listener.view.activity;
      String str1 = this.userName;
      String str2 = this.password;
      String str3 = this.phone;
      String str4 = this.email;
      String str5 = ApiParams.resolveBaseUrl(localRegActivity, "") + "/passport/UserReg." + ApiParams.format;
      String str8 = "UserName=" + URLEncoder.encode(str1)
          + "&PassWord=" + URLEncoder.encode(str2) + ApiParams.buildQuery(localRegActivity);
      // Phone and email are appended only when they are non-null and non-empty, so blank fields
      // are left out of the request.
      if ((str3 != null) && (!str3.equals("")))
        str8 = str8 + "&UserPhone=" + URLEncoder.encode(str3);
      if ((str4 != null) && (!str4.equals("")))
        str8 = str8 + "&UserEmail=" + URLEncoder.encode(str4);      
      
      JsonMap str9 = NetworkHelper.requestJson(localRegActivity, str5, str8, 0, false);
      LoginResponse localLoginResponse = new LoginResponse(str9);
      if (localLoginResponse.statusInfo.success)
      {
        ApiParams.encryptUserInfo = localLoginResponse.loginStr;
        SharedPreferences.Editor localEditor = this.listener.view.activity.getSharedPreferences("login", 0).edit();
        localEditor.putString("loginstr", localLoginResponse.loginStr);
        localEditor.putString("username", this.userName);
        // Only the login string and user name are kept; the password entry is overwritten with an
        // empty string.
        localEditor.putString("password", "");
        localEditor.commit();
        // -1 equals Activity.RESULT_OK, which tells the calling screen that registration
        // succeeded.
        this.listener.view.activity.setResult(-1);
        this.listener.view.activity.finish();
      }
    }
    catch (Exception localException)
    {
      // If anything fails, including the request or parsing the reply, the activity stays open and
      // no result is set.
      localException.printStackTrace();
    }
  }

  private String userName;
  private String password;
  private String phone;
  private String email;
  private RegSubmitListener listener;
}
