/*
 * Menu action that opens the content view's current web URL in another app through an ACTION_VIEW
 * intent, and does nothing when that URL is null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class OpenInBrowserListener implements MenuItem.OnMenuItemClickListener {
    private ContentShowView view;

    public OpenInBrowserListener(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (view.webUrl != null) {
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            viewIntent.setData(Uri.parse(view.webUrl));
            view.context.startActivity(viewIntent);
        }
        // Returns false so the menu item click is not treated as consumed.
        return false;
    }
}
