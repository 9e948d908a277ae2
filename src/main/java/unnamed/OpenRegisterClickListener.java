/*
 * Dialog button handler that opens RegActivity from the controller's activity, with "isExtends"
 * set to true. It uses request code 1, the same code OpenLoginClickListener uses, so the code
 * alone does not tell which screen returned.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.RegActivity;

final class OpenRegisterClickListener implements DialogInterface.OnClickListener {
    private DialogHost owner;
    OpenRegisterClickListener(DialogHost dialogHost) { owner = dialogHost; }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        Intent reg = new Intent();
        reg.setClass(owner.controller.activity, RegActivity.class);
        reg.putExtra("isExtends",true);
        owner.controller.activity.startActivityForResult(reg, 1);
    }
}
