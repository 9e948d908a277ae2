/*
 * Turns each ContentItem in the shared list into a row for a CListView, choosing the row layout
 * from the list's view type and the item's contentObject.type. getItemView first tries a dedicated
 * layout: content types 1, 3 and 4, only when the view type is 5 or 0. If none applies, it falls
 * back to a card row (view type 101) or a generic row with an action button. Each branch reuses
 * the recycled row when its tag holds the matching holder class, and otherwise inflates a new
 * layout and tags it. Every non-null item then gets the same click, touch, background and optional
 * long-click handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListView;

import java.util.ArrayList;

/**
 * The same list is handed to the superclass and kept in items, so both read the same entries.
 */
public final class FeedAdapter2 extends AnimatedListAdapter
{
	/**
	 * Caches the views of a content type 1 row. position is not a list index: it holds the
	 * background colour for the detail badge, and it is kept across rebinds of a recycled row.
	 */
	class ViewHolder3 {
		TextView title;
		TextView subtitle;
		TextView time;
		TextView author;
		TextView detail; 
		ImageView avatar;
		ImageView thumbnail; 
		int position;
	}
	class ActionHolder2{
		TextView titleView;
		ImageView iconView;
		TextView subtitleView;
		Button actionButton;
		TextView priceView;
	}
	class PriceHolder{
		TextView summaryView;
		TextView titleView;
		TextView badgeView;
		TextView priceView;
		TextView originalPriceView;
	}
	class CountHolder{
		TextView nameView;
		TextView countView;
		TextView priceView;
	}
	class CardHolder{
		TextView title;
		TextView subtitle;
		ImageView image;
		ImageView icon;
		LinearLayout container;
	}

	/**
	 * Raw list holding ContentItem entries. getItemView casts each element, so any other element
	 * type fails at bind time.
	 */
	ArrayList items;
	private LayoutInflater inflater;
	/**
	 * Queried on every bind for its view type and current item, so a change there changes which
	 * layout a row gets.
	 */
	final CListView listView;
	BaseActivity activity;
	
