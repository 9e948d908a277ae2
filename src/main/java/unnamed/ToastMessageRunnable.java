/*
 * Shows a long toast over the owner view's context with the error_loading text, then ": ", then
 * the host string given at construction.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class ToastMessageRunnable implements Runnable {
    private ContentWebViewClient owner;
    private String message;

    ToastMessageRunnable(ContentWebViewClient owner, String host) {
        this.owner = owner;
        this.message = host;
    }

    @Override
    public final void run() {
        Toast.makeText(
                owner.view.context,
                owner.view.context.getString(R.string.error_loading) + ": "
                        + this.message, Toast.LENGTH_LONG).show();
    }
}
