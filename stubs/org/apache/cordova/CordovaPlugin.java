// Stands in for Apache Cordova 2.x's CordovaPlugin: the base of a plugin that the page calls through cordova.exec.
package org.apache.cordova;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;

public class CordovaPlugin {
	public CordovaInterface cordova;

	public void initialize(CordovaInterface cordova, CordovaWebView webView) {
		this.cordova = cordova;
	}

	public boolean onOverrideUrlLoading(String url) {
		return false;
	}

	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		return false;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
