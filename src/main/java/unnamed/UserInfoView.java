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
    String str1 = getResources().getString(2131165352);
    paramUserInfoActivity.showListPage(str1, null);
    SharedPreferences localSharedPreferences = paramUserInfoActivity.getSharedPreferences("login", 0);
    String str2 = localSharedPreferences.getString("username", "");
    String str3 = localSharedPreferences.getString("password", "");
    ((TextView)findViewById(2131361883)).setText(paramUserInfoActivity.getString(2131165353) + "\uff1a" + str2);
    TextView localTextView1 = (TextView)findViewById(2131361884);
    TextView localTextView2 = localTextView1;
    Object localObject = str3;
    if ("".equals(str3))
      localObject = paramUserInfoActivity.getString(2131165406);
    localTextView2.setText(paramUserInfoActivity.getString(2131165355) + "\uff1a" + localObject);
    TextView localTextView3 = (TextView)findViewById(2131361885);
    String str4 = paramUserInfoActivity.getSharedPreferences("login", 0).getString("loginstr", "");
    if (str4.equals(""))
      localTextView3.setText(getResources().getString(2131165229));
    localTextView3.setOnClickListener(new AccountDialogClickListener(this, paramUserInfoActivity, str4));
  }
  
  final UserInfoActivity activity;
}
