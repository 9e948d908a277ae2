/*
 * Builds the user info page. It inflates its layout, sets the activity's list-page title, and
 * fills three text views from the "login" shared preferences: the username, the stored password or
 * a placeholder when none is stored, and an account line whose click listener gets the stored
 * login string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.UserInfoActivity;

public final class UserInfoView extends RelativeLayout
{
  public UserInfoView(UserInfoActivity paramUserInfoActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramUserInfoActivity;
    inflate(paramContext, 2130903064, this);
    String title = getResources().getString(2131165352);
    paramUserInfoActivity.showListPage(title, null);
    SharedPreferences prefs = paramUserInfoActivity.getSharedPreferences("login", 0);
    String userName = prefs.getString("username", "");
    String password = prefs.getString("password", "");
    ((TextView)findViewById(2131361883)).setText(paramUserInfoActivity.getString(2131165353) + "\uff1a" + userName);
    TextView passwordView = (TextView)findViewById(2131361884);
    String shownPassword = password;
    // A missing key and an empty value both come back as "", so either one shows the placeholder.
    if ("".equals(password))
      shownPassword = paramUserInfoActivity.getString(2131165406);
    passwordView.setText(paramUserInfoActivity.getString(2131165355) + "\uff1a" + shownPassword);
    TextView accountView = (TextView)findViewById(2131361885);
    String loginStr = paramUserInfoActivity.getSharedPreferences("login", 0).getString("loginstr", "");
    // The account text is set only when loginstr is empty. Otherwise the view keeps whatever text
    // the layout gives it.
    if (loginStr.equals(""))
      accountView.setText(getResources().getString(2131165229));
    // The listener is attached in both cases, and it receives the login string even when that
    // string is empty.
    accountView.setOnClickListener(new AccountDialogClickListener(this, paramUserInfoActivity, loginStr));
  }
  
  final UserInfoActivity activity;
}
