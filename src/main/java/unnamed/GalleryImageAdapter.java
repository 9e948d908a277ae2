/*
 * Fills the gallery with one full-size ImageView per LinkItem from the view's data list, loading
 * each item's image and making the view clickable. Items are read through the items field, which
 * GalleryUpdateTask assigns before calling notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter {
	final CListGalleryView galleryView;
	ArrayList items;
	private BaseActivity activity;

	GalleryImageAdapter(CListGalleryView view, BaseActivity baseActivity) {
		super();
		this.galleryView = view;
		this.items = CListGalleryView.getDataList(view);
		this.activity = baseActivity;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View cView, ViewGroup parent) {
		ImageView localImageView = null;
		if (cView == null) {
			// When there is no view to recycle, a null item makes this method return null instead
			// of building a view.
			if ((LinkItem) items.get(position) == null) {
				return localImageView;
			}
			// A new view fills the gallery's screen width and height and centers the image without
			// scaling it.
			localImageView = new ImageView(this.activity);
			localImageView.setLayoutParams(new Gallery.LayoutParams(
					CListGalleryView.getScreenWidth(this.galleryView),
					CListGalleryView.getScreenHeight(this.galleryView)));
			localImageView.setAdjustViewBounds(false);
			localImageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			localImageView = (ImageView) cView;
		}

		LinkItem item = (LinkItem) this.items.get(position);

		this.activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(
						activity, item.imgUrl,
						CListGalleryView.getScreenWidth(this.galleryView),
						CListGalleryView.getScreenHeight(this.galleryView)),
				localImageView, activity.leftShadowBitmap,
				CListGalleryView.getScreenWidth(this.galleryView),
				CListGalleryView.getScreenHeight(this.galleryView), null, 0);
		localImageView.setClickable(true);
		// A fresh GalleryLoadClickListener is attached on every bind, so a recycled view always
		// opens its current item.
		localImageView.setOnClickListener(new GalleryLoadClickListener(this,
				item));
		return localImageView;
	}

}
