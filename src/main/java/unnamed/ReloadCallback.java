/*
 * Load callback that reloads the current page of the content view's WebView each time onLoad is
 * invoked.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ReloadCallback implements ListCallback {
    private ContentShowView view;

    public ReloadCallback(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final void onLoad() {
        view.webView.reload();
    }
}
