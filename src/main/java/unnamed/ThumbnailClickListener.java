/*
 * On a tap on a related-goods thumbnail, starts that item's own action with the adapter's activity
 * and no extra argument.
 */
package unnamed;

import android.view.View;

final class ThumbnailClickListener implements View.OnClickListener {
    private ThumbnailAdapter adapter;
    private RelateGoodsInfo item;

    ThumbnailClickListener(ThumbnailAdapter adapter, RelateGoodsInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final void onClick(View v) {
        ActionLauncher.startAction(adapter.activity, this.item.actionItem, null);
    }
}
