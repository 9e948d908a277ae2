/*
 * Inflates the login screen into this view, attaches a LoginClickListener with the username and
 * password fields to the submit text view, and shows the page under a title taken from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.LoginActivity;

public final class LoginLayout extends RelativeLayout
{

	public LoginLayout(LoginActivity loginactivity, Context context)
	{
		super(context);
		activity = loginactivity;
		// The lookups below only work after this inflate has added the children.
		inflate(context, 0x7f030041, this);
		EditText edittext = (EditText)findViewById(0x7f0a0089);
		EditText edittext1 = (EditText)findViewById(0x7f0a010f);
		TextView textview = (TextView)findViewById(0x7f0a0110);
		textview.setOnClickListener(new LoginClickListener(this, loginactivity, edittext, edittext1));
		loginactivity.showListPage(getResources().getString(0x7f0700ac), null);

	}

	final LoginActivity activity;
}
