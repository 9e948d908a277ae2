/*
 * Click handler for the username form. Each click starts a new thread running UsernameChangeTask,
 * which reads passwordField and usernameField through this object and reaches the activity through
 * controller.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2119934.ChangeUsernameActivity;

final class UsernameSubmitListener
  implements View.OnClickListener
{
  final EditText passwordField;
  final EditText usernameField;
  final ChangeUsernameLayout controller;

  UsernameSubmitListener(ChangeUsernameLayout paramChangeUsernameLayout, ChangeUsernameActivity paramChangeUsernameActivity, EditText paramEditText1, EditText paramEditText2)
  {
    this.controller = paramChangeUsernameLayout;
    this.passwordField = paramEditText1;
    this.usernameField = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    new Thread(new UsernameChangeTask(this)).start();
  }
}
