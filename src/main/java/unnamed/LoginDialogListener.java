/*
 * Dialog button listener that opens LoginActivity with the extra isExtends set to true, then
 * finishes the host activity so going back from the login screen does not return to it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.LoginActivity;

final class LoginDialogListener implements DialogInterface.OnClickListener {
    private AccountDialogClickListener owner;

    LoginDialogListener(AccountDialogClickListener paramActionDispatchTask) {
        this.owner = paramActionDispatchTask;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        Intent localIntent = new Intent();
        localIntent.setClass(this.owner.owner.activity, LoginActivity.class);
        localIntent.putExtra("isExtends", true);
        this.owner.owner.activity.startActivity(localIntent);
        this.owner.owner.activity.finish();
    }
}
