/*
 * Dialog button handler that opens LoginActivity from the controller's activity, with "isExtends"
 * set to true. It uses startActivityForResult with request code 1, so the activity's
 * onActivityResult receives the outcome.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.LoginActivity;

final class OpenLoginClickListener implements DialogInterface.OnClickListener {
    private DialogHost owner;
    OpenLoginClickListener(DialogHost dialogHost) { owner = dialogHost; }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        Intent loginIntent = new Intent();
        loginIntent.setClass(owner.controller.activity, LoginActivity.class);
        loginIntent.putExtra("isExtends",true);
        owner.controller.activity.startActivityForResult(loginIntent, 1);
    }
}
