package cn.ralrotra.client2119934;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Base of the app's chrome clients: a page's file input reaches openFileChooser.
public class MyWebChromeClient extends WebChromeClient {
	public MyWebChromeClient(WebChromeClient client) {
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
	}

	@Override
	public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> callback, FileChooserParams params) {
		openFileChooser(uri -> callback.onReceiveValue(uri == null ? null : new Uri[] {uri}), "", "");
		return true;
	}
}
