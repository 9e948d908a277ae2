/*
 * Leaves an open album and returns to the album list. The activity's touchLayout is emptied, a
 * full-size WeShopAlbumCoverView is added in its place, and the list page is shown under the
 * choose-album title. It is the reverse of AlbumCoverClickListener, which swaps the album view in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAlbumCoverView;
import cn.ralrotra.client2119934.view.WeShopAlbumView;

public final class AlbumViewClickListener implements View.OnClickListener {
    
    private WeShopAlbumView albumView;
    
    public AlbumViewClickListener(WeShopAlbumView albumView) {
        super();
        this.albumView = albumView;
    }
    
    @Override
    public void onClick(View view) {
        
        WeShopAlbumView.getActivity(albumView).touchLayout.removeAllViews();
        
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        
        WeShopAlbumCoverView weShopAlbumCoverView = new WeShopAlbumCoverView(WeShopAlbumView.getActivity(albumView));
        weShopAlbumCoverView.setLayoutParams(lp);
        // The current selection is handed to the cover view, so the cover view starts with the
        // items picked so far.
        weShopAlbumCoverView.init(WeShopAlbumView.getActivity(albumView), WeShopAlbumView.getSelectedList(albumView));
        
        WeShopAlbumView.getActivity(albumView).touchLayout.addView(weShopAlbumCoverView);
        // The page switch runs after addView, once the cover view is already in the layout.
        WeShopAlbumView.getActivity(albumView).showListPage(WeShopAlbumView.getActivity(albumView).getString(R.string.word_choose_album), null);
        
    }
    
}
