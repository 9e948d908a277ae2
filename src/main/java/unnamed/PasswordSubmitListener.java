/*
 * On click, starts a new thread that runs a PasswordChangeTask. The task gets this listener, which
 * exposes the owning layout and the old and new password fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2119934.ChangePasswordActivity;

final class PasswordSubmitListener
	implements android.view.View.OnClickListener
{
	final ChangePasswordLayout owner;
	/**
	 * These fields are package-visible, so the task given this listener can reach them.
	 */
	final EditText oldPassword;
	final EditText newPassword;

	PasswordSubmitListener(ChangePasswordLayout changepasswordlayout, ChangePasswordActivity changepasswordactivity, EditText edittext, EditText edittext1)
	{
	    owner = changepasswordlayout;
	    oldPassword = edittext;
	    newPassword = edittext1;
	}

	public final void onClick(View view)
	{
		Thread pluginrequesttask = new Thread(new PasswordChangeTask(this));
		pluginrequesttask.start();
	}
}
