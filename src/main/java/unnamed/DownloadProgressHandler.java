/*
 * Applies download messages to the activity's install dialog on the looper passed in. Code -1
 * shows the "error" string from the message data, 0 sets the maximum to 100, and 1 sets the
 * percentage. Code 2 shows a finished message and installs downloadDir/umspay.apk.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.ralrotra.client2119934.WeShopPayActivity;

public final class DownloadProgressHandler extends Handler {
    public DownloadProgressHandler(WeShopPayActivity weShopPayActivity, Looper looper) {
        super(looper);
        activity = weShopPayActivity;
    }

    private WeShopPayActivity activity;

    public final void handleMessage(Message message) {
        // If the handling thread has been interrupted, the message is skipped rather than queued;
        // the superclass handler still runs.
        if (!Thread.currentThread().isInterrupted()) {
            Log.i("msg what", String.valueOf(message.what));
            switch (message.what) {
                case -1: {
                    String str = message.getData().getString("error");
                    WeShopPayActivity.getInstallDialog(activity).setMessage(str);
                    break;
                }
                case 0:
                    WeShopPayActivity.getInstallDialog(activity).setMax(100);
                    break;
                case 1: {
                    // The percentage is bytes written over total length; for example, 51200 of
                    // 204800 bytes gives 51200*100/204800 = 25.
                    int i = activity.mode * 100 / activity.status;
                    WeShopPayActivity.getInstallDialog(activity).setProgress(i);
                    break;
                }
                case 2:
                    WeShopPayActivity.getInstallDialog(activity).setMessage(activity.getResources().getString(2131165699));
                    WeShopPayActivity.installApk(activity, activity.downloadDir + "/umspay.apk");
                    break;
                default:
                    break;
            }
        }
        super.handleMessage(message);
    }
}
