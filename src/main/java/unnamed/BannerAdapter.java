/*
 * Supplies the gallery's rows from the ContentItem list it shares with CListGalleryView, choosing
 * for each item between a product banner layout and a thumbnail layout. The list reference is read
 * only once, in the constructor, so GalleryUpdateTask assigns the items field and calls
 * notifyDataSetChanged whenever the shared list changes. Each layout has its own view holder
 * class, and a recycled view is reused only if its tag holds the holder type of the layout being
 * drawn. Images are loaded through the activity's resource manager, with URLs sized to the
 * gallery's screen width.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGalleryView;

import java.util.ArrayList;

public final class BannerAdapter extends BaseAdapter {
	private BaseActivity activity;
	private CListGalleryView galleryView;
	private LayoutInflater inflater;
	/**
	 * Package-visible so GalleryUpdateTask can point the adapter at the current list; it holds
	 * ContentItem entries.
	 */
	ArrayList items;

	BannerAdapter(CListGalleryView galleryView, BaseActivity activity) {
		super();
		this.galleryView = galleryView;

		items = CListGalleryView.getItems(galleryView);
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		boolean bannerLayout = false;

		ContentItem item = (ContentItem) items.get(position);
		View v = convertView;
		// Only a non-null content object of type 1 gets the banner layout. A null object, type 0
		// or any other type leaves bannerLayout false, so the item is drawn with the thumbnail
		// layout.
		if ((item.contentObject != null)
				&& (item.contentObject.type != 0)) {
			switch (item.contentObject.type) {
			case 1:

				BannerItemViewHolder holder;
				// The instanceof check keeps a recycled thumbnail row from being cast to the
				// banner holder. Such a view is dropped and a banner row is inflated instead.
				if ((v != null) && (v.getTag() != null) && (v.getTag() instanceof BannerItemViewHolder)) {
					holder = (BannerItemViewHolder) v.getTag();
				} else {
					holder = new BannerItemViewHolder(this, (byte) 0);
					v = inflater.inflate(R.layout.gallery_banner_item, null);
					holder.image = (ImageView) v.findViewById(R.id.image);
					holder.title = (TextView) v.findViewById(R.id.title);
					holder.price = (TextView) v.findViewById(R.id.price);
					holder.originalPrice = (TextView) v
							.findViewById(R.id.originalPrice);

					// The title width is three fifths of the screen width, with integer division:
					// a 1080 pixel screen gives 648.
					holder.title.getLayoutParams().width = activity
							.screenWidth * 3 / 5;

					v.setTag(holder);
				}
				// picture, name, promotionPrice and originalPrice are compared with equals, so
				// they must be non-null. An empty string hides the matching view.
				if (!item.contentObject.shopItem.picture.equals("")) {
					holder.image.setVisibility(View.VISIBLE);

					// The image is made square, each side equal to the gallery's screen width, and
					// the thumbnail URL is requested with 0 as its height.
					holder.image.getLayoutParams().width = CListGalleryView
							.getScreenWidth(this.galleryView);
					holder.image.getLayoutParams().height = CListGalleryView
							.getScreenWidth(this.galleryView);

					activity.resourceManager
							.loadImage(activity,
                                            ApiClient.buildThumbnailUrl(
                                                    activity,
							item.contentObject.shopItem.picture,
                                                    CListGalleryView
									.getScreenWidth(this.galleryView), 0),
							holder.image,
							activity.leftShadowBitmap,
							CListGalleryView.getScreenWidth(galleryView), 0,
							null, 0);
				} else {
					holder.image.setVisibility(View.GONE);
				}

				if (!item.contentObject.shopItem.name.equals("")) {
					holder.title.setVisibility(View.VISIBLE);
					holder.title.setText(Html
							.fromHtml(item.contentObject.shopItem.name));
				} else {
					holder.title.setVisibility(View.GONE);
				}

				if (!item.contentObject.shopItem.promotionPrice.equals("")) {
					holder.price.setVisibility(View.VISIBLE);
					// currency_format picks the price style. "0" puts the currency string before
					// the raw price, "2" formats thousands and appends 円, and any other value
					// formats thousands after the currency string.
					if (activity.getString(R.string.currency_format).equals(
							"0")) {
						holder.price.setText(activity
								.getString(R.string.currency)
								+ item.contentObject.shopItem.promotionPrice);
					} else if (activity.getString(R.string.currency_format)
							.equals("2")) {
						String price = AppUtils
								.formatThousands(item.contentObject.shopItem.promotionPrice);
						holder.price.setText(price + "円");
					} else {
						String price = AppUtils
								.formatThousands(item.contentObject.shopItem.promotionPrice);
						holder.price.setText(activity
								.getString(R.string.currency) + price);
					}
				} else {
					holder.price.setVisibility(View.GONE);
				}

				// The original price shows only when it is neither "0" nor empty, and it is drawn
				// struck through.
				if (!item.contentObject.shopItem.originalPrice.equals("0")
						&& !item.contentObject.shopItem.originalPrice.equals("")) {
					holder.originalPrice.setVisibility(View.VISIBLE);
					holder.originalPrice.setText(activity
							.getString(R.string.currency)
							+ item.contentObject.shopItem.originalPrice);
					holder.originalPrice.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					holder.originalPrice.setVisibility(View.GONE);
				}

				bannerLayout = true;

				break;
			}

		}

		// Reached for every item not drawn as a banner. The same tag check keeps a recycled banner
		// row out of the thumbnail holder.
		if (!bannerLayout) {
			ApiClient.printDebug("大图轮播列表 view new");
			ThumbItemViewHolder holder;
			if ((v != null) && (v.getTag() != null)
					&& (v.getTag() instanceof ThumbItemViewHolder)) {
				holder = (ThumbItemViewHolder) v.getTag();
			} else {
				holder = new ThumbItemViewHolder(this, (byte) 0);
				v = inflater.inflate(R.layout.thumb_detail, null);
				holder.image = (ImageView) v.findViewById(R.id.image);
				holder.image
						.setMinimumHeight(CListGalleryView
								.getScreenWidth(this.galleryView));
				holder.image.setMinimumWidth(CListGalleryView
						.getScreenWidth(this.galleryView));
				holder.title = (TextView) v.findViewById(2131362172);
				holder.summary = (TextView) v.findViewById(R.id.summary);

				v.setTag(holder);
			}

			// Unlike the banner image, the thumbnail is requested at both the gallery's screen
			// width and its screen height.
			activity.resourceManager
					.loadImage(activity,
                                    ApiClient.buildThumbnailUrl(activity,
                                            item.imageUrl, CListGalleryView.getScreenWidth(this.galleryView),
                                            CListGalleryView.getScreenHeight(this.galleryView)),
					holder.image,
					activity.leftShadowBitmap,
					CListGalleryView.getScreenWidth(this.galleryView),
							CListGalleryView.getScreenHeight(this.galleryView),
					null, 0);

			// Title and summary are rendered as HTML, and each is hidden when its string is empty.
			if (item.title.equals("")) {
				holder.title.setVisibility(View.GONE);
			} else {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(Html.fromHtml(item.title));
			}

			if (item.summary.equals("")) {
				holder.summary.setVisibility(View.GONE);
			} else {
				holder.summary.setVisibility(View.VISIBLE);
				holder.summary.setText(Html.fromHtml(item.summary));
			}
		}
		return v;
	}
}
