/*
 * On click, reads and trims the username and password fields and, when both are non-empty, runs a
 * LoginTask on a new background thread.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client2119934.LoginActivity;

final class LoginClickListener
	implements android.view.View.OnClickListener
{
	final LoginLayout owner;

	LoginClickListener(LoginLayout loginlayout, LoginActivity loginactivity, EditText edittext, EditText edittext1)
    {
        owner = loginlayout;

        usernameInput = edittext;
        passwordInput = edittext1;
    }

	public final void onClick(View view)
	{
	    String s = usernameInput.getText().toString().trim();
	    String s1 = passwordInput.getText().toString().trim();
	    // Blank input after trimming does nothing: no thread starts and no message is shown.
	    if(s != null && s1 != null && !s.equals("") && !s1.equals(""))
	    {
	        // The login runs off the UI thread, and each valid click starts a new thread.
	        Thread pluginrequesttask = new Thread(new LoginTask(this, s, s1));
	        pluginrequesttask.start();
	    }
	}
	
	private EditText usernameInput;
    private EditText passwordInput;
}
