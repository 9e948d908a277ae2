/*
 * Opens one album when its cover row is tapped. It empties the activity's touchLayout and adds a
 * full-size WeShopAlbumView built from the album group at the captured position plus the cover
 * view's album list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.view.WeShopAlbumCoverView;
import cn.ralrotra.client2119934.view.WeShopAlbumView;

final class AlbumCoverClickListener implements View.OnClickListener {

	private int position;
	private WeShopAlbumCoverAdapter adapter;
	
	AlbumCoverClickListener(WeShopAlbumCoverAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		
		// Clearing first keeps the cover list and the album view from being stacked in the same
		// container.
		adapter.activity.touchLayout.removeAllViews();
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		
		WeShopAlbumView weShopAlbumView = new WeShopAlbumView(adapter.activity);
		weShopAlbumView.setLayoutParams(lp);
		// The position was captured at bind time, so it indexes adapter.albums as that list stands
		// when the tap arrives.
		weShopAlbumView.init(adapter.activity, (ItemGroup)adapter.albums.get(position), WeShopAlbumCoverView.getAlbums(adapter.view));
		adapter.activity.touchLayout.addView(weShopAlbumView);
		
	}

}
