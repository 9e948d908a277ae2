/*
 * Feeds a list of Coupon objects to an Android list and picks one of three row layouts from the
 * coupon's type and logId. Coupons with a zero logId get a simple row if they are type 2, or a
 * card row if they are type 1 or 3; these rows show the name, icon, amount and validity. Coupons
 * with a nonzero logId get an item row that shows the sender and note and has two buttons. Those
 * buttons' listeners receive this adapter and the coupon. Each row keeps its holder in the view
 * tag, and a recycled view is reused only when its tag is the holder class that the layout needs.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyCouponActivity;

import java.util.ArrayList;

public final class CouponListAdapter extends BaseAdapter {
	/**
	 * Package-private so that the row click listeners can reach the activity through the adapter.
	 */
	final MyCouponActivity activity;
	/**
	 * A raw list that is held by reference, not copied. getView casts each element to Coupon, so
	 * any other element type fails with a ClassCastException.
	 */
	private ArrayList coupons;
	private Context context;
	private LayoutInflater inflater;

	public CouponListAdapter(MyCouponActivity activity, Context paramContext, ArrayList paramArrayList) {
		this.activity = activity;
		this.coupons = paramArrayList;
		this.context = paramContext;
		this.inflater = LayoutInflater.from(this.context);
	}

	public final int getCount() {
		return this.coupons.size();
	}

	public final Object getItem(int paramInt) {
		return this.coupons.get(paramInt);
	}

	/**
	 * The position doubles as the id, so ids shift whenever the list changes.
	 */
	public final long getItemId(int paramInt) {
		return paramInt;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		Coupon coupon = (Coupon) this.coupons.get(paramInt);
		CouponItemViewHolder localViewHolder;

		// Types other than 1, 2 and 3 fall into the default branch, which binds nothing and
		// returns the incoming view as it was passed.
		switch (coupon.couponType) {
		default:
			break;
		case 2:
			if (coupon.logId == 0) {
				CouponSimpleViewHolder localViewHolder1 = null;
				// A recycled view may carry a card or item holder from another layout, so a new
				// layout is inflated unless the tag is a CouponSimpleViewHolder.
				if ((paramView == null) || (paramView.getTag() == null)
						|| (!(paramView.getTag() instanceof CouponSimpleViewHolder))) {
					localViewHolder1 = new CouponSimpleViewHolder(this.activity);
					paramView = this.inflater.inflate(2130903140, null);
					localViewHolder1.icon = ((ImageView) paramView
							.findViewById(2131362050));
					localViewHolder1.title = ((TextView) paramView
							.findViewById(2131362008));
					localViewHolder1.detail = ((TextView) paramView
							.findViewById(2131362132));
					paramView.setTag(localViewHolder1);
				} else {
					localViewHolder1 = (CouponSimpleViewHolder) paramView.getTag();
				}
				localViewHolder1.title.setText(coupon.couponName);
				localViewHolder1.icon.setImageDrawable(this.context.getResources()
						.getDrawable(2130837662));
				// Hyphens in both dates become dots, which leaves the one hyphen between startDate
				// and endDate as the only range separator.
				if (coupon.timeLimit) {
					localViewHolder1.detail.setText(this.context.getResources()
							.getString(2131165669)
							+ coupon.startDate.replace("-", ".")
							+ "-"
							+ coupon.endDate.replace("-", "."));
				} else {
					// With no time limit, the same prefix string is followed by a second fixed
					// resource string instead of a date range.
					localViewHolder1.detail
							.setText(this.context.getResources().getString(2131165669)
									+ this.context.getResources()
											.getString(2131165668));
				}
			} else {
				if ((paramView != null) && (paramView.getTag() != null)
						&& ((paramView.getTag() instanceof CouponItemViewHolder))) {
					localViewHolder = (CouponItemViewHolder) paramView.getTag();
				} else {
					localViewHolder = new CouponItemViewHolder(this.activity);
					paramView = this.inflater.inflate(2130903142, null);
					localViewHolder.icon = ((ImageView) paramView
							.findViewById(2131362050));
					localViewHolder.title = ((TextView) paramView
							.findViewById(2131362008));
					localViewHolder.amount = ((TextView) paramView
							.findViewById(2131362133));
					localViewHolder.usage = ((TextView) paramView
							.findViewById(2131361976));
					localViewHolder.note = ((TextView) paramView
							.findViewById(2131362135));
					localViewHolder.primaryButton = ((TextView) paramView
							.findViewById(2131362137));
					localViewHolder.secondaryButton = ((TextView) paramView
							.findViewById(2131362136));
					localViewHolder.discount = ((TextView) paramView
							.findViewById(2131362134));
					paramView.setTag(localViewHolder);
				}
				// This holder class is shared with type 1 and type 3 item rows, which make the
				// amount visible. Both views are hidden again here, so the amount text set below
				// stays hidden in this row.
				localViewHolder.discount.setVisibility(View.GONE);
				localViewHolder.amount.setVisibility(View.GONE);
				localViewHolder.title.setText(coupon.couponName);
				localViewHolder.icon.setImageDrawable(this.context.getResources()
						.getDrawable(2130837662));
				if (coupon.fee != null) {
					localViewHolder.amount.setText(coupon.fee.formatPrice());
				}
				// The resource string is used as a format pattern, with fromName and sendTime as
				// its two arguments in that order.
				localViewHolder.usage.setText(String.format(this.activity
						.getResources().getString(2131165680), coupon.fromName,
						coupon.sendTime));
				// A null or empty comment clears the note, so a recycled row never shows the
				// previous coupon's comment.
				if ((coupon.sendComment != null) && (!coupon.sendComment.equals(""))) {
					localViewHolder.note.setText(coupon.sendComment);
				} else {
					localViewHolder.note.setText("");
				}
				// New listeners are attached on every bind because each one captures the coupon at
				// this position. Type 2 rows get the Expired listener classes.
				localViewHolder.primaryButton
						.setOnClickListener(new CouponPrimaryExpiredClickListener(this, coupon));
				localViewHolder.secondaryButton
						.setOnClickListener(new CouponSecondaryExpiredClickListener(this, coupon));
			}
		
			break;
		
		// Types 3 and 1 share every layout and binding step and differ only in the icon drawable.
		case 3:
		case 1:
			if (coupon.logId == 0) {
				CouponCardViewHolder localViewHolder2 = null;
				if ((paramView == null) || (paramView.getTag() == null)
						|| (!(paramView.getTag() instanceof CouponCardViewHolder))) {
					localViewHolder2 = new CouponCardViewHolder(this.activity);
					paramView = this.inflater.inflate(2130903141, null);
					localViewHolder2.icon = ((ImageView) paramView
							.findViewById(2131362050));
					localViewHolder2.title = ((TextView) paramView
							.findViewById(2131362008));
					localViewHolder2.amount = ((TextView) paramView
							.findViewById(2131362133));
					localViewHolder2.discount = ((TextView) paramView
							.findViewById(2131361976));
					localViewHolder2.validity = ((TextView) paramView
							.findViewById(2131362132));
					paramView.setTag(localViewHolder2);
				} else {
					localViewHolder2 = (CouponCardViewHolder) paramView.getTag();
				}
				localViewHolder2.title.setText(coupon.couponName);
				// With a null fee, the amount view keeps whatever text it already had, including
				// text from a recycled row.
				if (coupon.fee != null) {
					localViewHolder2.amount.setText(coupon.fee.formatPrice());
				}
				// Visibility is set in both branches because the holder may come from a row whose
				// feeMin was different.
				if (coupon.feeMin != null) {
					localViewHolder2.discount.setVisibility(View.VISIBLE);
					localViewHolder2.discount.setText(String.format(
							this.activity.getResources().getString(2131165670),
							coupon.feeMin.price));
				} else {
					localViewHolder2.discount.setVisibility(View.GONE);
				}
				if (coupon.timeLimit) {
					localViewHolder2.validity.setText(this.context.getResources()
							.getString(2131165669)
							+ coupon.startDate.replace("-", ".")
							+ "-"
							+ coupon.endDate.replace("-", "."));
				} else {
					localViewHolder2.validity.setText(this.context.getResources()
							.getString(2131165669)
							+ this.context.getResources()
									.getString(2131165668));
				}
				// Only types 1 and 3 reach this case, so exactly one of the two icons is set.
				if (coupon.couponType == 1)
					localViewHolder2.icon.setImageDrawable(this.context
							.getResources().getDrawable(2130837793));
				else if (coupon.couponType == 3)
					localViewHolder2.icon.setImageDrawable(this.context
							.getResources().getDrawable(2130837635));
			} else {
				if ((paramView != null) && (paramView.getTag() != null)
						&& ((paramView.getTag() instanceof CouponItemViewHolder))) {
					localViewHolder = (CouponItemViewHolder) paramView.getTag();
				} else {
					localViewHolder = new CouponItemViewHolder(this.activity);
					paramView = this.inflater.inflate(2130903142, null);
					localViewHolder.icon = ((ImageView) paramView
							.findViewById(2131362050));
					localViewHolder.title = ((TextView) paramView
							.findViewById(2131362008));
					localViewHolder.amount = ((TextView) paramView
							.findViewById(2131362133));
					localViewHolder.usage = ((TextView) paramView
							.findViewById(2131361976));
					localViewHolder.note = ((TextView) paramView
							.findViewById(2131362135));
					localViewHolder.primaryButton = ((TextView) paramView
							.findViewById(2131362137));
					localViewHolder.secondaryButton = ((TextView) paramView
							.findViewById(2131362136));
					localViewHolder.discount = ((TextView) paramView
							.findViewById(2131362134));
					paramView.setTag(localViewHolder);
				}
				// This undoes the hiding done by type 2 item rows that share the holder class. The
				// discount view's visibility is decided by feeMin further down.
				localViewHolder.amount.setVisibility(View.VISIBLE);
				localViewHolder.title.setText(coupon.couponName);
				if (coupon.couponType == 1)
					localViewHolder.icon.setImageDrawable(this.context
							.getResources().getDrawable(2130837793));
				else if (coupon.couponType == 3)
					localViewHolder.icon.setImageDrawable(this.context
							.getResources().getDrawable(2130837635));
				if (coupon.fee != null) {
					localViewHolder.amount.setText(coupon.fee.formatPrice());
				}
				localViewHolder.usage.setText(String.format(this.activity
						.getResources().getString(2131165680), coupon.fromName,
						coupon.sendTime));
				if ((coupon.sendComment != null) && (!coupon.sendComment.equals(""))) {
					localViewHolder.note.setText(coupon.sendComment);
				} else {
					localViewHolder.note.setText("");
				}
				if (coupon.feeMin != null) {
					localViewHolder.discount.setVisibility(View.VISIBLE);
					localViewHolder.discount.setText(String.format(
							this.activity.getResources().getString(2131165670),
							coupon.feeMin.price));
				} else {
					localViewHolder.discount.setVisibility(View.GONE);
				}
				// These are the non-Expired listener classes, unlike the ones that type 2 item
				// rows get.
				localViewHolder.primaryButton
						.setOnClickListener(new CouponPrimaryClickListener(this, coupon));
				localViewHolder.secondaryButton
						.setOnClickListener(new CouponSecondaryClickListener(this, coupon));
			}
		}
		// For each handled type, this is either the recycled view or a freshly inflated one with
		// its tag set.
		return paramView;
	}
}
