/*
 * Adapter over the grid's special LinkItem list, shown as centered thumbnails sized by the grid's
 * item width. Clicking one runs ThumbClickListener, which reloads the grid with that link's
 * actionParam.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.MyGridImageView;
import cn.ralrotra.client2119934.view.CListGridView;

import java.util.ArrayList;

public final class ThumbGridAdapter extends BaseAdapter {
	final CListGridView grid;
	/**
	 * Taken from CListGridView.getSpecialItems at construction. getView casts its entries to
	 * LinkItem.
	 */
	ArrayList items;
	private BaseActivity activity;

	ThumbGridAdapter(CListGridView grid, BaseActivity ba) {
		super();
		this.grid = grid;
		this.items = CListGridView.getSpecialItems(grid);
		activity = ba;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int p) {
		return p;
	}

	@Override
	public final View getView(int i, View view, ViewGroup vg) {

		MyGridImageView acastImageView = null;
		if (null == view) {

			LinkItem item = (LinkItem) items.get(i);
			// When there is no recycled view and the item is null, null is returned. The null
			// check happens only on this path.
			if (item == null) {
				return acastImageView;
			}

			acastImageView = new MyGridImageView(activity, true);
			acastImageView.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemWidth(grid), CListGridView
					.getItemWidth(grid)));
			acastImageView.setAdjustViewBounds(false);
			// CENTER draws the image in the middle at its own size, without scaling it.
			acastImageView.setScaleType(ImageView.ScaleType.CENTER);

		} else {
			acastImageView = (MyGridImageView) view;
		}
		LinkItem item = (LinkItem) items.get(i);
		// Only the width goes into the URL, and loadImage gets 0 as the height. The image is
		// reloaded for recycled views as well.
		activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, item.imgUrl, CListGridView
				.getItemWidth(grid)), acastImageView, activity.leftShadowBitmap, CListGridView.getItemWidth(grid), 0, null, 0);
		acastImageView.setClickable(true);
		// A new listener is attached on each call, so a recycled view reloads with its current
		// link.
		acastImageView.setOnClickListener(new ThumbClickListener(this, item));
		return acastImageView;

	}

}
