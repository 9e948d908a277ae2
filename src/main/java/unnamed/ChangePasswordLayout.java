/*
 * Inflates the change-password screen into this view, gives its submit text view a
 * PasswordSubmitListener that holds the two input fields, and has the activity show the page under
 * a title taken from a string resource.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.ChangePasswordActivity;

public final class ChangePasswordLayout extends RelativeLayout
{

	public ChangePasswordLayout(ChangePasswordActivity changepasswordactivity, Context context)
	{
		super(context);
		activity = changepasswordactivity;
		// The findViewById lookups below only find views after this inflate has added the layout's
		// children to this view.
		inflate(context, 0x7f030017, this);
		android.widget.EditText edittext = (EditText)findViewById(0x7f0a0058);
		android.widget.EditText edittext1 = (EditText)findViewById(0x7f0a0059);
		TextView textview = (TextView)findViewById(0x7f0a005a);
		// The first field goes in as the old password and the second as the new one.
		textview.setOnClickListener(new PasswordSubmitListener(this, changepasswordactivity, edittext, edittext1));
		changepasswordactivity.showListPage(getResources().getString(0x7f0700a6), null);
	}

	final ChangePasswordActivity activity;
}
