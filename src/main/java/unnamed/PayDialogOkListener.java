/*
 * Handles OK on the pay alert: it sets result 1, starts BaseActivity for result with request code
 * 60234, passing an ActionItem of type 200003, buyok false and the activity's toUID, then finishes
 * the pay activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.WeShopPayActivity;

final class PayDialogOkListener implements DialogInterface.OnClickListener {
    private PayClickListener owner;

    PayDialogOkListener(PayClickListener paramPayClickListener) {
        this.owner = paramPayClickListener;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.owner.activity.setResult(1);
        Intent localIntent = new Intent(this.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200003;
        // PayResultHandler2 sends the same intent with buyok true on its {9000} path, so this flag
        // is what tells the two apart.
        localIntent.putExtra("buyok", false);
        localIntent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.activity));
        localIntent.putExtra("ActionItem", actionItem);
        this.owner.activity.startActivityForResult(localIntent, 60234);
        this.owner.activity.finish();
    }
}
