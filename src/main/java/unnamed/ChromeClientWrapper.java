package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.MyWebChromeClient;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class ChromeClientWrapper extends MyWebChromeClient {
	private WeShopAroundDetailView view;

	public ChromeClientWrapper(WeShopAroundDetailView view, WebChromeClient webChromeClient) {
		super(webChromeClient);
		this.view = view;
	}

	@Override
	public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
		new AlertDialog.Builder(WeShopAroundDetailView.getActivity(view)).setTitle(R.string.word_tips).setMessage(message)
				.setNegativeButton(R.string.word_close, new NoOpDialogListener2(this)).setCancelable(false).show();
		result.cancel();
		return true;
	}
}
