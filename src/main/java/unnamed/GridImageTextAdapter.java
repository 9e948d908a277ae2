/*
 * Adapter for content items that picks one of two cell layouts for each item. Items whose
 * contentObject type is 1 get an inflated shop-style cell (image, name, price, original price,
 * promotion tab, status label), held in an ImageTextViewHolder. All other items get a
 * MyGridImageTextItem with image, title and summary, held in a TextItemViewHolder. The type of a
 * recycled view's tag is checked before reuse, so a view from the other layout is rebuilt instead
 * of being misused. GridDataUpdater reassigns items and then calls notifyDataSetChanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.MyGridImageTextItem;
import cn.ralrotra.client2119934.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridImageTextAdapter extends BaseAdapter {
	private CListGridImgTxtView view;
	BaseActivity activity;
	ArrayList items;
	private LayoutInflater inflater;

	GridImageTextAdapter(CListGridImgTxtView view, BaseActivity activity) {
		this.view = view;
		this.items = CListGridImgTxtView.getItems(view);
		this.activity = activity;
		this.inflater = ((LayoutInflater) activity.getSystemService("layout_inflater"));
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
		// The inner cell size is the item width minus 20 dp. For example, an item width of 300 px
		// at density 2 gives 300 - 40 = 260 px.
		int cellWidth = CListGridImgTxtView.getItemWidth(view) - AppUtils.dpToPx(this.activity, 20.0F);
		ContentItem item = (ContentItem) this.items.get(position);
		View resultView = contentView;
		// set once the item has been drawn with the extra layout
		boolean extraDrawn = false;
		MyGridImageTextItem gridItem;
		if (item != null) {
			// A missing content object or type 0 skips the switch. Like any type other than 1, it
			// falls through to the plain layout because extraDrawn stays false.
			if (item.contentObject != null && item.contentObject.type != 0) {
				switch (item.contentObject.type) {
				case 1:
					ImageTextViewHolder holder;
					// A new holder and layout are needed when there is no view, the view has no
					// tag, or its tag belongs to the plain layout.
					if (resultView == null || resultView.getTag() == null ||
							(!(resultView.getTag() instanceof ImageTextViewHolder))) {
						ApiClient.printDebug("CListGridImageTxtActivity new holder");
						holder = new ImageTextViewHolder(this,(byte) 0);
						resultView = this.inflater.inflate(
								2130903101, null);
						holder.image = (ImageView)resultView.findViewById(2131362041);
						holder.subtitle = (TextView)resultView.findViewById(2131362008);
						holder.container = (RelativeLayout)resultView.findViewById(2131362061);
						holder.title = (TextView)resultView.findViewById(2131362053);
						holder.price = (TextView)resultView.findViewById(2131361905);
						holder.originalPrice = (TextView)resultView.findViewById(2131361906);
						// The image is a cellWidth square. The bottom container is cellWidth wide
						// and a quarter of that plus 10 high, so 260 gives 75.
						holder.image.getLayoutParams().width = cellWidth;
						holder.image.getLayoutParams().height = cellWidth;
						holder.container.getLayoutParams().width = cellWidth;
						holder.container.getLayoutParams().height = cellWidth / 4 + 10;
						resultView.setTag(holder);
					} else {
						holder = (ImageTextViewHolder)resultView.getTag();
					}
					// Visibility depends on the shop item's picture, while the URL loaded comes
					// from item.imageUrl as a cellWidth-square thumbnail.
					if (!item.contentObject.shopItem.picture.equals(""))
					{
						// 添加内容图像
						holder.image.setVisibility(View.VISIBLE);
						this.activity.resourceManager.loadImage(
								this.activity,
								ApiClient.buildThumbnailUrl(this.activity, item.imageUrl, cellWidth,
										cellWidth), holder.image,
										this.activity.leftShadowBitmap, cellWidth, cellWidth,
										null, 0);
					} else {
						holder.image.setVisibility(View.GONE);
					}

					if (!item.contentObject.shopItem.name.equals(""))
					{
						// 添加副标题
						holder.subtitle.setVisibility(View.VISIBLE);
						holder.subtitle.setText(Html.fromHtml(item.contentObject.shopItem.name));
					} else {
						holder.subtitle.setVisibility(View.GONE);
					}
					// A non-zero promotion type selects the drawable named "tab_" plus the type,
					// e.g. "tab_2". When getDrawableId returns 0, an AvatarLoadTask is started on
					// the container for that name instead. Type 0 uses a fixed default background.
					if (item.contentObject.shopItem.promotionType != 0)
					{
						// 添加属性显示
						int tabResId = AppUtils.getDrawableId(this.activity, "tab_"
								+ item.contentObject.shopItem.promotionType);
						if (tabResId == 0) {
							AvatarLoadTask task = new AvatarLoadTask(
									this.activity, holder.container, "tab_"
											+ item.contentObject.shopItem.promotionType);
							task.execute();
						} else {
							holder.container.setBackgroundResource(tabResId);
						}		
					} else {
						holder.container
								.setBackgroundResource(2130837871);
					}
					// A promotion price of "0" hides the price. The value of string resource
					// 2131165733 picks the format: "0" puts string 2131165212 before the raw
					// price, "2" adds thousands separators and appends 円, and any other value adds
					// separators and puts string 2131165212 first.
					if (!item.contentObject.shopItem.promotionPrice.equals("0"))
					{
						// 添加内容价格
						holder.price.setVisibility(View.VISIBLE);
						if (this.activity.getString(2131165733).equals("0")) {
							holder.price.setText(
									this.activity.getString(2131165212)
											+ item.contentObject.shopItem.promotionPrice);							
						} else if (this.activity.getString(2131165733).equals("2")){
							String price = AppUtils.formatThousands(item.contentObject.shopItem.promotionPrice);
							holder.price.setText(price + "円");
						} else {
							String price = AppUtils.formatThousands(item.contentObject.shopItem.promotionPrice);
							holder.price.setText(this.activity.getString(2131165212) + price);
						}	
					} else {
						holder.price.setVisibility(View.GONE);
					}
					// The original price is hidden when it is "0" or empty. Otherwise it is shown
					// struck through, after the same prefix string.
					if (item.contentObject.shopItem.originalPrice.equals("0")
							|| item.contentObject.shopItem.originalPrice.equals(""))
					{
						// 添加原价
						holder.originalPrice.setVisibility(View.GONE);
					} else {
						holder.originalPrice.setVisibility(View.VISIBLE);
						holder.originalPrice.setText(this.activity
								.getString(2131165212)
								+ item.contentObject.shopItem.originalPrice);
						holder.originalPrice.getPaint().setFlags(
								Paint.STRIKE_THRU_TEXT_FLAG);
					}
					
					// Types 3 and any unlisted type share one colour. With promotion type 0 the
					// colour is not set, so the status label keeps whatever colour this holder
					// received on an earlier bind, or 0 on a new holder.
					if (item.contentObject.shopItem.promotionType != 0)
					{
						// 添加标题背景颜色
						switch (item.contentObject.shopItem.promotionType) {
						case 1:
							holder.color = -7500403;
							break;
						case 2:
							holder.color = -11499221;
							break;
						case 3:
							holder.color = -48636;
							break;
						case 4:
							holder.color = -15424599;
							break;
						default:
							holder.color = -48636;
						}
					}
					if (item.contentObject.shopItem.status.equals("")) {
						holder.title.setVisibility(View.GONE);
					} else {
						holder.title.setVisibility(View.VISIBLE);
						holder.title.setBackgroundColor(holder.color);
						holder.title
								.setText(item.contentObject.shopItem.status);
					}
					// The touch listener returns false, so the click listener still fires. The
					// background is reset to the normal colour on every bind, and new listeners
					// bind the current item.
					resultView.setOnTouchListener(new ItemTouchHighlightListener(this));
					resultView.setBackgroundColor(this.activity.getResources()
							.getColor(2131230813));
					resultView.setOnClickListener(new ContentItemClickListener(this,
							item));
					extraDrawn = true;
					break;
				default:
					// falls back to the plain grid item below
					break;
				}
			}
			// Also reached for type-1 items that have no content object or type 0, and for every
			// other type.
			if (!extraDrawn) {
				TextItemViewHolder holder;
				if (resultView == null || resultView.getTag() == null ||
						(!(resultView.getTag() instanceof TextItemViewHolder))) {
					holder = new TextItemViewHolder(this,(byte) 0);
					gridItem = new MyGridImageTextItem(this.activity, cellWidth,
							true);
					holder.image = gridItem.imageView;
					holder.title = gridItem.textView;
					holder.price = gridItem.commentView;
					resultView = gridItem;
					resultView.setTag(holder);
				} else {
					holder = (TextItemViewHolder) (resultView.getTag());
				}

				// The cell spans the full item width, and -2 is WRAP_CONTENT for the height.
				resultView
						.setLayoutParams(new AbsListView.LayoutParams(
								CListGridImgTxtView.getItemWidth(this.view),
								-2));
				resultView.setClickable(true);
				holder.image.setAdjustViewBounds(false);
				holder.image.setScaleType(ImageView.ScaleType.CENTER);
				holder.title.setText(Html.fromHtml(item.title));
				holder.price.setText(Html.fromHtml(item.summary));

				// The image is requested at 90% of the cell width, truncated to an int, so 260
				// gives 234.
				this.activity.resourceManager.loadImage(
						this.activity,
						ApiClient.buildImageShowUrl(this.activity,
								item.imageUrl, (int) (cellWidth * 0.9D)),
						holder.image, this.activity.leftShadowBitmap,
						(int) (cellWidth * 0.9D), 0, null, 0);

				// In this layout only the image is clickable, through ItemImageClickListener. The
				// shop-style cell makes the whole view clickable instead.
				holder.image
						.setOnClickListener(new ItemImageClickListener(
								this, item));
			}
		} else {
			// A null item yields a null view, even when a recycled view was passed in.
			resultView = null;
		}
		return resultView;
	}
}
