/*
 * Handles a content view's back button by stepping back through the view's history, or by closing
 * the activity when no earlier entry remains.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class BackClickListener implements View.OnClickListener {
    private ContentShowView view;

    public BackClickListener(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final void onClick(View v) {
        // With one entry or none there is nothing earlier to return to, so the activity is
        // finished.
        if (view.historyback.size() > 1) {
            view.back();
        } else {
            view.context.finish();
        }
    }
}
