/*
 * List adapter that draws one text row per coupon for the cart's discount area. getView reuses
 * rows through an OrderCartViewHolder kept in the view tag, and picks the row text from the
 * coupon's type. Format strings come from the cart view's resources, except the shop coupon text,
 * which comes from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.util.ArrayList;

/**
 * 购物车优惠信息的显示，主要显示优惠信息
 */
public final class OrderCartAdapter2 extends BaseAdapter {
	private WeShopOrderCartView cartView;
	private Context context;
	/**
	 * Entries are cast to Coupon in getView, so every element must be a Coupon.
	 */
	private ArrayList items;
	private LayoutInflater inflater;

	public OrderCartAdapter2(WeShopOrderCartView cartView, Context context,
			ArrayList items) {
		this.cartView = cartView;
		this.items = items;
		this.context = context;
		// The inflater is created once from the context and is shared by every row this adapter
		// inflates.
		this.inflater = LayoutInflater.from(this.context);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		Coupon coupon = (Coupon) this.items.get(paramInt);
		OrderCartViewHolder holder;
		// A fresh row is inflated only when no view is offered for reuse; a reused row is expected
		// to carry an OrderCartViewHolder in its tag.
		if (paramView == null) {
			holder = new OrderCartViewHolder(this.cartView);
			paramView = this.inflater.inflate(R.layout.item_order_cart2, null);
			holder.textView = ((TextView) paramView
					.findViewById(R.id.item_order_cart_text));
			paramView.setTag(holder);
		} else {
			holder = (OrderCartViewHolder) paramView.getTag();
		}
		holder.textView = ((TextView) paramView
				.findViewById(R.id.item_order_cart_text));
		// 满减优惠
		if (coupon.couponType == 1) {
			holder.textView.setText(String.format(this.cartView.getResources()
					.getString(R.string.order_cart_fullreduction_text),
					new Object[] { coupon.feeMin.formatPrice(), coupon.fee.formatPrice() }));
		} else {
			// Type 3 passes only the fee; type 0 shows a fixed string with no arguments; any other
			// type sets no text, so a reused row keeps its earlier text.
			if (coupon.couponType == 3) {
				holder.textView.setText(String.format(
						this.cartView.getResources().getString(
								R.string.order_cart_fullfreeship_text),
						new Object[] { coupon.fee.formatPrice() }));
			} else if (coupon.couponType == 0) {
				// 商城优惠信息
				holder.textView.setText(context.getResources().getString(
						R.string.order_cart_shop_coupon_text));
			}
		}
		return paramView;
	}
}
