/*
 * Dismisses the payment-check dialog, sets result 1 on WeShopPayActivity and finishes it. It then
 * starts BaseActivity for a result with a "buyok" flag, the toUID value and an ActionItem of type
 * 200003. The listener's index goes along as ResultCode.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.WeShopPayActivity;

final class PaySuccessRunnable implements Runnable {
    PaySuccessRunnable(PayCheckRunnable payCheckRunnable) {
        checker = payCheckRunnable;
    }

    private PayCheckRunnable checker;

    public final void run() {
        checker.dialog.dismiss();
        checker.owner.activity.setResult(1);
        checker.owner.activity.finish();
        Intent localIntent = new Intent(checker.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem localActionItem = new ActionItem();
        localActionItem.actionType = 200003;
        localIntent.putExtra("buyok", true);
        localIntent.putExtra("toUID", WeShopPayActivity.getToUid(checker.owner.activity));
        localIntent.putExtra("ActionItem", localActionItem);
        localIntent.putExtra("ResultCode", checker.owner.index);
        // finish() only schedules the teardown, so this launch still proceeds from the finishing
        // activity.
        checker.owner.activity.startActivityForResult(localIntent, 60234);
    }
}
