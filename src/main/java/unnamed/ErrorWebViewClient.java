/*
 * WebViewClient for ImageViewerActivity that reports load failures as a long toast and otherwise
 * keeps the default behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client2119934.ImageViewerActivity;

public final class ErrorWebViewClient
        extends WebViewClient {
    private ImageViewerActivity activity;

    public ErrorWebViewClient(ImageViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, int nomberErrorCode,
                                      String ourErrorCode, String secondErrorCode) {

        // The toast reads a localized prefix, a colon and ourErrorCode, which is the description
        // WebView passes as the third argument. The numeric code and secondErrorCode are not
        // shown.
        Toast.makeText(this.activity,
                this.activity.getString(2131165263)
                        + ": " + ourErrorCode,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPageFinished(WebView arg0, String arg1) {
        super.onPageFinished(arg0, arg1);
    }
}
