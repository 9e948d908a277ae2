/*
 * Opens the account screen that matches the tapped list row. The rows are in the order that
 * ManageAccountLayout builds them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.ChangePasswordActivity;
import cn.ralrotra.client2119934.ChangeUsernameActivity;
import cn.ralrotra.client2119934.LoginActivity;
import cn.ralrotra.client2119934.ManageAccountActivity;
import cn.ralrotra.client2119934.UserInfoActivity;

final class ManageAccountItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{
	private ManageAccountLayout layout;

	ManageAccountItemClickListener(ManageAccountLayout manageaccountlayout, ManageAccountActivity manageaccountactivity)
    {
        layout = manageaccountlayout;
    }

	public final void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
	    Intent i1 = new Intent();
	    // Positions 0 to 3 open change username, change password, login and user info. Any other
	    // position leaves the intent without a target class.
	    switch(i)
	    {
	    case 0:
	        i1.setClass(layout.activity, ChangeUsernameActivity.class);
	        break;

	    case 1:
	        i1.setClass(layout.activity, ChangePasswordActivity.class);
	        break;

	    case 2:
	        i1.setClass(layout.activity, LoginActivity.class);
	        break;

	    case 3:
	        i1.setClass(layout.activity, UserInfoActivity.class);
	        break;
	    }
	    // Every target activity receives isExtends set to true.
	    i1.putExtra("isExtends", true);
	    layout.activity.startActivity(i1);
	}
}
