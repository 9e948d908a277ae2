// Stands in for zxing's CaptureActivity (the camera scanner): it scans nothing and finishes with RESULT_CANCELED,
// or with RESULT_OK and "SCAN_RESULT" when a test has set resultText.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
	public static String resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (resultText != null)
			setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", resultText));
		finish();
	}
}
