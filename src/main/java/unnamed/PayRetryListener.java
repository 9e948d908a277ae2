/*
 * Asks the UnionPay library to install its payment plugin; this option is offered after the
 * UnionPay start call returns a non-zero code.
 */
package unnamed;

import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;

final class PayRetryListener implements
		android.content.DialogInterface.OnClickListener {
	private PayTask2 task;

	PayRetryListener(PayTask2 paytask) {
		task = paytask;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		UPPayAssistEx.installUPPayPlugin(task.activity);
	}
}
