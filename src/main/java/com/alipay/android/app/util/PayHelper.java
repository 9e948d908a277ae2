/*
 * Runs a payment request through a remote service bound over Android IPC. Each public entry point
 * compares the installed client's signing public key with a fixed key, builds an Intent for its
 * service and calls pay. pay binds, waits up to three seconds for PayHelperServiceConnection to
 * set mAlixPay under mLock, calls Pay with the callback registered, then unbinds.
 */
package com.alipay.android.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.alipay.android.app.sdk.Result;
import com.alipay.android.app.sdk.ResultStatus;

/**
 *         实现支付宝支付的帮助类
 * 
 */
public class PayHelper {
	private static final String ALIPAY_KEY = "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";
	/**
	 * Blocks a second pay call while one is running, so that call returns an empty string. It is
	 * reset in the finally block.
	 */
	private boolean mIsPaying = false;
	private ServiceConnection mServiceConnection = new PayHelperServiceConnection(
			this);

	Activity mContext;

	IAlixPay mAlixPay;
	/**
	 * Monitor that the connection callback notifies once mAlixPay is set.
	 */
	Object mLock;
	private IRemoteServiceCallback mCallback = new PayHelperCallback(this);

	/**
	 * 初始化 PayHelper
	 */
	public PayHelper(Activity context) {
		mContext = context;
		mLock = new Object();
	}

	/**
	 * 请求安全支付宝支付（独立客户端）
	 */
	public String pay4Msp(String pey) {
		final String key = ALIPAY_KEY;
		final String pubkey = Utils.getPublicKey(Utils.getSign(mContext,
				"com.alipay.android.app"));
		// A null key, for example when the client is not installed, gives an empty string rather
		// than a parsed result.
		if (pubkey == null) {
			return "";
		}
		// A key that differs from ALIPAY_KEY returns the parsed result for status 6001 without
		// binding.
		if (!TextUtils.equals(pubkey, key)) {
			ResultStatus status = ResultStatus.getResultState(6001);
			return Result.parseResult(status.getStatus(), status.getMsg(), "");
		}

		Intent intent = new Intent();
		// Chooses the service class by the installed client's version.
		if (Utils.isLatestMspVersion(mContext)) {
			intent.setClassName("com.alipay.android.app",
					"com.alipay.android.app.MspService");
		} else {
			intent.setClassName("com.alipay.android.app",
					"com.alipay.android.app.AlixService");
		}

		intent.setAction("com.alipay.android.app.IAlixPay");

		return pay(pey, intent);
	}

	/**
	 * 请求安全支付宝支付（内嵌独立客户端）
	 */
	public String pay4Client(String pey) {
		final String key = ALIPAY_KEY;
		final String pubkey = Utils.getPublicKey(Utils.getSign(mContext,
				"com.eg.android.AlipayGphone"));
		if (pubkey == null) {
			return "";
		}
		if (!TextUtils.equals(pubkey, key)) {
			ResultStatus status = ResultStatus.getResultState(6001);
			return Result.parseResult(status.getStatus(), status.getMsg(), "");
		}

		Intent intent = new Intent();
		intent.setClassName("com.eg.android.AlipayGphone",
				"com.alipay.android.app.MspService");
		intent.setAction("com.eg.android.AlipayGphone.IAlixPay");

		return pay(pey, intent);
	}

	private String pay(String pey, Intent intent) {
		if (mIsPaying) {
			return "";
		}
		mIsPaying = true;

		// Binds only when no interface is held; the connection callback fills in mAlixPay.
		if (mAlixPay == null) {
			mContext.getApplicationContext().bindService(intent,
					mServiceConnection, Context.BIND_AUTO_CREATE);
		}
		String strRet = null;
		try {
			synchronized (mLock) {
				// Checking under the lock skips the wait if the callback has already set the
				// interface. wait(3000) ends on notify or after three seconds.
				if (mAlixPay == null) {
					mLock.wait(3000);
				}
			}

			// 等待超时，或执行失败
			if (mAlixPay == null) {
				return "";
			}
			mAlixPay.registerCallback(mCallback);
			strRet = mAlixPay.Pay(pey);
			mAlixPay.unregisterCallback(mCallback);
			// Cleared so the next call binds again.
			mAlixPay = null;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Runs on every path, including timeout and remote exceptions. A failing unbind
				// also clears mAlixPay.
				mContext.unbindService(mServiceConnection);
			} catch (Exception e) {
				mAlixPay = null;
			}

			mIsPaying = false;
		}

		// Null when a remote call threw an exception.
		return strRet;
	}

}