	/**
	 * Resolves the inflater once from the activity; every branch of getItemView inflates through
	 * it.
	 */
	FeedAdapter2(final CListView view, BaseActivity baseActivity, ScrollSpeedListener scrollListener, ArrayList list)
	{
		super(baseActivity, scrollListener, list);
		listView = view;
		items = list;
		activity = baseActivity;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Counts directly from items, so entries added to the shared list show up on the next layout
	 * pass.
	 */
	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	/**
	 * Uses the position as the id, so ids are not stable when entries are inserted or removed.
	 */
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getItemView(final int position, View view, ViewGroup parent)
	{
		// A null entry skips all binding, and the convertView passed in is returned unchanged.
		final ContentItem s = (ContentItem)items.get(position);
		if (s != null){
			boolean isShow = false;
			// Dedicated layouts apply only for view types 5 and 0 and a non-zero content type.
			// Type 10 is excluded when the show_single_message_item resource equals "0", which
			// sends it to the fallback.
			if ((CListView.getViewType(listView) == 5 || CListView.getViewType(listView) == 0) && s.contentObject != null &&s.contentObject.type != 0 && !(s.contentObject.type == 10 && activity.getString(R.string.show_single_message_item).equals("0"))){
				switch (s.contentObject.type) {
					case 1:
						ViewHolder3 holder = null;
						// A recycled row is reused only if its tag is a ViewHolder3; a row built
						// by another branch is replaced by a fresh inflation.
						if (view != null && view.getTag() != null && view.getTag() instanceof ViewHolder3) {
							holder = (ViewHolder3) view.getTag();
						} else {
							holder = new ViewHolder3();
							View convertView = null;
							// View type 5 gets the aux_item_3 layout, and view type 0 gets
							// aux_item_5.
							if (CListView.getViewType(listView) == 5) {
								convertView = this.inflater.inflate(R.layout.aux_item_3, null);
							} else{
								convertView = this.inflater.inflate(R.layout.aux_item_5, null);
							}
							holder.thumbnail = ((ImageView) convertView.findViewById(R.id.item_logo));
							holder.title = ((TextView) convertView.findViewById(R.id.hbox_item_title_view));
							holder.subtitle = ((TextView) convertView.findViewById(R.id.item_pubtime));
							holder.time = ((TextView) convertView.findViewById(R.id.item_pubtime2));
							holder.author = ((TextView) convertView.findViewById(R.id.item_detail));
							holder.avatar = ((ImageView) convertView.findViewById(R.id.item_detail_img));
							holder.detail = ((TextView) convertView.findViewById(R.id.item_detail2));
							convertView.setTag(holder);
							view = convertView;
						}

						// Each field is shown or hidden on every bind, so a recycled row never
						// keeps a value from its previous item.
						if (!s.contentObject.shopItem.picture.equals("")) {
							holder.thumbnail.setVisibility(View.VISIBLE);
							int width = 0;
							// The thumbnail is requested square at 95dp for view type 5 and 50dp
							// otherwise, with the same pixel size used for the URL and the load
							// call.
							if (CListView.getViewType(listView) == 5) {
								width = AppUtils.dpToPx(activity, 95.0f);
							} else {
								width = AppUtils.dpToPx(activity, 50.0f);
							}
							activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, s.contentObject.shopItem.picture, width, width), holder.thumbnail, activity.leftShadowBitmap, width, width, null, 0);
						}else{
							holder.thumbnail.setVisibility(View.GONE);
						}

						if (!s.contentObject.shopItem.name.equals("")) {
							holder.title.setVisibility(View.VISIBLE);
							holder.title.setText(Html.fromHtml(s.contentObject.shopItem.name));
						} else {
							holder.title.setVisibility(View.GONE);
						}

						// A promotion price of "0" hides the price. other_currency "0" puts the
						// custom symbol before the raw price. "2" formats thousands and appends
						// the yen sign. Any other value puts the symbol before the formatted
						// price.
						if (!s.contentObject.shopItem.promotionPrice.equals("0")) {
							holder.time.setVisibility(View.VISIBLE);
							if(activity.getString(R.string.other_currency).equals("0")){
								holder.time.setText(activity.getString(R.string.currency_symbol_custom)+ s.contentObject.shopItem.promotionPrice);
							}else if(activity.getString(R.string.other_currency).equals("2")){
								String newPrice = AppUtils.formatThousands(s.contentObject.shopItem.promotionPrice);
								holder.time.setText(newPrice + "円");
							}else{
								String newPrice = AppUtils.formatThousands(s.contentObject.shopItem.promotionPrice);									
								holder.time.setText(activity.getString(R.string.currency_symbol_custom)+newPrice);
							}
						}else{
							holder.time.setVisibility(View.GONE);
						}
						
						// Both "0" and an empty string hide the original price. setFlags replaces
						// all paint flags with strike-through, which keeps applying while this
						// view is reused.
						if (!s.contentObject.shopItem.originalPrice.equals("0") &&!s.contentObject.shopItem.originalPrice.equals("")) {
							holder.subtitle.setVisibility(View.VISIBLE);
							holder.subtitle.setText(activity.getString(R.string.currency_symbol_custom)+ s.contentObject.shopItem.originalPrice);
							holder.subtitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
						}else {
							holder.subtitle.setVisibility(View.GONE);
						}
						
						// Shows the deal count between the item_cares and item_ren strings. For
						// dealNumber 12 the text is item_cares + "12" + item_ren.
						if (s.contentObject.shopItem.dealNumber > 0) {
							holder.author.setVisibility(View.VISIBLE);
							holder.author.setText(activity.getString(R.string.item_cares) + s.contentObject.shopItem.dealNumber + activity.getString(R.string.item_ren));
						}else{
							holder.author.setVisibility(View.GONE);
						}
						
						// A promotionType of 0 leaves holder.position unchanged. A fresh holder
						// then gives 0 (fully transparent), and a recycled one keeps the colour
						// from its last item. Unknown types share the colour of type 3.
						if (s.contentObject.shopItem.promotionType != 0) {
							switch (s.contentObject.shopItem.promotionType) {
							case 1:
								holder.position = -7500403;
								break;
							case 2:
								holder.position = -11499221;
								break;
							case 3:
								holder.position = -48636;
								break;
							case 4:
								holder.position = -15424599;
								break;
							default:
								holder.position = -48636;		
								break;
							}
						}
						if (!s.contentObject.shopItem.status.equals("")) {
							holder.detail.setVisibility(View.VISIBLE);
							holder.detail.setBackgroundColor(holder.position);
							holder.detail.setText(s.contentObject.shopItem.status);
						}else{
							holder.detail.setVisibility(View.GONE);
						}

						// source is first looked up as a drawable resource name. A result of 0
						// means no such resource, so it is loaded as a URL as PNG at the avatar's
						// current size, which is 0 before the view has been laid out.
						if(!s.contentObject.shopItem.source.equals("")){
							holder.avatar.setVisibility(View.VISIBLE);
							int drawable_id = AppUtils.getDrawableId(activity, s.contentObject.shopItem.source);
							if(drawable_id == 0){ //从网络上加载图片，从drawable中加载图片
								activity.resourceManager.loadImage(activity, s.contentObject.shopItem.source, holder.avatar, activity.leftShadowBitmap, holder.avatar.getWidth(), holder.avatar.getHeight(), "png", 1);
							}else{
								holder.avatar.setImageDrawable(this.listView.getResources().getDrawable(drawable_id));
							}
						}else{
							holder.avatar.setVisibility(View.GONE);
						}
						isShow = true;
						break;
					// Type 2 leaves isShow false, so these items are drawn by the fallback layouts
					// below.
					case 2:
						break;
					case 3:
						PriceHolder holder2 = null;
						// Same reuse rule as above, keyed on PriceHolder.
						if (view != null && view.getTag() != null && view.getTag() instanceof PriceHolder) {
							holder2 = (PriceHolder) view.getTag();
						} else {
							holder2 = this.new PriceHolder();
							View convertView = this.inflater.inflate(R.layout.aux_item_2, null);
							holder2.summaryView = ((TextView) convertView.findViewById(R.id.hbox_item_title_view));
							holder2.titleView =  ((TextView) convertView.findViewById(R.id.hbox_item_question));
							holder2.badgeView = ((TextView) convertView.findViewById(R.id.hbox_item_badge));
							holder2.priceView = ((TextView) convertView.findViewById(R.id.hbox_item_price));
							holder2.originalPriceView = ((TextView) convertView.findViewById(R.id.hbox_item_price2));
							convertView.setTag(holder2);
							view = convertView;
						}
						
						// Title and summary go through Html.fromHtml, so markup in them is
						// rendered. The subtitle badge is set as plain text.
						if (!s.contentObject.article.title.equals("")) {
							holder2.titleView.setVisibility(View.VISIBLE);
							holder2.titleView.setText(Html.fromHtml(s.contentObject.article.title));
						} else {
							holder2.titleView.setVisibility(View.GONE);
						}
						if (!s.contentObject.article.subtitle.equals("")) {
							holder2.badgeView.setVisibility(View.VISIBLE);
							holder2.badgeView.setText(s.contentObject.article.subtitle);
						} else {
							holder2.badgeView.setVisibility(View.GONE);
						}

						if (!s.contentObject.article.summary.equals("")) {
							holder2.summaryView.setVisibility(View.VISIBLE);
							holder2.summaryView.setText(Html.fromHtml(s.contentObject.article.summary));
						} else {
							holder2.summaryView.setVisibility(View.GONE);
						}

						// The buyer and comment counts are set without an empty check, so the two
						// views stay visible whatever the counts are.
						holder2.priceView.setText(activity.getString(R.string.buyer_number)+s.contentObject.article.buyerCount);
						holder2.originalPriceView.setText(activity.getString(R.string.comment_number)+s.contentObject.article.commentCount);
						isShow = true;
						break;
					case 4:
						CountHolder holder4 = null;
						// Same reuse rule, keyed on CountHolder. The names differ from the fields
						// shown: countView displays addDate and priceView displays the summary.
						if (view != null && view.getTag() != null && view.getTag() instanceof CountHolder) {
							holder4 = (CountHolder) view.getTag();
						} else {
							holder4 = this.new CountHolder();
							View convertView = this.inflater.inflate(R.layout.aux_item_4, null);
							holder4.nameView = ((TextView) convertView.findViewById(R.id.hbox_item_title_view));
							holder4.priceView = ((TextView) convertView.findViewById(R.id.item_person_brief));
							holder4.countView = ((TextView) convertView.findViewById(R.id.hbox_item_badge));
							convertView.setTag(holder4);
							view = convertView;
						}
						if(!s.contentObject.summary.addDate.equals("")){
							holder4.countView.setVisibility(View.VISIBLE);
							holder4.countView.setText(s.contentObject.summary.addDate);
						}else {
							holder4.countView.setVisibility(View.GONE);
						}

						if(!s.contentObject.summary.title.equals("")){
							holder4.nameView.setVisibility(View.VISIBLE);
							holder4.nameView.setText(Html.fromHtml(s.contentObject.summary.title));
						}else {
							holder4.nameView.setVisibility(View.GONE);							
						}

						if(!s.contentObject.summary.summary.equals("")){
							holder4.priceView.setVisibility(View.VISIBLE);							
							holder4.priceView.setText(Html.fromHtml(s.contentObject.summary.summary));
						}else {
							holder4.priceView.setVisibility(View.GONE);							
						}
						isShow = true;
						break;					
					default:
						break;
				}
			}
			//没有专用样式时显示普通列表
			if (!isShow) {
				ApiClient.printDebug("普通列表 view new");
				// View type 101 shows a card with a follow-style button; every other view type
				// gets the generic row.
				if (CListView.getViewType(listView) == 101) {
					CardHolder holder = null;
					if (view != null && view.getTag() != null&& view.getTag() instanceof ActionHolder2) {
						holder = (CardHolder) view.getTag();
					} else {
						holder = this.new CardHolder();
						View convertView = null;
						convertView = this.inflater.inflate(R.layout.aux_item_6, null);
						holder.title = ((TextView) convertView.findViewById(R.id.aux_item_title));
						holder.icon = ((ImageView) convertView.findViewById(R.id.aux_item_thumb));
						holder.image = ((ImageView) convertView.findViewById(R.id.aux_item_image));
						holder.subtitle = ((TextView) convertView.findViewById(R.id.aux_item_subtitle));
						holder.container = ((LinearLayout) convertView.findViewById(R.id.aux_item_default_button));
						convertView.setTag(holder);
						view = convertView;
					}
					
					// Image and title are only written when non-empty, so a recycled card keeps
					// the previous item's image or title when these are empty.
					if (!s.imageUrl.equals("")) {
						activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, s.imageUrl, AppUtils.dpToPx(activity, 50.0f)), holder.icon, AppUtils.dpToPx(activity, 50.0f), AppUtils.dpToPx(activity, 50.0f), null, 0);
					}
					
					if (!s.title.equals("")) {
						holder.title.setText(s.title);
					}
					
					// Only the first action item is checked. actionType 263 selects the
					// follow-plus image, white "follow" + "TA" text and the follow background. 264
					// selects the followed image, active text colour and the alternate background.
					// Any other type leaves the container as it was.
					if(s.actionItems.size() >0 && ((ActionItem)(s.actionItems.get(0))).actionType == 263){
						holder.image.setImageResource(R.drawable.aux_item_follow_plus);
						holder.subtitle.setText(activity.getResources().getString(R.string.follow)+"TA");
						holder.subtitle.setTextColor(activity.getResources().getColor(android.R.color.white));
						holder.container.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.aux_item_follow_background));
					}else if(s.actionItems.size() >0 && ((ActionItem)(s.actionItems.get(0))).actionType == 264){
						holder.image.setImageResource(R.drawable.aux_item_followed);
						holder.subtitle.setText(activity.getResources().getString(R.string.had_follow));
						holder.subtitle.setTextColor(activity.getResources().getColor(R.color.active_text_color));
						holder.container.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.aux_item_congratulation_background));
					}
					// The listener receives the holder as well as the item, so its click handling
					// can reach the card's views.
					holder.container.setOnClickListener(new CardClickListener(this, s, holder));
				}else{
					// The 94dp by 70dp size is only used for the view type 5 thumbnail request.
					int img_width = AppUtils.dpToPx(activity, 94);
					int img_height = AppUtils.dpToPx(activity, 70);
					ActionHolder2 holder = null;
					if (view != null && view.getTag() != null&& view.getTag() instanceof ActionHolder2) {
						holder = (ActionHolder2) view.getTag();
					} else {
						holder = this.new ActionHolder2();
						View convertView = this.inflater.inflate(R.layout.aux_item_1, null);
						holder.titleView = ((TextView) convertView.findViewById(R.id.hbox_item_title_view));
						holder.iconView = ((ImageView) convertView.findViewById(R.id.item_logo));
						holder.subtitleView = ((TextView) convertView.findViewById(R.id.hbox_item_title_view2));
						holder.actionButton = ((Button) convertView.findViewById(R.id.hbox_item_button));
						holder.priceView = ((TextView) convertView.findViewById(R.id.item_person_brief));
						// Sizing is fixed once, at inflation. View type 0 sets the icon to wrap
						// content (-2). Other types use one-line titles, two-line summaries with
						// end ellipsis, and no subtitle.
						if (CListView.getViewType(listView) == 0) {
							holder.iconView.getLayoutParams().width = -2;
							holder.iconView.getLayoutParams().height = -2;
						}else{
							holder.titleView.setTextSize(18);
							holder.titleView.setMaxLines(1);
							holder.titleView.setEllipsize(TextUtils.TruncateAt.END);
							holder.priceView.setTextSize(15);
							holder.priceView.setMaxLines(2);
							holder.priceView.setEllipsize(TextUtils.TruncateAt.END);
							holder.subtitleView.setVisibility(View.GONE);
						}
						convertView.setTag(holder);
						view = convertView;
					}

					// View type 5 loads a sized thumbnail built from imageUrl. Other types load
					// the image field directly with a 0 by 0 size.
					if (CListView.getViewType(listView) == 5) {
						if (!s.imageUrl.equals("")) {
							holder.iconView.setVisibility(View.VISIBLE);
							activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, s.imageUrl, img_width, img_height), holder.iconView, activity.rightShadowBitmap, img_width, img_height, null, 0);
						}else{
							holder.iconView.setVisibility(View.GONE);
						}
					}else{
						if (!s.image.equals("")) {
							holder.iconView.setVisibility(View.VISIBLE);
							activity.resourceManager.loadImage(activity, s.image, holder.iconView, activity.rightShadowBitmap, 0, 0, null, 0);
						}else{
							holder.iconView.setVisibility(View.GONE);
						}
					}
					
					// For view type 5 the title gets one line when a summary is present and two
					// lines when it is absent, keeping the row height steady.
					if (s.summary != null&& !s.summary.equals("")) {
						holder.priceView.setText(Html.fromHtml(s.summary));
						holder.priceView.setVisibility(View.VISIBLE);
						if (CListView.getViewType(listView) == 5) {
							holder.titleView.setMaxLines(1);
						}
					} else {
						holder.priceView.setVisibility(View.GONE);
						if (CListView.getViewType(listView) == 5) {
							holder.titleView.setMaxLines(2);
						}
					}
					
					if (!s.title.equals("")) {
						holder.titleView.setVisibility(View.VISIBLE);
						holder.titleView.setText(Html.fromHtml(s.title));
					} else {
						holder.titleView.setVisibility(View.GONE);
					}
					
					// This can make the subtitle visible again even on rows where the inflation
					// step hid it.
					if (s.addDate != null && !s.addDate.equals("")) {
						holder.subtitleView.setText(Html.fromHtml(s.addDate));
						holder.subtitleView.setVisibility(View.VISIBLE);
					}else{
						holder.subtitleView.setVisibility(View.GONE);
					}

					// Counts the action items that are not default actions, since only those
					// decide the button. Default actions are excluded.
					int n = 0;
					for (int i = 0; i < s.actionItems.size(); i++){
						if (!((ActionItem)s.actionItems.get(i)).defaultAction){
							n++;
						}
					}
					// Two or more such actions share one button that opens the full list. For
					// example, three non-default actions set the ShowMoreClickListener and keep
					// the button's existing text.
					if (n >= 2) {
						holder.actionButton.setVisibility(View.VISIBLE);
						holder.actionButton.setOnClickListener(new ShowMoreClickListener(this, s));
					}else if (n == 1){
						for (int i = 0; i < s.actionItems.size(); i++){
							if (!((ActionItem)s.actionItems.get(i)).defaultAction){
								holder.actionButton.setVisibility(View.VISIBLE);
								holder.actionButton.setText(((ActionItem)s.actionItems.get(i)).actionName);
								ActionItem actionItem = (ActionItem)s.actionItems.get(i);
								holder.actionButton.setOnClickListener(new ActionClickListener(this, actionItem, s));
								break;
							}
						}
					}else{
						holder.actionButton.setVisibility(View.GONE);
					}
				}
			}
			// These handlers are replaced on every bind, so a recycled row never keeps the
			// previous item's listeners.
			view.setClickable(true);	
			// Long-click is wired only when the list's current item has actionType 261 and the
			// view type is 5. Otherwise the recycled row's earlier long-click listener stays
			// attached.
			if (CListView.getItem(listView).actionType == 261 && CListView.getViewType(listView) == 5 ) {
				view.setOnLongClickListener(new ItemLongClickListener(this, s, position));
			}
			view.setOnTouchListener(new TouchHighlightListener2(this));
			view.setBackgroundColor(view.getResources().getColor(R.color.list_item_bg));
			view.setOnClickListener(new ActionClickListener4(this, s));
		}
		return view;
	}
}
