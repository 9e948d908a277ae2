/*
 * Handles the web view's file-upload requests and JavaScript alerts. Each openFileChooser variant
 * stores the page's callback on the shared web view and launches a system chooser with request
 * code 1. Whatever handles that result must use the same code and answer through the stored
 * callback. The two- and three-argument forms ask for images only, while the one-argument form
 * accepts any type.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.MyWebChromeClient;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.InnerWebView;

public final class FileChooserChromeClient2 extends MyWebChromeClient {
    private InnerWebView webView;

    public FileChooserChromeClient2(InnerWebView webView, WebChromeClient subClient) {
        super(subClient);
        this.webView = webView;
    }

    @Override
    @TargetApi(7)
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The callback is stored first because the chooser's result arrives later and not to this
        // method.
        webView.mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        webView.context.startActivityForResult(
                Intent.createChooser(i, webView.context
                                .getString(R.string.uploadpicture)),
                1);
    }

    @Override
    @TargetApi(7)
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        webView.mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        webView.context.startActivityForResult(
                Intent.createChooser(i, webView.context
                                .getString(R.string.uploadpicture)),
                1);
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Only this variant refuses a new request while a callback is still pending, so the
        // earlier callback is kept; the other variants overwrite it.
        if (webView.mUploadMessage != null)
            return;
        webView.mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        webView.context.startActivityForResult(Intent.createChooser(i, webView.context.getString(R.string.uploadfile)),
                1);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder b = new AlertDialog.Builder(webView.context)
                .setTitle(R.string.system_message)
                .setMessage(message)
                .setNegativeButton(R.string.confirm, new AlertDismissListener(this));
        b.setCancelable(true);
        b.create();
        b.show();
        // Cancelling at once lets the page continue without waiting for the dialog. Returning true
        // tells WebView the alert was handled, so its default dialog is not shown.
        result.cancel();
        return true;
    }
}
