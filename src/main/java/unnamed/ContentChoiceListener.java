/*
 * Handles a tap on a list dialog built from an ApiStatus. Indices below the suggested-action count
 * launch that action; the index right after them restarts content loading on a new thread unless
 * retry is disabled.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ContentChoiceListener implements DialogInterface.OnClickListener {
    private ContentShowView view;
    private ApiStatus info;
    private Context context;
    private CharSequence[] items;

    public ContentChoiceListener(ContentShowView contentShowView, ApiStatus apiStatus, Context context, CharSequence[] items) {
        this.view = contentShowView;
        this.info = apiStatus;
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With three suggested actions, taps 0 to 2 launch an action, tap 3 retries when noRetry
        // is false, and any higher tap starts nothing.
        if (which >= info.suggestActionItems.size()) {
            if (which == info.suggestActionItems.size() && !info.noRetry) {
                new Thread(view.loadContent).start();
            } else {
                CharSequence[] items = this.items;
            }
        } else
            ActionLauncher.startAction(context,
                    info.suggestActionItems.get(which), null);
    }
}
