/*
 * Routes WebView file-picker requests to an Android chooser and shows JavaScript alerts as a
 * native dialog. Each openFileChooser variant stores the page's upload callback in the shared
 * view.mUploadMessage field and starts the chooser for a result with request code 1, so the result
 * handler must read that field to return the picked file. The one-argument variant only opens a
 * chooser when no callback is pending, while the other two overwrite any pending callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.MyWebChromeClient;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class FileChooserChromeClient3 extends MyWebChromeClient {

	private ContentShowView view;

	public FileChooserChromeClient3(ContentShowView view,
			WebChromeClient webChromeClient) {
		super(webChromeClient);
		this.view = view;
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg,
			String acceptType, String capture) {
		view.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		// The accept type from the page is ignored; only images are offered.
		i.setType("image/*");
		view.context
				.startActivityForResult(Intent.createChooser(i, view.context
						.getString(R.string.word_file_browser)),
						1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		view.mUploadMessage = uploadMsg;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		view.context
				.startActivityForResult(Intent.createChooser(i, view.context
						.getString(R.string.word_file_browser)),
						1);
	}

	@Override
	public void openFileChooser(ValueCallback uploadMsg) {
		// Skips the request while an earlier callback is still pending.
		if (view.mUploadMessage == null) {
			view.mUploadMessage = uploadMsg;
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			// Any file type is offered here, unlike the image-only variants.
			i.setType("*/*");
			view.context
					.startActivityForResult(Intent.createChooser(i, view.context
							.getString(2131165274)),
							1);
		}

	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {

		// The WebView parameter shadows the field, so this.view is needed to reach the context.
		AlertDialog.Builder builder = new AlertDialog.Builder(
				this.view.context)
				.setTitle(R.string.word_tips)
				.setMessage(message)
				.setNegativeButton(R.string.word_close,
						new DialogNoOpListener(this));

		// Only the close button can dismiss the dialog.
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// The page is released at once instead of waiting for the dialog; returning true keeps
		// WebView from showing its own alert.
		result.cancel();

		return true;
	}

}
