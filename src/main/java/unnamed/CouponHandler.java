/*
 * Handler that restarts MyCouponActivity's loading when it receives a message whose what is 1.
 * Every message, including that one, is then passed on to the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponHandler
        extends Handler {
    private MyCouponActivity activity;

    public CouponHandler(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            MyCouponActivity.startLoading(activity);
        }
        super.handleMessage(msg);
    }
}
