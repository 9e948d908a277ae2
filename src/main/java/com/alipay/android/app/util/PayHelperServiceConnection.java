/*
 * Receives bind and unbind events for PayHelper and writes the remote payment interface into its
 * shared fields.
 */
package com.alipay.android.app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

class PayHelperServiceConnection implements ServiceConnection {
	final PayHelper payHelper;

	PayHelperServiceConnection(PayHelper helper) {
		payHelper = helper;
	}

	public void onServiceDisconnected(ComponentName name) {
		// Clearing the interface makes the next pay call bind again.
		payHelper.mAlixPay = null;
	}

	// called once the bound remote service is connected
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Setting the interface and notifying under the same lock wakes the thread waiting in
		// PayHelper.pay. It cannot be missed, because pay checks mAlixPay under this lock.
		synchronized (payHelper.mLock) {
			payHelper.mAlixPay = IAlixPay.Stub.asInterface(service);
			payHelper.mLock.notify();
		}
	}
}
