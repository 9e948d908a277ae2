/*
 * Scrolls the owner's WebView to its top-left corner, then shows the jumpaddrloading message as a
 * long toast over the owner view's context.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class ScrollToTopRunnable implements Runnable {
    private ContentWebViewClient owner;

    ScrollToTopRunnable(ContentWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.view.webView.scrollTo(0, 0);
        Toast.makeText(owner.view.context,
                owner.view.context.getString(R.string.jumpaddrloading),
                Toast.LENGTH_LONG).show();
    }
}
