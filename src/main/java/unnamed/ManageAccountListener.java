/*
 * Opens ManageAccountActivity, with the "isExtends" extra set to true, from the account dialog's
 * positive button. The activity used is the owner of the parent AccountInfoClickListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.ManageAccountActivity;

final class ManageAccountListener implements
		android.content.DialogInterface.OnClickListener {
	private AccountInfoClickListener parent;

	ManageAccountListener(AccountInfoClickListener accountinfoclicklistener) {
		parent = accountinfoclicklistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		Intent intent = new Intent(parent.owner.activity,
				ManageAccountActivity.class);
		intent.putExtra("isExtends", true);
		parent.owner.activity.startActivity(intent);
	}
}
