// Stands in for Apache Cordova 2.x's CordovaWebView: a WebView that loads the plugins named in res/xml/config.xml,
// lets them take the links the page opens, and lets the page call them: cordova.exec(success, fail, service, action, args).
package org.apache.cordova;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

public class CordovaWebView extends WebView {
	private static final String BRIDGE_JS = "(function(){var c=window.cordova=window.cordova||{};c.n=0;c.cb={};"
			+ "c.exec=function(s,f,p,a,g){var i=p+c.n++;c.cb[i]=[s,f];cordovaNative.exec(p,a,i,JSON.stringify(g||[]))};"
			+ "c.callbackFromNative=function(i,o,m){var k=c.cb[i];delete c.cb[i];if(k&&k[o?0:1])k[o?0:1](m)}})()";
	private final Map<String, CordovaPlugin> plugins = new LinkedHashMap<>();

	public CordovaWebView(Context context) {
		this(context, null);
	}

	public CordovaWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(this, "cordovaNative");
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				for (CordovaPlugin plugin : plugins.values())
					if (plugin.onOverrideUrlLoading(url))
						return true;
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				evaluateJavascript(BRIDGE_JS, null);
			}
		});
		try {
			XmlResourceParser xml = getResources().getXml(getResources().getIdentifier("config", "xml", context.getPackageName()));
			for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
				if (event == XmlPullParser.START_TAG && xml.getName().equals("plugin")) {
					CordovaPlugin plugin = (CordovaPlugin) Class.forName(xml.getAttributeValue(null, "value")).getDeclaredConstructor().newInstance();
					plugin.initialize((CordovaInterface) context, this);
					plugins.put(xml.getAttributeValue(null, "name"), plugin);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("res/xml/config.xml", e);
		}
	}

	@JavascriptInterface
	public void exec(String service, String action, String callbackId, String args) {
		post(() -> {
			CallbackContext callbackContext = new CallbackContext(callbackId, this);
			CordovaPlugin plugin = plugins.get(service);
			try {
				if (plugin == null || !plugin.execute(action, new JSONArray(args), callbackContext))
					callbackContext.error("invalid action: " + service + "." + action);
			} catch (JSONException e) {
				callbackContext.error(e.getMessage());
			}
		});
	}
}
