// Stands in for Apache Cordova 2.x's CallbackContext: hands a plugin's answer back to the page's cordova.exec callbacks.
package org.apache.cordova;

import org.json.JSONObject;

public class CallbackContext {
	private final String callbackId;
	private final CordovaWebView webView;

	public CallbackContext(String callbackId, CordovaWebView webView) {
		this.callbackId = callbackId;
		this.webView = webView;
	}

	public void success(JSONObject message) {
		send(true, message.toString());
	}

	public void error(String message) {
		send(false, JSONObject.quote(message));
	}

	private void send(boolean success, String message) {
		webView.evaluateJavascript("cordova.callbackFromNative(" + JSONObject.quote(callbackId) + "," + success + "," + message + ")", null);
	}
}
