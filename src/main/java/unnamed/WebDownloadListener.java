/*
 * Intercepts web downloads by asking the user first: an alert shows the download message, OK
 * passes the URL to a confirm listener, and Cancel goes to a cancel listener. The user agent,
 * content disposition, MIME type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class WebDownloadListener implements DownloadListener {
    private ContentShowView view;

    public WebDownloadListener(ContentShowView context) {
        this.view = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        new AlertDialog.Builder(this.view.context).setIcon(R.drawable.alert_dialog_icon)
                .setTitle(R.string.alert_dialog_title).setMessage(
                this.view.context.getString(R.string.download_item_alert)).setPositiveButton(
                R.string.str_ok, new DownloadConfirmListener(this, url)).
                setNegativeButton(R.string.str_cancel, new DownloadCancelListener2(this)).show();
    }
}
