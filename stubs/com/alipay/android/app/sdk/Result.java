// Stands in for the Alipay SDK's Result: the result string that the app reads ("resultStatus={..};memo={..};result={..}").
package com.alipay.android.app.sdk;

public class Result {
	public static String parseResult(String status, String memo, String result) {
		return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
	}
}
