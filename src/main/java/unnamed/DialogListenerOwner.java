package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.MyWebChromeClient;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

// The home page's chrome client: a file input picks an image (main.onActivityResult request 3), alerts show as dialogs.
public final class DialogListenerOwner extends MyWebChromeClient {
    private main activity;

    public DialogListenerOwner(main activity, WebChromeClient client) {
        super(client);
        this.activity = activity;
    }

    @Override
    public final void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        main.setUploadCallback(activity, uploadMsg);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.uploadpicture)), 3);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity).setTitle(R.string.system_message).setMessage(message)
                .setNegativeButton(R.string.confirm, new NoopClickListener(this)).show();
        result.cancel();
        return true;
    }
}
