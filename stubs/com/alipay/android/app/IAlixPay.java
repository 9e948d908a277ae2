// Stands in for the Alipay pay service's interface (IAlixPay): billing, so Pay answers not paid (6001, cancelled).
package com.alipay.android.app;

import android.os.IBinder;

import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;

public interface IAlixPay {
	String Pay(String order);

	void registerCallback(IRemoteServiceCallback callback);

	void unregisterCallback(IRemoteServiceCallback callback);

	class Stub implements IAlixPay {
		public static IAlixPay asInterface(IBinder service) {
			return new Stub();
		}

		@Override
		public String Pay(String order) {
			return Result.parseResult(ResultStatus.CANCELED.getStatus(), ResultStatus.CANCELED.getMsg(), "");
		}

		@Override
		public void registerCallback(IRemoteServiceCallback callback) {
		}

		@Override
		public void unregisterCallback(IRemoteServiceCallback callback) {
		}
	}
}
