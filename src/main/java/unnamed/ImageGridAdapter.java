/*
 * Adapter that shows the grid's ContentItem list as square images, with the grid's item width used
 * for both sides. Each returned view gets an ImageClickListener4 for its item, which launches an
 * action through this adapter's activity field.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.MyGridImageView;
import cn.ralrotra.client2119934.view.CListGridView;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
	/**
	 * The list is taken from CListGridView.getItems at construction. getView casts its entries to
	 * ContentItem.
	 */
	ArrayList items;
	BaseActivity activity;
	private CListGridView grid;

	ImageGridAdapter(CListGridView grid, BaseActivity ba) {
		super();
		this.grid = grid;
		this.items = CListGridView.getItems(grid);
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
		ContentItem item = (ContentItem) items.get(i);
		// A new view is built only when nothing is offered for recycling. A recycled view is cast
		// back to MyGridImageView, so it must be one this adapter made.
		if (null == view) {
			if (null != item) {
				acastImageView = new MyGridImageView(activity, true);
				acastImageView.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemWidth(grid), CListGridView
						.getItemWidth(grid)));
				acastImageView.setAdjustViewBounds(false);
			} else {
				// When there is no recycled view and the item is null, null is returned.
				return acastImageView;
			}
		} else {
			acastImageView = (MyGridImageView) view;
		}
		// The image is loaded on every call, including for recycled views, which may still show
		// another position's picture. The item width is passed as both dimensions to the URL
		// builder and to loadImage.
		activity.resourceManager.loadImage(activity,
				ApiClient.buildThumbnailUrl(activity, item.imageUrl, CListGridView.getItemWidth(grid), CListGridView.getItemWidth(grid)), acastImageView,
				activity.leftShadowBitmap, CListGridView.getItemWidth(grid), CListGridView.getItemWidth(grid), null, 0);
		acastImageView.setClickable(true);
		// A fresh listener is set each time, so a recycled view launches the action of its current
		// position.
		acastImageView.setOnClickListener(new ImageClickListener4(this, item));
		return acastImageView;

	}

}
