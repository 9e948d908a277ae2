/*
 * Chrome client for the HTML-mode WebView that turns the page's file-input requests into a system
 * chooser and shows JavaScript alerts as native dialogs. Each openFileChooser overload stores the
 * WebView's ValueCallback on HtmlModeActivity. It then starts the chooser with request code 1, so
 * the pick comes back to the activity with that code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.HtmlModeActivity;
import cn.ralrotra.client2119934.MyWebChromeClient;

final class FileChooserChromeClient extends MyWebChromeClient {
    private WebViewSetup owner;

    FileChooserChromeClient(WebViewSetup owner, WebChromeClient wrapper) {
        super(wrapper);
        this.owner = owner;
    }

    @Override
    public final void openFileChooser(ValueCallback valueCallback, String str, String str2) {
        HtmlModeActivity.setFilePathCallback(this.owner.parent.activity, valueCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.owner.parent.activity.startActivityForResult(Intent.createChooser(intent, this.owner.parent.activity.getString(2131165411)), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback valueCallback, String str) {
        HtmlModeActivity.setFilePathCallback(this.owner.parent.activity, valueCallback);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.owner.parent.activity.startActivityForResult(Intent.createChooser(intent, this.owner.parent.activity.getString(2131165411)), 1);
    }

    @Override
    public final void openFileChooser(ValueCallback valueCallback) {
        // This overload starts a chooser only when no callback is pending, so it ignores a second
        // request while one is open. It accepts any MIME type and uses a different chooser title.
        if (HtmlModeActivity.getFilePathCallback(this.owner.parent.activity) == null) {
            HtmlModeActivity.setFilePathCallback(this.owner.parent.activity, valueCallback);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            this.owner.parent.activity.startActivityForResult(
                    Intent.createChooser(intent, this.owner.parent.activity.getString(2131165274)),
                    1);
        }
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The alert shows the page's message under a fixed title and cannot be cancelled with
        // back. Its button listener does nothing beyond closing the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.owner.parent.activity)
                .setTitle(2131165224).setMessage(message)
                .setNegativeButton(2131165225,
                        new JsAlertDismissListener(this));
        alertDialog.setCancelable(false);
        alertDialog.create();
        alertDialog.show();
        // result.cancel() answers the script at once, so the page does not wait for the user.
        // Returning true keeps WebView from showing its own alert.
        result.cancel();
        return true;
    }
}
