/*
 * Inflates the change-username screen into this view, attaches a UsernameSubmitListener with both
 * input fields to the submit text view, and shows the page under a title taken from a string
 * resource.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.ChangeUsernameActivity;

public final class ChangeUsernameLayout extends RelativeLayout
{
	final ChangeUsernameActivity activity;

	public ChangeUsernameLayout(ChangeUsernameActivity changeusernameactivity, Context context)
	{
		super(context);
		activity = changeusernameactivity;
		// The findViewById lookups below depend on this inflate having added the children first.
		inflate(context, 0x7f030011, this);
		EditText edittext = (EditText)findViewById(0x7f0a0048);
		EditText edittext1 = (EditText)findViewById(0x7f0a0049);
		TextView textview = (TextView)findViewById(0x7f0a004b);
		textview.setOnClickListener(new UsernameSubmitListener(this, changeusernameactivity, edittext, edittext1));
		changeusernameactivity.showListPage(getResources().getString(0x7f0700a5), null);
	}
}
