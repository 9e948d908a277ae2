/*
 * Supplies the rows of a module page list from a list of ContentItem2, choosing one of four
 * layouts by item.cObject.type: 1 for two texts over an image, 2 for a post with avatar, counts
 * and an optional repost, 3 for an article, and any other value for a title with a thumbnail.
 * getView reuses a recycled row only when its tag holds the holder class for that layout.
 * Otherwise it inflates the layout, caches the child views in a new holder and styles it through
 * the page. After binding, each non-null row gets new touch and click listeners for its position
 * and item.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleItemAdapter extends BaseAdapter {
	/**
	 * Package-visible; ImageClickListener starts the picture viewer from this context.
	 */
	Context context;
	/**
	 * The caller's list is kept by reference, not copied, so getCount and getItem see later
	 * changes to it.
	 */
	private ArrayList items;
	final ModulePageLayout page;
	/**
	 * Text color returned by the page's applyStyle; it is overwritten each time a row is inflated.
	 */
	private int textColor;
	/**
	 * bgColorType decides the styling and the alternating row colors.
	 */
	ModuleStyle style;
	private LayoutInflater inflater;

	public ModuleItemAdapter(ModulePageLayout page, Context context, ArrayList contentItem2List, ModuleStyle style)
	{
		this.page = page;
		this.context = context;
		this.items = contentItem2List;
		this.style = style;
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		this.inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
	}

	public final int getCount() { return this.items.size(); }

	public final Object getItem(int pos) {
		return this.items.get(pos);
	}

	/**
	 * The position doubles as the id, so ids follow positions rather than items when the list
	 * changes.
	 */
	public final long getItemId(int pos) { return pos; }

	public final View getView(int pos, View view, ViewGroup parent)
	{
		// One holder per layout; only the one for the chosen case is set.
		TextImageHolder itemHolder = null;
		TwoTextImageHolder oneHolder  = null;
		ThreeTextImageHolder moreHolder = null;
		ModuleViewHolder holder = null;
		ContentItem2 item = (ContentItem2)this.items.get(pos);
		// With no item or no cObject the recycled view is returned unchanged, and it may be null.
		if ((item == null) || (item.cObject == null)) {
			return view;
		}

		// Pixel width passed to the image loader; each case that loads an image sets its own
		// value.
		int imageWidth = 0;
		switch (item.cObject.type)
		{
		// Any type other than 1, 2 or 3 gets the simple title-and-thumbnail row.
		default:
			// A recycled row is reused only if its tag is this layout's holder; otherwise the
			// child views would not match.
			if ((view == null) || !(view.getTag() instanceof TextImageHolder)) {
				view = this.inflater.inflate(R.layout.mpitem_simple_text_image, null);

				itemHolder = new TextImageHolder(this);
				itemHolder.titleView = ((TextView)view.findViewById(R.id.mpitem_stxt_title2));
				itemHolder.iconView = ((ImageView)view.findViewById(R.id.mpitem_stxt_thumbnail2));
				// applyStyle styles the row for bgColorType and returns the text color used for
				// the title.
				this.textColor = ModulePageLayout.applyStyle(this.page, view, this.style.bgColorType);
				itemHolder.titleView.setTextColor(this.textColor);

				// Types 8 and 9 alternate backgrounds by position parity; for example with type 8,
				// position 4 gets evenRowColor and position 5 gets oddRowColor.
				if (this.style.bgColorType > 7) {
					if (this.style.bgColorType == 8) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColor);
						else
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColor);
					}
					else if (this.style.bgColorType == 9) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColorAlt);
						else {
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColorAlt);
						}
					}
				}

				view.setTag(itemHolder);
			} else {
				itemHolder = (TextImageHolder)view.getTag();
			}

			// Title and img must not be null here, or equals throws; an empty title hides the
			// view.
			if (!item.title.equals("")) {
				itemHolder.titleView.setVisibility(View.VISIBLE);
			    itemHolder.titleView.setText(item.title);
			} else {
				itemHolder.titleView.setVisibility(View.GONE);
			}if (!item.img.equals("")) {
				itemHolder.iconView.setVisibility(View.VISIBLE);

				// Width is scaled from the page width and the item's width, and the same value
				// goes into the thumbnail URL and the loader so the requested size matches the
				// displayed size.
				int displayWidth = AppUtils.scaleByMaxWidth(ModulePageLayout.getPageWidth(this.page), item.width, true);
				// The default bitmap is shown as placeholder; a height of 0 is passed to both the
				// URL builder and the loader.
				ModulePageLayout.getImageLoader(this.page).loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, item.img, displayWidth, 0), itemHolder.iconView, ModulePageLayout.getDefaultBitmap(this.page), displayWidth, 0, null, 0);
			} else {
				itemHolder.iconView.setVisibility(View.GONE); }
			break;
		case 1:
			// Type 1: title, HTML summary and a wide image.
			if ((view == null) || !(view.getTag() instanceof TwoTextImageHolder)) {
				view = this.inflater.inflate(R.layout.mpitem_2text_image, null);
				oneHolder = new TwoTextImageHolder(this);
				oneHolder.titleView = ((TextView)view.findViewById(R.id.mpitem_twoti_title));
				oneHolder.subtitleView = ((TextView)view.findViewById(R.id.mpitem_twoti_subtitle));
				oneHolder.imageView = ((ImageView)view.findViewById(R.id.mpitem_twoti_image));
				this.textColor = ModulePageLayout.applyStyle(this.page, view, this.style.bgColorType);
				oneHolder.titleView.setTextColor(this.textColor);
				oneHolder.subtitleView.setTextColor(this.textColor);

				if (this.style.bgColorType > 7) {
					if (this.style.bgColorType == 8) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColor);
						else
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColor);
					}
					else if (this.style.bgColorType == 9) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColorAlt);
						else {
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColorAlt);
						}
					}

				}

				view.setTag(oneHolder);
			} else {
				oneHolder = (TwoTextImageHolder)view.getTag();
			}
			// Empty fields set empty text rather than hiding the view, so a recycled row never
			// shows text from its previous item.
			if (!item.title.equals("")) {
				oneHolder.titleView.setText(item.title);
			} else {
				oneHolder.titleView.setText("");
			}if (!item.summary.equals("")) {
				// The summary is rendered as HTML markup.
				oneHolder.subtitleView.setText(Html.fromHtml(item.summary));
			} else {
				oneHolder.subtitleView.setText("");
			}
			// Image source for this row; it stays empty when there is nothing to show.
			String img = "";
			if ((item.cObject.type == 2) && (item.cObject.tweet != null) && (item.img.equals("")))
			{
				if((item.cObject.tweet.reTweet != null) && !item.cObject.tweet.reTweet.picture.equals("")){
					img = item.cObject.tweet.reTweet.picture;
				}
				
			}
			else {
				img = item.img;
			}

			// The image spans the page width less 20dp; for example a 720px page at density 2
			// gives 720 - 40 = 680px.
			if (!img.equals("")) {
				imageWidth = ModulePageLayout.getPageWidth(this.page) - AppUtils.dpToPx(this.context, 20.0F);
				ModulePageLayout.getImageLoader(this.page).loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, img, imageWidth, 0), oneHolder.imageView, ModulePageLayout.getDefaultBitmap(this.page), imageWidth, 0, null, 0);
			} else {
				// Clearing the drawable keeps a recycled row from showing the previous item's
				// image.
				oneHolder.imageView.setImageDrawable(null);
			}

			break;
		// Type 2: a post with avatar, name, time, content, comment and forward counts, and either
		// a repost block or the post's own picture.
		case 2:
			// The avatar is loaded as a 32dp square.
			imageWidth = AppUtils.dpToPx(this.context, 32.0F);
			if ((view == null) || !(view.getTag() instanceof ModuleViewHolder)) {
				holder = new ModuleViewHolder(this);
				view = this.inflater.inflate(R.layout.mpitem_product, null);
				holder.coverImage = ((ImageView)view.findViewById(R.id.mpitem_product_iconview));
				holder.badgeImage = ((ImageView)view.findViewById(R.id.mpitem_product_badge));
				holder.titleView = ((TextView)view.findViewById(R.id.mpitem_product_titleview));
				holder.subtitleView = ((TextView)view.findViewById(R.id.mpitem_product_subtitileview));
				holder.priceView = ((TextView)view.findViewById(R.id.mpitem_product_price));
				holder.countView = ((TextView)view.findViewById(R.id.mpitem_product_count));
				holder.tagView = ((TextView)view.findViewById(R.id.mpitem_product_tag));
				holder.container = ((RelativeLayout)view.findViewById(R.id.mpitem_product_container));
				holder.noteView = ((TextView)view.findViewById(R.id.mpitem_product_note));
				holder.footerView = ((TextView)view.findViewById(R.id.mpitem_product_footer));
				holder.arrowImage = ((ImageView)view.findViewById(R.id.mpitem_product_arrow));

				this.textColor = ModulePageLayout.applyStyle(this.page, view, this.style.bgColorType);
				holder.titleView.setTextColor(this.textColor);
				holder.subtitleView.setTextColor(this.textColor);
				holder.priceView.setTextColor(this.textColor);
				holder.countView.setTextColor(this.textColor);
				holder.tagView.setTextColor(this.textColor);
				holder.noteView.setTextColor(this.textColor);
				holder.footerView.setTextColor(this.textColor);

				if (this.style.bgColorType > 7) {
					if (this.style.bgColorType == 8) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColor);
						else
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColor);
					}
					else if (this.style.bgColorType == 9) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColorAlt);
						else {
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColorAlt);
						}
					}
				}
				view.setTag(holder);
			} else {
				holder = (ModuleViewHolder)view.getTag();
			}
			// name, createTime and content come from the tweet and are rendered as HTML; the tweet
			// must be non-null here.
			if (!item.cObject.tweet.name.equals("")) {
				holder.titleView.setText(Html.fromHtml(item.cObject.tweet.name));
			} else {
				holder.titleView.setText("");
			}if (!item.cObject.tweet.createTime.equals("")) {
				holder.subtitleView.setText(Html.fromHtml(item.cObject.tweet.createTime));
			} else {
				holder.subtitleView.setText("");
			}if (!item.cObject.tweet.content.equals("")) {
				holder.priceView.setText(Html.fromHtml(item.cObject.tweet.content));
			} else {
				holder.priceView.setText("");
			}
			// Each count follows its label string; for example a commentNumber of 5 shows the
			// text_pv string followed by "5".
			holder.countView.setText(this.context.getString(R.string.text_pv) + item.cObject.tweet.commentNumber);
			holder.tagView.setText(this.context.getString(R.string.text_stock) + item.cObject.tweet.forwardNumber);

			if (!item.cObject.tweet.avatar.equals("")) {
				// The avatar URL is loaded as given, without a thumbnail URL, using the page's
				// second bitmap as placeholder.
				ModulePageLayout.getImageLoader(this.page).loadImage(this.context, item.cObject.tweet.avatar, holder.coverImage, ModulePageLayout.getSecondBitmap(this.page), imageWidth, imageWidth, null, 0);
			} else {
				holder.coverImage.setImageDrawable(null);
			}

			// With a repost the repost block shows "@name:", its content and its picture, and the
			// badge is hidden; without one the block is hidden and the post's own picture goes in
			// the badge.
			if (item.cObject.tweet.reTweet != null) {
				holder.container.setVisibility(View.VISIBLE);
				holder.badgeImage.setVisibility(View.GONE);

				holder.noteView.setText("@" + item.cObject.tweet.reTweet.name + ":");
				holder.footerView.setText(item.cObject.tweet.reTweet.content);
				if (!item.cObject.tweet.reTweet.picture.equals("")) {
					holder.arrowImage.setVisibility(View.VISIBLE);
					// Repost pictures are requested and shown at a width of 150dp.
					int thumbWidth = AppUtils.dpToPx(this.context, 150.0F);
					ModulePageLayout.getImageLoader(this.page).loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, item.cObject.tweet.reTweet.picture, thumbWidth, 0), holder.arrowImage, ModulePageLayout.getDefaultBitmap(this.page), thumbWidth, 0, null, 0);

					holder.arrowImage.setClickable(true);
					// A new listener is set on each bind so the tap refers to the item currently
					// shown.
					holder.arrowImage.setOnClickListener(new EmbeddedImageClickListener(this, item));
				} else {
					holder.arrowImage.setVisibility(View.GONE); }
			}
			else {
				holder.container.setVisibility(View.GONE);

				if (!item.cObject.tweet.picture.equals("")) {
					holder.badgeImage.setVisibility(View.VISIBLE);
					// The post's own picture uses the same 150dp width as a repost picture.
					int thumbWidth = AppUtils.dpToPx(this.context, 150.0F);
					ModulePageLayout.getImageLoader(this.page).loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, item.cObject.tweet.picture, thumbWidth, 0), holder.badgeImage, ModulePageLayout.getDefaultBitmap(this.page), thumbWidth, 0, null, 0);

					holder.badgeImage.setClickable(true);
					// Tapping the badge opens the post's picture in ImageViewDialogActivity
					// through ImageClickListener.
					holder.badgeImage.setOnClickListener(new ImageClickListener(this, item));
				} else {
					holder.badgeImage.setVisibility(View.GONE); }
			}
			break;
		// Type 3: an article with title, summary, subtitle and an optional image.
		case 3:
			if ((view == null) || !(view.getTag() instanceof ThreeTextImageHolder)) {
				view = this.inflater.inflate(R.layout.mpitem_3text_image, null);
				moreHolder = new ThreeTextImageHolder(this);
				moreHolder.titleView = ((TextView)view.findViewById(R.id.mpitem_multi_textview));
				moreHolder.imageView = ((ImageView)view.findViewById(R.id.mpitem_multi_imageview));
				moreHolder.subtitleView = ((TextView)view.findViewById(R.id.mpitem_multi_subtitle));
				moreHolder.priceView = ((TextView)view.findViewById(R.id.mpitem_multi_price));
				this.textColor = ModulePageLayout.applyStyle(this.page, view, this.style.bgColorType);
				moreHolder.titleView.setTextColor(this.textColor);
				moreHolder.subtitleView.setTextColor(this.textColor);
				moreHolder.priceView.setTextColor(this.textColor);

				if (this.style.bgColorType > 7) {
					if (this.style.bgColorType == 8) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColor);
						else
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColor);
					}
					else if (this.style.bgColorType == 9) {
						if (pos % 2 == 0)
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).evenRowColorAlt);
						else {
							view.setBackgroundColor(ModulePageLayout.getColorScheme(this.page).oddRowColorAlt);
						}
					}
				}
				view.setTag(moreHolder);
			}
			else {
				moreHolder =  (ThreeTextImageHolder)view.getTag();
			}

			// The article fields are shown as plain text, not HTML.
			if (!item.cObject.article.title.equals("")) {
				moreHolder.titleView.setText(item.cObject.article.title);
			} else {
				moreHolder.titleView.setText("");
			}if (!item.cObject.article.summary.equals("")) {
				moreHolder.subtitleView.setText(item.cObject.article.summary);
			} else {
				moreHolder.subtitleView.setText("");
			}if (!item.cObject.article.subtitle.equals("")) {
				moreHolder.priceView.setText(item.cObject.article.subtitle);
			} else {
				moreHolder.priceView.setText("");
			}
			if (!item.cObject.article.imageUrl.equals("")) {
				imageWidth = ModulePageLayout.getPageWidth(this.page) * 3 / 2;
				imageWidth = AppUtils.dpToPx(this.context, imageWidth);
				ModulePageLayout.getImageLoader(this.page).loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, item.cObject.article.imageUrl, imageWidth, 0), moreHolder.imageView, ModulePageLayout.getDefaultBitmap(this.page), imageWidth, 0, null, 0);

				moreHolder.imageView.setClickable(true);
				// Only a row with an article image gets a listener on the image view.
				moreHolder.imageView.setOnClickListener(new OpenImageClickListener(this, item));
			} else {
				moreHolder.imageView.setImageDrawable(null);
			}
			break;
		}
		// Listeners are replaced on each bind so a recycled row acts on its current position and
		// item.
		if (view != null) {
			view.setClickable(true);
			view.setOnTouchListener(new ModuleTouchListener(this, pos));
			view.setOnClickListener(new ModuleItemClickListener2(this, item));
		}

		return view;
	}
}
