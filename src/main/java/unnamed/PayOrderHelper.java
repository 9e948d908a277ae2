package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.android.app.util.PayHelper;

public final class PayOrderHelper implements Runnable {
	private String orderInfo;
	private Handler callback;
	private int what;
	private Activity activity;

	public final boolean startPay(String orderInfo, Handler callback, int what, Activity activity) {
		this.orderInfo = orderInfo;
		this.callback = callback;
		this.what = what;
		this.activity = activity;
		new Thread(this).start();
		return true;
	}

	public final void run() {
		callback.sendMessage(callback.obtainMessage(what, new PayHelper(activity).pay4Msp(orderInfo)));
	}
}
