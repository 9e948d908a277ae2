/*
 * Handles the payment result posted to the payment list screen. For message 1 it closes the
 * progress dialog and reads the resultStatus value from the result string. Any other message code
 * goes only to the base handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2119934.PaylistActivity;
import cn.ralrotra.client2119934.R;

public final class PayResultHandler extends Handler {
    private PaylistActivity activity;

    public PayResultHandler(PaylistActivity paymentlistactivity) {
        activity = paymentlistactivity;
    }

    public final void handleMessage(Message message) {
        try {
            String obj = (String) message.obj;
            switch (message.what) {
                case 1:
                    activity.dismissProgress();
                    try {
                        // The braces are kept: for "...resultStatus={1234};..." obj2 becomes
                        // "{1234}".
                        String obj2 = obj.substring(obj.indexOf("resultStatus=") + "resultStatus=".length(), obj.indexOf("}", obj.indexOf("resultStatus=") + "resultStatus=".length()) + 1);
                        // The check against the order's param3 runs first, and the status code is
                        // consulted only when it does not return 1.
                        if (new PayResultParser(obj).verify(PaylistActivity.getOrderResult(activity).param3) == 1) {
                            String string = activity.getString(R.string.Message_title);
                            String string2 = activity.getResources().getString(R.string.pay_sms_ok);
                            ApiClient.showAlertDialog(activity, string, string2, 17301543);
                        } else if (obj2.equals("{9000}")) {
                            activity.setResult(PaylistActivity.RESULT_OK);
                            activity.finish();
                        } else {
                            // Other codes look up a string resource named after the code without
                            // braces, so "{1234}" gives alpay_error_1234.
                            ApiClient.showAlertDialog(activity, activity.getString(R.string.Message_title), activity.getString(activity.getResources().getIdentifier("alpay_error_" + obj2.substring(1, obj2.length() - 1), "string", activity.getPackageName())), R.drawable.ic_dialog_alert);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // Any parse or lookup failure, such as a code with no matching resource,
                        // shows the raw result string instead.
                        ApiClient.showAlertDialog(activity, activity.getString(R.string.Message_title), obj, R.drawable.ic_dialog_alert);
                    }
                    break;
            }
            super.handleMessage(message);
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
    }
}
