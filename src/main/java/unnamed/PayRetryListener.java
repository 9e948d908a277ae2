package unnamed;

import android.content.DialogInterface;

final class PayRetryListener implements
		android.content.DialogInterface.OnClickListener {
	private PayTask2 task;

	PayRetryListener(PayTask2 paytask) {
		task = paytask;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		PayHelper.retryPay(task.activity);
	}
}
