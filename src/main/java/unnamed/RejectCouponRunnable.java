/*
 * Runnable that asks the server to reject the coupon log entry logId. When the returned StatusInfo
 * reports success, it sends a what = 1 message to MyCouponActivity's handler, which is the code
 * CouponHandler treats as a reload.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class RejectCouponRunnable
        implements Runnable {
    private MyCouponActivity activity;
    private int logId;

    public RejectCouponRunnable(MyCouponActivity activity, int logId) {
        this.activity = activity;
        this.logId = logId;
    }

    @Override
    public final void run() {
        try {
            Context contextDefault = MyCouponActivity.getContext(activity);
            int strLogId = logId;
            // For logId 42 the URL ends in WsRejectCoupon.json?logId=42, followed by the common
            // API query.
            String getUrl = ApiParams.resolveBaseUrl(contextDefault, "") + "/weshop/coupon/WsRejectCoupon.json?logId=" + strLogId + ApiParams.buildQuery(contextDefault);
            ApiStatus status = new ApiStatus(NetworkHelper.getJsonCached(contextDefault, getUrl, 0, true, false).getJsonMap("StatusInfo"));
            if (status.success) {
                Message msg = new Message();
                msg.what = 1;
                MyCouponActivity.getMessageHandler(activity).sendMessage(msg);
            }
        } catch (Exception e) {
            // Network and parse failures are only printed, and no message is sent, so the coupon
            // screen is not reloaded.
            e.printStackTrace();
        }
    }
}
