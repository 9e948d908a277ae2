// Stands in for the UMS pay SDK's Utils: holds the answer of the last pay screen (Initialize) until initPayResult.
package com.hxcr.umspay.util;

public class Utils {
	private static String payResult;

	public static String getPayResult() {
		return payResult;
	}

	public static void setPayResult(String result) {
		payResult = result;
	}

	public static void initPayResult() {
		payResult = null;
	}
}
