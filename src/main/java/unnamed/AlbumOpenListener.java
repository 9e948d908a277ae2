/*
 * Opens the album screen from the commodity detail page on a tap. The page's picture URLs go in
 * the "piclist" extra and "isExtends" is set to true. The page's activity both builds the intent
 * and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.AlbumActivity;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class AlbumOpenListener implements View.OnClickListener {
    private DetailUpdater parent;

    AlbumOpenListener(DetailUpdater parent) {
        this.parent = parent;
    }

    @Override public final void onClick(View v) {
        Intent intent = new Intent(CommodityDetailPageView.getActivity(this.parent.view),
                AlbumActivity.class);
        intent.putExtra("isExtends", true);
        intent.putExtra("piclist", CommodityDetailPageView.getPicUrls(this.parent.view));
        CommodityDetailPageView.getActivity(this.parent.view).startActivity(intent);
    }
}
