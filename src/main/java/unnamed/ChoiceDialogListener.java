/*
 * Handles a tap in a choice dialog whose entries are the suggested actions followed by a retry
 * entry.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    private CommodityDetailPageView view;
    private ApiStatus info;
    private Context context;
    private CharSequence[] items;

    public ChoiceDialogListener(CommodityDetailPageView view, ApiStatus info, Context context,
                           CharSequence[] items) {
        this.view = view;
        this.info = info;
        this.context = context;
        this.items = items;
    }

    @Override public final void onClick(DialogInterface dialog, int i) {
        // Indexes below the suggestion count launch that suggestion; the next index reloads the
        // page on a new thread unless noRetry is set; higher indexes do nothing.
        if (i < this.info.suggestActionItems.size()) {
            ActionLauncher.startAction(this.context, this.info.suggestActionItems.get(i), null);
        } else if (i == this.info.suggestActionItems.size() && !this.info.noRetry) {
            new Thread(CommodityDetailPageView.getLoadTask(this.view)).start();
        }
    }
}
