/*
 * When the WebView starts a download, shows an alert dialog on the detail view's activity. The
 * positive button passes the URL to DownloadConfirmListener and the negative button uses
 * DownloadCancelListener4. The other download arguments are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class WebDownloadListener2 implements DownloadListener {
    
    private WeShopAroundDetailView view;

    public WebDownloadListener2(WeShopAroundDetailView h) {
        this.view = h;
    }

    public final void onDownloadStart(String url, String s1, String s2, String s3, long l) {  
        (new android.app.AlertDialog.Builder(WeShopAroundDetailView.getActivity(this.view))).setIcon(0x7f0200a8).setTitle(0x7f070028).setMessage(0x7f0700bd).setPositiveButton(0x7f070025, new DownloadConfirmListener(this, url)).setNegativeButton(0x7f070026, new DownloadCancelListener4(this)).show();
    }
}
