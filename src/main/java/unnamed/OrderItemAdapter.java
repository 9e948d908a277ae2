/*
 * List adapter for the order screen, built over the list of TradeOrder entries it is given. For
 * each row it reuses or inflates the order layout, fills it from the order's first item and
 * totals, and attaches OrderActionClickListener to the first action button,
 * ConfirmReceiptClickListener to the second and OrderDetailClickListener to the whole row. The
 * activity and view fields are package-visible because those listeners read them. OrderListUpdater
 * replaces orders when more pages load.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class OrderItemAdapter extends AnimatedListAdapter {
    BaseActivity activity;
    private LayoutInflater inflater;
    final WeShopMyOrderView view;
    /**
     * The constructor replaces this list with the one passed in, so the adapter shares that list
     * object with its caller.
     */
    ArrayList orders = new ArrayList();

    public OrderItemAdapter(WeShopMyOrderView orderView, BaseActivity act, ScrollSpeedListener listener, ArrayList orderList) {
        super(act, listener, orderList);
        view = orderView;
        activity = act;
        inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        orders = orderList;
    }

    @Override
    public final int getCount() {
        return orders.size();
    }

    @Override
    public final Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions, so they change when rows shift.
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        TradeOrder order = (TradeOrder) orders.get(position);
        // Rows with no order, a non-positive order count or no order items are left unbound, and
        // the given convertView, possibly null, is returned as is.
        if (order != null && order.orderCount > 0 && order.orderItems != null && order.orderItems.size() > 0) {
            OrderViewHolder holder;
            // A convertView without a tag was not built here, so it is replaced by a fresh
            // inflation rather than cast.
            if (convertView == null || convertView.getTag() == null) {
                holder = new OrderViewHolder(view);
                convertView = inflater.inflate(R.layout.weshop_order_item, null);
                holder.titleText = (TextView) convertView.findViewById(R.id.weshop_shop_title);
                holder.thumbImage = (ImageView) convertView.findViewById(R.id.weshop_order_item_thumb);
                holder.shopNameText = (TextView) convertView.findViewById(R.id.weshop_order_item_content);
                holder.priceText = (TextView) convertView.findViewById(R.id.weshop_order_item_price);
                holder.statusText = (TextView) convertView.findViewById(R.id.weshop_order_item_status);
                holder.countText = (TextView) convertView.findViewById(R.id.weshop_order_item_count);
                holder.actionButton1 = (TextView) convertView.findViewById(R.id.weshop_btn_order_action);
                holder.actionButton2 = (TextView) convertView.findViewById(R.id.weshop_btn_order_action2);
                convertView.setTag(holder);
            } else {
                holder = (OrderViewHolder) convertView.getTag();
            }
            // shopNameText receives the status name, priceText the first item's title and
            // statusText the formatted real pay.
            holder.titleText.setText(order.sellerNickName);
            String thumbUrl = ApiClient.buildThumbnailUrl(activity, ((OrderItem) order.orderItems.get(0)).picPath, 0, 0);
            activity.resourceManager.loadImage(activity, thumbUrl, holder.thumbImage, 0, 0, null, 0);
            holder.shopNameText.setText(order.statusName);
            holder.priceText.setText(((OrderItem) order.orderItems.get(0)).title);
            holder.statusText.setText(order.realPay.formatPrice());
            // The "#" in the resource text is replaced by the item count, e.g. three order items
            // turn "#" into "3".
            holder.countText.setText(activity.getString(R.string.weshop_order_item_sum).replace("#", String.valueOf(order.orderItems.size())));
            // The first button shows when there is at least one action and the second only with
            // two or more; each is hidden otherwise, so a recycled row does not keep an old
            // button.
            if (order.actionItems == null || order.actionItems.size() <= 0) {
                holder.actionButton1.setVisibility(View.GONE);
            } else {
                holder.actionButton1.setVisibility(View.VISIBLE);
                holder.actionButton1.setText(((ActionItem) order.actionItems.get(0)).actionName);
                // New listeners are made on every bind because a recycled row would otherwise
                // still point at the previous order.
                holder.actionButton1.setOnClickListener(new OrderActionClickListener(this, order));
            }
            if (order.actionItems == null || order.actionItems.size() < 2) {
                holder.actionButton2.setVisibility(View.GONE);
            } else {
                holder.actionButton2.setVisibility(View.VISIBLE);
                holder.actionButton2.setText(((ActionItem) order.actionItems.get(1)).actionName);
                holder.actionButton2.setOnClickListener(new ConfirmReceiptClickListener(this, order));
            }
            convertView.setOnClickListener(new OrderDetailClickListener(this, order));
        }
        return convertView;
    }
}
