/*
 * Adapter that shows the view's special item list as LinkItem images, each one a MyGridImageView.
 * Clicking an image makes that link the grid's new source. GridDataUpdater may reassign items and
 * then call notifyDataSetChanged, so getCount and getView always follow the most recently assigned
 * list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.MyGridImageView;
import cn.ralrotra.client2119934.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {
	final CListGridImgTxtView view;
	private BaseActivity activity;
	ArrayList items;

	GridImageAdapter(CListGridImgTxtView view, BaseActivity activity) {
		this.view = view;
		this.items = CListGridImgTxtView.getSpecialItems(view);
		this.activity = activity;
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

	public final View getView(int position, View contentView,
			ViewGroup parent) {
		MyGridImageView imageView = null;
		// A new cell is the item width wide and 30 pixels taller, so an item width of 200 gives
		// 200 by 230. Only this path returns null for a null item. A recycled view skips that
		// check.
		if (contentView == null) {
			LinkItem item = (LinkItem) this.items.get(position);
			if (item == null)
				return null;
			imageView = new MyGridImageView(this.activity, true);
			imageView
					.setLayoutParams(new AbsListView.LayoutParams(CListGridImgTxtView.getItemWidth(this.view), CListGridImgTxtView
							.getItemWidth(this.view) + 30));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
		} else {
			imageView = (MyGridImageView) contentView;
		}

		LinkItem item = (LinkItem) this.items.get(position);

		// The image URL is sized to the item width, and 0 is passed as the height. The click
		// listener is replaced on every bind so that a recycled cell acts on the item now at its
		// position.
		activity.resourceManager.loadImage(activity,
				ApiClient.buildImageShowUrl(activity,
						item.imgUrl, CListGridImgTxtView.getItemWidth(this.view)),
				imageView, activity.leftShadowBitmap, CListGridImgTxtView.getItemWidth(this.view), 0,
				null, 0);
		imageView.setClickable(true);
		imageView.setOnClickListener(new GridImageClickListener(this, item));
		return imageView;
	}
}
