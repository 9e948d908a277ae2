/*
 * A Runnable that shows a long toast on the detail view's activity, built from a string resource,
 * ": " and the message captured at construction.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

final class AroundErrorToast implements Runnable {
    private AroundWebViewClient client;
    private String m;
    
    AroundErrorToast(AroundWebViewClient c, String s) {
        this.client = c;
        this.m = s;
    }
    
    @TargetApi(8)
    public final void run() {
        // The toast text is the resource string, then ": ", then m. A null m is appended as the
        // text "null".
        Toast.makeText(WeShopAroundDetailView.getActivity(client.view), (new StringBuilder()).append(WeShopAroundDetailView.getActivity(client.view).getString(0x7f07004f)).append(": ").append(m).toString(), Toast.LENGTH_LONG).show();
    }
}
