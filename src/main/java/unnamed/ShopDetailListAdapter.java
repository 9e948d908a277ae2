/*
 * List adapter for the order detail page that draws each entry of the order detail's item list in
 * one of two layouts. An entry with a price becomes a product row with image, status badge, title,
 * SKU name, paid amount, quantity and up to two action buttons. An entry without a price becomes a
 * summary row filled from the order's receiver and order info rather than from the entry. Clicks
 * go to ShopDetailFirstActionClickListener, ShopDetailSecondActionClickListener and
 * ShopDetailItemClickListener, each holding this adapter to reach the activity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderDetailPage;

public final class ShopDetailListAdapter extends BaseAdapter {
	/**
	 * Package-private so the click listeners can launch actions from this activity and read its
	 * action parameter.
	 */
	BaseActivity activity;
	private LayoutInflater inflater;
	/**
	 * Supplies both the item list and the receiver and order info used by summary rows.
	 */
	private OrderDetail detail;

	public ShopDetailListAdapter(WeShopOrderDetailPage paramWeShopOrderDetailPage, BaseActivity paramBaseActivity,
			OrderDetail paramOrderDetail) {
		this.activity = paramBaseActivity;
		// The inflater is taken from the activity's layout inflater system service.
		this.inflater = ((LayoutInflater) paramBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.detail = paramOrderDetail;
	}

	/**
	 * Counts every entry, product and summary rows alike.
	 */
	public final int getCount() {
		return this.detail.orderItems.size();
	}

	public final Object getItem(int paramInt) {
		return this.detail.orderItems.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		OrderItem item = (OrderItem) this.detail.orderItems.get(paramInt);
		// A null entry skips binding and returns the view passed in as it is.
		if (item != null) {
			ShopDetailItemHolder itemHolder;
			ShopDetailSummaryHolder holder;
			// 购物车详细信息
			if (item.price != null) {
				// A missing view or one without a tag gets a fresh layout and a new holder; a
				// tagged view is taken to carry a ShopDetailItemHolder.
				if ((paramView == null) || (paramView.getTag() == null)) {
					itemHolder = new ShopDetailItemHolder(this);
					paramView = this.inflater.inflate(R.layout.item_shop_detail_item, null);
					itemHolder.image = ((ImageView) paramView.findViewById(R.id.shop_detail_item_icon));
					itemHolder.badge = ((TextView) paramView.findViewById(R.id.shop_detail_item_badge));
					itemHolder.title = ((TextView) paramView.findViewById(R.id.shop_detail_item_title));
					itemHolder.subtitle = ((TextView) paramView.findViewById(R.id.shop_detail_item_subtitle));
					itemHolder.time = ((TextView) paramView.findViewById(R.id.shop_detail_item_time));
					itemHolder.label = ((TextView) paramView.findViewById(R.id.shop_detail_item_label));
					itemHolder.firstAction = ((TextView) paramView.findViewById(R.id.shop_detail_item_first_action));
					itemHolder.secondAction = ((TextView) paramView.findViewById(R.id.shop_detail_item_second_action));
				} else {
					itemHolder = (ShopDetailItemHolder) paramView.getTag();
				}
				// The picture is requested through the activity's resource manager with a URL that
				// ApiClient builds from the item's picPath.
				this.activity.resourceManager.loadImage(this.activity,
						ApiClient.buildImageShowUrl(this.activity, item.picPath, 0), itemHolder.image, 0, 0, null, 0);
				// The badge shows only for a non-null, non-empty status name and is hidden
				// otherwise, so a reused row never keeps an old badge.
				if ((item.statusName != null) && (!item.statusName.equals(""))) {
					itemHolder.badge.setVisibility(View.VISIBLE);
					itemHolder.badge.setText(item.statusName);
				} else {
					itemHolder.badge.setVisibility(View.GONE);
				}
				itemHolder.title.setText(item.title);
				itemHolder.subtitle.setText(item.skuFullName);
				// The time field shows the paid amount formatted by formatPrice.
				itemHolder.time.setText(item.realPay.formatPrice());
				// The quantity text is the item_quantity string followed directly by num, so a num
				// of 2 is appended as 2.
				itemHolder.label.setText(this.activity.getString(R.string.item_quantity) + item.num);
				// With no action list, both buttons are hidden.
				if (item.actionItems != null) {
					// Index 0 must exist and be non-null for the first button to show.
					if ((item.actionItems.size() > 0) && (item.actionItems.get(0) != null)) {
						itemHolder.firstAction.setVisibility(View.VISIBLE);
						itemHolder.firstAction.setText(((ActionItem) item.actionItems.get(0)).actionName);
						// Action types 244 and 245 get the gray button and gray text; every other
						// type gets the red button with color -1 text.
						if ((((ActionItem) item.actionItems.get(0)).actionType != 244)
								&& (((ActionItem) item.actionItems.get(0)).actionType != 245)) {
							itemHolder.firstAction.setBackgroundResource(R.drawable.btn_red_selector);
							itemHolder.firstAction.setTextColor(-1);
						} else {
							itemHolder.firstAction.setBackgroundResource(R.drawable.btn_gray_selector);
							itemHolder.firstAction.setTextColor(this.activity.getResources().getColor(
									R.color.text_gray_3));
						}
						// A new listener is attached on each binding, replacing whatever the row's
						// last use left.
						itemHolder.firstAction.setOnClickListener(new ShopDetailFirstActionClickListener(this, item));
					} else {
						itemHolder.firstAction.setVisibility(View.GONE);
					}

					// Same rules as the first button, applied to index 1; a one-entry list shows
					// only the first button.
					if ((item.actionItems.size() > 1) && (item.actionItems.get(1) != null)) {
						itemHolder.secondAction.setVisibility(View.VISIBLE);
						itemHolder.secondAction.setText(((ActionItem) item.actionItems.get(1)).actionName);
						if ((((ActionItem) item.actionItems.get(1)).actionType != 244)
								&& (((ActionItem) item.actionItems.get(1)).actionType != 245)) {
							itemHolder.secondAction.setBackgroundResource(R.drawable.btn_red_selector);
							itemHolder.secondAction.setTextColor(-1);
						} else {
							itemHolder.secondAction.setBackgroundResource(R.drawable.btn_gray_selector);
							itemHolder.secondAction.setTextColor(this.activity.getResources().getColor(
									R.color.text_gray_3));
						}
						itemHolder.secondAction.setOnClickListener(new ShopDetailSecondActionClickListener(this, item));
					} else {
						itemHolder.secondAction.setVisibility(View.GONE);
					}
				} else {
					itemHolder.firstAction.setVisibility(View.GONE);
					itemHolder.secondAction.setVisibility(View.GONE);
				}

				// The whole row launches the item's detail action when clicked.
				paramView.setOnClickListener(new ShopDetailItemClickListener(this, item));
			} // 购物车折合信息
			else {
				// A tagged view is taken to carry a ShopDetailSummaryHolder; otherwise the summary
				// layout is inflated with a new holder.
				if ((paramView != null)&&(paramView.getTag() != null)) {
					 holder =  (ShopDetailSummaryHolder)paramView.getTag();
				} else {
					holder = new ShopDetailSummaryHolder(this);
					 paramView= this.inflater.inflate(R.layout.item_shop_detail_summary,
							null);
				     holder.title = ((TextView)paramView.findViewById(R.id.shop_detail_summary_title));
				     holder.subtitle = ((TextView) paramView.findViewById(R.id.shop_detail_summary_subtitle));
				     holder.count = ((TextView) paramView.findViewById(R.id.shop_detail_summary_count));
				     holder.amount = ((TextView) paramView.findViewById(R.id.shop_detail_summary_amount));
				     holder.total = ((TextView) paramView.findViewById(R.id.shop_detail_summary_price));
				}
				// Every summary row shows the same receiver name, mobile, address, order id and
				// order date, whatever its position.
				holder.title.setText(this.detail.receiverInfo.receiverName);
				holder.subtitle.setText(this.detail.receiverInfo.mobile);
				holder.count.setText(this.detail.receiverInfo.address);
				holder.amount.setText(this.detail.orderInfo.orderId);
				holder.total.setText(this.detail.orderInfo.orderDate);
			}
		}
		return paramView;
	}
}
