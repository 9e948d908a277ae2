/*
 * Handles the submit tap on the registration form. It reads and trims the four text fields, and
 * when both user name and password are non-empty it starts a worker thread running
 * RegisterRunnable with all four values. The RegView reference is kept so that runnable can reach
 * the activity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2119934.RegActivity;

final class RegSubmitListener
  implements View.OnClickListener
{
  /**
   * The RegActivity argument is not stored; the activity is reached later through view.activity.
   */
  RegSubmitListener(RegView paramRegView, RegActivity paramRegActivity, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, EditText paramEditText4)
  {
    this.view = paramRegView;
    this.userNameEdit = paramEditText1;
    this.passwordEdit = paramEditText2;
    this.phoneEdit = paramEditText3;
    this.emailEdit = paramEditText4;
  }

  public final void onClick(View paramView)
  {
    String str1 = this.userNameEdit.getText().toString().trim();
    String str2 = this.passwordEdit.getText().toString().trim();
    String str3 = this.phoneEdit.getText().toString().trim();
    String str4 = this.emailEdit.getText().toString().trim();
    // User name and password are required; phone and e-mail are optional.
    if ((str1 != null) && (str2 != null) && (!str1.equals("")) && (!str2.equals("")))
    {
      // Empty phone and e-mail strings are passed on as they are; RegisterRunnable leaves them out
      // of the URL.
      new Thread(new RegisterRunnable(this, str1, str2, str3, str4)).start();
    }
  }

  private EditText userNameEdit;
  private EditText passwordEdit;
  private EditText phoneEdit;
  private EditText emailEdit;
  final RegView view;
}
