// Stands in for the Alipay SDK's ResultStatus: the result codes that the app uses (6001: not paid, cancelled).
package com.alipay.android.app.sdk;

public enum ResultStatus {
	CANCELED(6001, "用户取消");

	private final int status;
	private final String msg;

	ResultStatus(int status, String msg) {
		this.status = status;
		this.msg = msg;
	}

	public static ResultStatus getResultState(int status) {
		for (ResultStatus s : values())
			if (s.status == status)
				return s;
		return null;
	}

	public String getStatus() {
		return String.valueOf(status);
	}

	public String getMsg() {
		return msg;
	}
}
