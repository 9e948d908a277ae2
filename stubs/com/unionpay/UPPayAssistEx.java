// Stands in for UnionPay's pay plugin assistant (UPPayAssistEx): billing, so no plugin is ever found (-1) and
// nothing is paid; installing the plugin does nothing.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {
	public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
		return -1;
	}

	public static boolean installUPPayPlugin(Context context) {
		return false;
	}
}
