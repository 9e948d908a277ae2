package com.alipay.android.app.util;

import com.alipay.android.app.IRemoteServiceCallback;

class PayHelperCallback implements IRemoteServiceCallback {
	PayHelperCallback(PayHelper helper) {
	}
}
