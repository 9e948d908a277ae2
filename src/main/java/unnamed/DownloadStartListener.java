/*
 * WebView download listener that asks the user before anything happens. Each onDownloadStart shows
 * an alert whose positive button opens the URL through DownloadOpenClickListener and whose
 * negative button does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {
    final WebViewSetup owner;

    DownloadStartListener(WebViewSetup owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url,
                                      String userAgent, String contentDisposition, String mimeType,
                                      long contentLength) {
        // Only the URL is passed on to the dialog buttons; the user agent, content disposition,
        // MIME type and content length are ignored.
        new AlertDialog.Builder(this.owner.parent.activity)
                .setIcon(2130837672)
                .setTitle(2131165224)
                .setMessage(2131165373)
                .setPositiveButton(2131165221,
                        new DownloadOpenClickListener(this, url))
                .setNegativeButton(2131165222,
                        new DownloadCancelClickListener(this))
                .show();
    }
}
