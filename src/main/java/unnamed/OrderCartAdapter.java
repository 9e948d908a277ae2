/*
 * Shows shopping-cart entries in a list with two row layouts. Items whose extraText is set get a
 * note row: the text, a price and an editable field. Other items get a package row with quantity,
 * remark, total, shipping and payment labels, and, when the item is selected, a shop footer and a
 * promotion summary. getView keeps a holder in each row's tag and checks which holder fields are
 * set to decide whether a recycled row fits. It shares state with the owning WeShopOrderCartView:
 * it reads its detailRows and extraGoods, keyed by the item's stockLimit, and calls
 * renderPriceRows and echoInt.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items must be CartItem instances, since getView casts every entry without checking.
 */
public final class OrderCartAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy, so changes made to it elsewhere show up once
     * the list view refreshes.
     */
    private ArrayList items;
    private LayoutInflater inflater;
    private BaseActivity activity;
    final WeShopOrderCartView view;
    /**
     * Index of the note row whose edit field should hold focus; -1 means no row.
     */
    int selectedPosition;

    public OrderCartAdapter(WeShopOrderCartView av, ArrayList arraylist, BaseActivity baseactivity) {
        super();
        selectedPosition = -1;
        items = new ArrayList();
        view = av;
        activity = baseactivity;
        // Replaces the empty list made two lines above, so the adapter works on whatever list was
        // passed in.
        items = arraylist;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so ids are only stable while the list is not reordered.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        CartViewHolder cartviewholder = null;
        if (view == null) {
            CartViewHolder cartviewholder1;
            View view1;
            // rows carrying extraText use the note layout, the others the package layout
            if (((CartItem) items.get(i)).extraText != null && !equals(((CartItem) items.get(i)).extraText)) {
                cartviewholder1 = new CartViewHolder(this.view);
                view1 = inflater.inflate(2130903203, null);
                cartviewholder1.titleView = (TextView) view1.findViewById(R.id.basename);
                cartviewholder1.priceView = (TextView) view1.findViewById(R.id.basediscount);
                cartviewholder1.quantityEdit = (EditText) view1.findViewById(R.id.note);
            } else {
                cartviewholder1 = new CartViewHolder(this.view);
                view1 = inflater.inflate(2130903204, null);
                cartviewholder1.skuView = (TextView) view1.findViewById(R.id.otherdiscount);
                cartviewholder1.quantityView = (TextView) view1.findViewById(R.id.pricesum);
                cartviewholder1.remarkView = (TextView) view1.findViewById(R.id.cart_order_remark);
                cartviewholder1.totalView = (TextView) view1.findViewById(R.id.sum);
                view1.findViewById(R.id.add);
                view1.findViewById(R.id.substract);
                cartviewholder1.discountView = (TextView) view1.findViewById(R.id.discount);
                cartviewholder1.freightView = (TextView) view1.findViewById(R.id.freight);
                cartviewholder1.promoLayout = (LinearLayout) view1.findViewById(R.id.layoutRows);
                cartviewholder1.promoContainer = (RelativeLayout) view1.findViewById(R.id.promo_layout);
                cartviewholder1.footerLayout = (RelativeLayout) view1.findViewById(R.id.bottom_layout);
                cartviewholder1.promoText = (TextView) view1.findViewById(R.id.carprotitle);
                cartviewholder1.shopNameView = (TextView) view1.findViewById(R.id.shopname);
            }
            view1.setTag(cartviewholder1);
            cartviewholder = cartviewholder1;
            view = view1;
        } else {
            // The holder's non-null fields tell the layouts apart: titleView is set only for the
            // note layout, skuView only for the package layout.
            cartviewholder = (CartViewHolder) view.getTag();
            // the recycled row has the other layout, so inflate a new one
            if (((CartItem) items.get(i)).extraText != null && cartviewholder.titleView == null) {
                cartviewholder = new CartViewHolder(this.view);
                View view2 = inflater.inflate(2130903203, null);
                cartviewholder.titleView = (TextView) view2.findViewById(R.id.basename);
                cartviewholder.priceView = (TextView) view2.findViewById(R.id.basediscount);
                cartviewholder.quantityEdit = (EditText) view2.findViewById(R.id.note);
                view2.setTag(cartviewholder);
                view = view2;
            } else if (((CartItem) items.get(i)).extraText == null && cartviewholder.skuView == null) {
                cartviewholder = new CartViewHolder(this.view);
                View view3 = inflater.inflate(2130903204, null);
                cartviewholder.skuView = (TextView) view3.findViewById(R.id.otherdiscount);
                cartviewholder.quantityView = (TextView) view3.findViewById(R.id.pricesum);
                cartviewholder.remarkView = (TextView) view3.findViewById(R.id.cart_order_remark);
                cartviewholder.totalView = (TextView) view3.findViewById(R.id.sum);
                view3.findViewById(R.id.add);
                view3.findViewById(R.id.substract);
                cartviewholder.discountView = (TextView) view3.findViewById(R.id.discount);
                cartviewholder.freightView = (TextView) view3.findViewById(R.id.freight);
                cartviewholder.promoLayout = (LinearLayout) view3.findViewById(R.id.layoutRows);
                cartviewholder.promoContainer = (RelativeLayout) view3.findViewById(R.id.promo_layout);
                cartviewholder.footerLayout = (RelativeLayout) view3.findViewById(R.id.bottom_layout);
                cartviewholder.promoText = (TextView) view3.findViewById(R.id.carprotitle);
                cartviewholder.shopNameView = (TextView) view3.findViewById(R.id.shopname);
                view3.setTag(cartviewholder);
                view = view3;
            }
        }
        // Binding phase. From here on, the holder matches the layout chosen above.
        CartItem cartitem = (CartItem) items.get(i);
        if (((CartItem) items.get(i)).extraText != null && !equals(((CartItem) items.get(i)).extraText)) {
            cartviewholder.titleView.setText(cartitem.extraText);
            // The weight field is shown with two decimals after the view's currency prefix, so a
            // weight of 3.5 reads as the prefix followed by "3.50"; String.format uses the default
            // locale for the decimal mark.
            cartviewholder.priceView.setText(WeShopOrderCartView.getCurrencyPrefix(this.view) + String.format("%.2f", Double.valueOf(cartitem.weight)));
            cartviewholder.quantityEdit.setOnTouchListener(new CartEditTouchListener(this, i));
            // The watcher from the previous bind is kept in the EditText's tag. Removing it first
            // stops a recycled field from still writing into the item it showed before; without
            // this, one edit would update several items.
            Object oldWatcher = cartviewholder.quantityEdit.getTag();
            if (oldWatcher instanceof TextWatcher) {
                cartviewholder.quantityEdit.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher priceWatcher = new CartPriceWatcher(this, cartitem);
            cartviewholder.quantityEdit.addTextChangedListener(priceWatcher);
            cartviewholder.quantityEdit.setTag(priceWatcher);
            // Focus is cleared on every bind and restored only for the row at selectedPosition, so
            // a recycled field does not keep focus meant for another row.
            cartviewholder.quantityEdit.clearFocus();
            if (selectedPosition != -1 && selectedPosition == i) {
                cartviewholder.quantityEdit.requestFocus();
            }
        } else {
            cartviewholder.skuView.setText(cartitem.title);
            // Builds the quantity, a string resource and two trailing spaces; for num 2 this is
            // "2", then the resource text, then the spaces.
            cartviewholder.quantityView.setText((new StringBuilder()).append(cartitem.num).append(activity.getResources().getString(2131165206)).append("  ").toString());
            cartviewholder.remarkView.setText(cartitem.skuFullName);
            cartviewholder.totalView.setText(cartitem.price.formatPrice());
            // Only selected items show the shop footer and the promotion area; unselected ones
            // hide all three sections below.
            if (cartitem.selected) {
                cartviewholder.footerLayout.setVisibility(View.VISIBLE);
                // The shop name is taken from the first entry of this item's detailRows group, so
                // that group must exist and hold at least one row.
                cartviewholder.shopNameView.setText(((ShopInfo4) ((ArrayList) this.view.detailRows.get(Integer.valueOf(cartitem.stockLimit))).get(0)).shopName);
                cartviewholder.promoLayout.setVisibility(View.VISIBLE);
                // Set once any selected coupon is seen in the loop, whatever its type, so the
                // fallback text below is skipped.
                boolean flag = false;
                if (((ArrayList) this.view.extraGoods.get(cartitem.stockLimit)).size() > 0) {
                    cartviewholder.promoContainer.setVisibility(View.VISIBLE);
                    // Every coupon in the group is visited, so with more than one selected coupon
                    // the last one decides the promotion text.
                    for (int j = 0; j < ((ArrayList) this.view.extraGoods.get(cartitem.stockLimit)).size(); j++) {
                        Coupon coupon = (Coupon) ((ArrayList) this.view.extraGoods.get(cartitem.stockLimit)).get(j);
                        if (coupon.selected) {
                            switch (coupon.couponType) {
                                case 0:
                                    cartviewholder.promoText.setText(activity.getResources().getString(2131165678));
                                    cartviewholder.promoLayout.setVisibility(View.VISIBLE);
                                    this.view.renderPriceRows((List) this.view.detailRows.get(Integer.valueOf(cartitem.stockLimit)), cartviewholder.promoLayout);
                                    // Type 0 shows the detail price rows and reports -1 to the
                                    // view; types 1 and 3 hide the rows and report the coupon's
                                    // own id.
                                    WeShopOrderCartView.echoInt(this.view, -1);
                                    flag = true;
                                    break;

                                case 1:
                                    cartviewholder.promoLayout.setVisibility(View.GONE);
                                    // The coupon's fee followed by a type-specific string
                                    // resource; type 3 below differs only in which resource is
                                    // appended.
                                    cartviewholder.promoText.setText((new StringBuilder()).append(coupon.fee.price).append(activity.getResources().getString(2131165675)).toString());
                                    WeShopOrderCartView.echoInt(this.view, coupon.couponId);
                                    flag = true;
                                    break;

                                case 3:
                                    cartviewholder.promoLayout.setVisibility(View.GONE);
                                    cartviewholder.promoText.setText((new StringBuilder()).append(coupon.fee.price).append(activity.getResources().getString(2131165676)).toString());
                                    WeShopOrderCartView.echoInt(this.view, coupon.couponId);
                                    flag = true;
                                    break;

                                default:
                                    break;
                            }
                            // Also reached by the default case, so a selected coupon of any other
                            // type still counts as handled.
                            flag = true;
                        }
                    }
                } else {
                    cartviewholder.promoContainer.setVisibility(View.GONE);
                }
                // No selected coupon: with more than one detail row, for example two, the rows are
                // rendered under the same text used for type 0. With one row, only the other
                // resource text is shown.
                if (!flag)
                    if (((ArrayList) this.view.detailRows.get(cartitem.stockLimit)).size() > 1) {
                        cartviewholder.promoText.setText(activity.getResources().getString(2131165678));
                        this.view.renderPriceRows((List) this.view.detailRows.get(Integer.valueOf(cartitem.stockLimit)), cartviewholder.promoLayout);
                    } else {
                        cartviewholder.promoText.setText(activity.getResources().getString(2131165663));
                    }
            } else {
                cartviewholder.promoLayout.setVisibility(View.GONE);
                cartviewholder.footerLayout.setVisibility(View.GONE);
                cartviewholder.promoContainer.setVisibility(View.GONE);
            }
            // A fresh listener is set on every bind so a clicked row acts on the item it shows
            // now, not on one from an earlier bind.
            cartviewholder.promoContainer.setOnClickListener(new CartItemClickListener(this, cartitem));
            // A type of 0 means no shipping label; any other value shows shippingTypeName.
            if (cartitem.shippingType == 0) {
                cartviewholder.freightView.setVisibility(View.GONE);
            } else {
                cartviewholder.freightView.setVisibility(View.VISIBLE);
                cartviewholder.freightView.setText(cartitem.shippingTypeName);
            }
            // Same rule for payment: 0 hides the label, any other value shows payTypeName.
            if (cartitem.payType == 0) {
                cartviewholder.discountView.setVisibility(View.GONE);
            } else {
                cartviewholder.discountView.setVisibility(View.VISIBLE);
                cartviewholder.discountView.setText(cartitem.payTypeName);
            }
        }
        // This may be a newly inflated row and not the one passed in, when the recycled row had
        // the wrong layout.
        return view;
    }
}
