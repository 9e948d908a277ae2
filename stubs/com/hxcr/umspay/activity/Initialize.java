// Stands in for the UMS pay SDK's pay screen (Initialize): billing, so it pays nothing and answers not paid
// (respCode 1, cancelled) through Utils.getPayResult.
package com.hxcr.umspay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.hxcr.umspay.util.Utils;

public class Initialize extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.setPayResult("<respCode>1</respCode><respDesc>支付已取消</respDesc>");
		finish();
	}
}
