/*
 * Shows a long toast with the error_loading text, then ": ", then the description that the web
 * view client received with a load error.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class ErrorToastRunnable implements Runnable {
    private InnerWebViewClient client;
    private String message;

    ErrorToastRunnable(InnerWebViewClient owner, String description) {
        this.client = owner;
        this.message = description;
    }

    @Override
    @TargetApi(8)
    public final void run() {
        Toast.makeText(client.webView.context,
                client.webView.context.getString(R.string.error_loading)
                        + ": " + message, Toast.LENGTH_LONG).show();
    }
}
