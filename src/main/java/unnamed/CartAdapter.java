/*
 * Displays a flattened cart list in which each CartItemDetail is either a product row, when its
 * price is non-null, or a seller header row. getView picks one of two layouts per row, rebuilds a
 * recycled view when its holder is of the wrong kind, and attaches fresh listeners that carry the
 * row position. The constructor resets the cart view's selectionMap so each position starts
 * unselected. CartItemTouchListener writes the touched position into the cart view, and getView
 * reads it back to decide which row's field regains focus after a redraw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopCartView;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartAdapter extends BaseAdapter {
	BaseActivity activity;
	ArrayList<CartItemDetail> items = new ArrayList();
	private LayoutInflater inflater;
	final WeShopCartView view;

	public CartAdapter(WeShopCartView view2, BaseActivity aactivity, ArrayList items2) {
		view = view2;
		activity = aactivity;
		items = items2;
		inflater = LayoutInflater.from(activity);
		// One false entry per index from 0 to size minus 1; a cart of 4 rows gives keys 0, 1, 2
		// and 3, replacing any map from an earlier adapter.
		view2.selectionMap = new HashMap();
		int i = 0;
		while (i < items2.size()) {
			view2.selectionMap.put(Integer.valueOf(i), Boolean.valueOf(false));
			i++;
		}
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View cv, ViewGroup vgp) {
		CartItemViewHolder civh;
		// rows with a price are products, the others are seller headers
		if (cv == null) {
			civh = new CartItemViewHolder(view);
			if (items.get(i).price != null) {
				cv = inflater.inflate(2130903178/*R.layout.listitem_cart_promotion*/, null);
				civh.discountText = (TextView) cv.findViewById(2131362308/*R.id.discount_text*/);
				civh.checkIcon = (ImageView) cv.findViewById(2131362304/*R.id.checkIcon*/);
				civh.layoutLeft = (LinearLayout) cv.findViewById(2131362303/*R.id.promotion_textview_check*/);
				civh.layoutRight = (LinearLayout) cv.findViewById(2131362046/*R.id.linearLayout1*/);
				civh.thumbnail = (ImageView) cv.findViewById(2131362305/*R.id.promotion_product_icon*/);
				civh.titleText = (TextView) cv.findViewById(2131362008/*R.id.title*/);
				civh.priceText = (TextView) cv.findViewById(2131362306/*R.id.promotion_product_price*/);
				civh.quantityText = (TextView) cv.findViewById(2131362133/*R.id.editText1*/);
				civh.subtotalText = (TextView) cv.findViewById(2131362307/*R.id.promotion_product_total*/);
				civh.quantityText = (TextView) cv.findViewById(2131362133/*R.id.editText1*/);
				civh.unitText = (TextView) cv.findViewById(2131361809/*R.id.add1*/);
				cv.setTag(civh);
			} else {
				cv = inflater.inflate(2130903177/*R.layout.listitem_cart_item*/, null);
				civh.checkIcon = (ImageView) cv.findViewById(2131362301/*R.id.checkIcon*/);
				civh.remarkText = (TextView) cv.findViewById(2131362302/*R.id.text*/);
				cv.setTag(civh);
			}
		} else {
			civh = (CartItemViewHolder) cv.getTag();
			// Rows of both kinds share one recycled pool, so the holder's fields show which layout
			// a view has: a header holder never sets unitText and a product holder never sets
			// remarkText. A header view offered for a product row, or the reverse, is discarded
			// and inflated again.
			if ((items.get(i).price != null) && (civh.unitText == null)) {
				civh = new CartItemViewHolder(view);
				cv = inflater.inflate(2130903178/*R.layout.listitem_cart_promotion*/, null);
				civh.discountText = (TextView) cv.findViewById(2131362308/*R.id.discount_text*/);
				civh.checkIcon = (ImageView) cv.findViewById(2131362304/*R.id.checkIcon*/);
				civh.layoutLeft = (LinearLayout) cv.findViewById(2131362303/*R.id.promotion_textview_check*/);
				civh.layoutRight = (LinearLayout) cv.findViewById(2131362046/*R.id.linearLayout1*/);
				civh.thumbnail = (ImageView) cv.findViewById(2131362305/*R.id.promotion_product_icon*/);
				civh.titleText = (TextView) cv.findViewById(2131362008/*R.id.title*/);
				civh.priceText = (TextView) cv.findViewById(2131362306/*R.id.promotion_product_price*/);
				civh.quantityText = (TextView) cv.findViewById(2131362133/*R.id.editText1*/);
				civh.subtotalText = (TextView) cv.findViewById(2131362307/*R.id.promotion_product_total*/);
				civh.quantityText = (TextView) cv.findViewById(2131362133/*R.id.editText1*/);
				civh.unitText = (TextView) cv.findViewById(2131361809/*R.id.add1*/);
				cv.setTag(civh);
			} else if ((items.get(i).price == null) && (civh.remarkText == null)) {
				civh = new CartItemViewHolder(view);
				cv = inflater.inflate(2130903177/*R.layout.listitem_cart_item*/, null);
				civh.checkIcon = (ImageView) cv.findViewById(2131362301/*R.id.checkIcon*/);
				civh.remarkText = (TextView) cv.findViewById(2131362302/*R.id.text*/);
				cv.setTag(civh);
			}
		}
		// Listeners are created on every bind because the row's position and item change when a
		// view is recycled.
		CartItemDetail bx = items.get(i);
		if (items.get(i).price != null) {
			if (bx.selected == true)
				civh.checkIcon.setImageDrawable(activity.getResources().getDrawable(2130837685/*R.drawable.new_take_out_proc_btn_select*/));
			else
				civh.checkIcon.setImageDrawable(activity.getResources().getDrawable(2130837742/*R.drawable.checkbox_01*/));
			// In the product layout the field named discountText shows the count num, quantityText
			// shows the formatted price and priceText shows skuFullName, hidden when that is null
			// or empty.
			civh.discountText.setText("" + bx.num);
			civh.titleText.setText(bx.title);
			if ((bx.skuFullName != null) && (!"".equals(bx.skuFullName))) {
				civh.priceText.setText(bx.skuFullName);
				civh.priceText.setVisibility(View.VISIBLE);
			} else
				civh.priceText.setVisibility(View.GONE);
			civh.quantityText.setText(bx.price.formatPrice());
			// The 96 dp size is converted to pixels for both the requested image URL and the
			// target size.
			activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, bx.pic, AppUtils.dpToPx(activity, 96.0F)), civh.thumbnail, AppUtils.dpToPx(activity, 96.0F), AppUtils.dpToPx(activity, 96.0F), null, 0);
			civh.subtotalText.setVisibility(View.GONE);
			civh.discountText.setOnTouchListener(new CartItemTouchListener(this, i));
			civh.discountText.setOnClickListener(new CartSpecDialogOpener(this));
			// Focus is cleared first so a recycled view does not keep it; only the row whose
			// position matches the selected index, with -1 meaning none, asks for it again.
			civh.discountText.clearFocus();
			if ((WeShopCartView.getSelectedIndex(view) != -1) && (WeShopCartView.getSelectedIndex(view) == i))
				civh.discountText.requestFocus();
			civh.layoutLeft.setOnClickListener(new CartItemCheckListener(this, bx, i));
			civh.unitText.setOnClickListener(new CartItemRemoveListener(this, bx, i));
			civh.layoutRight.setOnClickListener(new CartRemoveClickListener(this, bx));
		} else {
			if (bx.selected == true)
				civh.checkIcon.setImageDrawable(activity.getResources().getDrawable(2130837685/*R.drawable.new_take_out_proc_btn_select*/));
			else
				civh.checkIcon.setImageDrawable(activity.getResources().getDrawable(2130837742/*R.drawable.checkbox_01*/));
			civh.remarkText.setText(bx.extraText);
			// Header rows respond only to a click on their check icon.
			civh.checkIcon.setOnClickListener(new CartCheckClickListener(this, i));
		}
		return cv;
	}
}
