/*
 * Passes WebView load progress on to the activity's progress bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client2119934.ImageViewerActivity;

public final class ProgressChromeClient
        extends WebChromeClient {
    private ImageViewerActivity activity;

    public ProgressChromeClient(ImageViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // WebView reports 0 to 100, and Activity.setProgress expects 0 to 10000, so 45 becomes
        // 4500.
        activity.setProgress(newProgress * 100);
    }
}
