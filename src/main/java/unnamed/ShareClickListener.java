/*
 * Opens the share screen on a tap, passing the page's action item, the goods title and one image
 * URL.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ShareActivity;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class ShareClickListener implements View.OnClickListener {
    private DetailUpdater parent;

    ShareClickListener(DetailUpdater parent) {
        this.parent = parent;
    }

    @Override public final void onClick(View v) {
        Intent intent = new Intent(CommodityDetailPageView.getActivity(this.parent.view),
                ShareActivity.class);
        intent.putExtra("ActionItem", CommodityDetailPageView.getItem(this.parent.view));
        intent.putExtra("Title", this.parent.data.goodsInfo.title);
        // Only the first picture URL is shared, and no pictures gives an empty string; e.g. [a, b]
        // gives a, and [] gives "".
        String imageUrl = this.parent.data.goodsInfo.picUrls.length > 0?
                this.parent.data.goodsInfo.picUrls[0] : "";
        intent.putExtra("ImageURL", imageUrl);
        CommodityDetailPageView.getActivity(this.parent.view).startActivity(intent);
    }
}
