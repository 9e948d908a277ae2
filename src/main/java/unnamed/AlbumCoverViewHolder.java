/*
 * Holds the cover image and title views of one album row so WeShopAlbumCoverAdapter can reuse
 * inflated rows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopAlbumCoverView;

public final class AlbumCoverViewHolder {
	
	ImageView cover;
	TextView title;
	
	AlbumCoverViewHolder(WeShopAlbumCoverView view) {
	}
	
}
