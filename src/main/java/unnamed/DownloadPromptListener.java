/*
 * Asks the user before a download that the inner web view requests. A confirm-or-cancel dialog is
 * built on the web view's context, and only the confirm listener receives the URL.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.InnerWebView;

public final class DownloadPromptListener implements DownloadListener {
    private final InnerWebView webView;

    public DownloadPromptListener(InnerWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLenght) {
        // Nothing is fetched here, so any use of the URL waits on the user's choice in this
        // dialog.
        new AlertDialog.Builder(webView.getContext())
                .setIcon(2130837672)
                .setTitle(R.string.system_message)
                .setMessage(R.string.isallow)
                .setPositiveButton(R.string.ok, new DownloadConfirmListener(this, url))
                .setNegativeButton(R.string.cancel, new DownloadCancelListener3(this))
                .show();
    }
}
