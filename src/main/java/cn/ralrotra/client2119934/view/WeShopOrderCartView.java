/*
 * An Android order-confirmation panel. It inflates its own layout, and then init reads a
 * ConfirmOrder to choose a receiver address. It then builds one flat list for the ListView: a
 * summary row for each seller, followed by that seller's cart items. Goods, discount and delivery
 * sums are added into the displayed total. Per-seller helper objects are stored in public maps
 * keyed by seller index. The listener and adapter objects are built with this view and read or
 * change its state through the static accessors, so init must run before any of them or the
 * dialogs are used.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.CartItem;
import unnamed.CartSeller;
import unnamed.Coupon;
import unnamed.DiscountItem;
import unnamed.ConfirmOrder;
import unnamed.Receiver;
import unnamed.LoadingDialog;
import unnamed.CartActionClickListener;
import unnamed.SubmitOrderClickListener;
import unnamed.AddressButtonListener;
import unnamed.AddressResultListener;
import unnamed.OrderDialogDismissListener;
import unnamed.OptionItemClickListener;
import unnamed.OptionSelection;
import unnamed.ShopInfo4;
import unnamed.OrderCartAdapter;
import unnamed.OrderCartAdapter2;
import unnamed.CartSelection;

public class WeShopOrderCartView extends LinearLayout {
    /**
     * Each map is keyed by the seller's position in order.sellerList. headers holds
     * OptionSelection objects, detailRows holds lists of ShopInfo4 price rows, extraGoods holds
     * the seller's coupon list and itemViews holds CartSelection objects.
     */
    public HashMap headers;
    public HashMap detailRows;
    public HashMap extraGoods;
    public HashMap itemViews;
    private ConfirmOrder order;
    private BaseActivity activity;
    private ListView cartList;
    private TextView receiverView, phoneView, noAddressView, totalView, hintView;
    private RelativeLayout addressRow, deliveryRow;
    private OrderCartAdapter cartAdapter;
    /**
     * Both selectedId and addressId are set to the chosen receiver's id in init, and the listeners
     * can then change them separately.
     */
    private int selectedId;
    /**
     * The total shown is goodsTotal minus discountTotal plus deliveryTotal, so every change to one
     * of these must be followed by rewriting totalView.
     */
    private double deliveryTotal, discountTotal, goodsTotal;
    /**
     * goodsIds ends up as comma-terminated cart ids such as "12,15,". deliverParams ends up as one
     * "&deliver_<sellerUid>=<value>" pair per seller. orderParams is only ever grown by
     * appendOrderParams.
     */
    private String currencyPrefix, goodsIds, orderParams,deliverParams;
    private long addressId;
    private Handler handler;
    private LoadingDialog sessionHelper;
    private LayoutInflater inflater = null;

    // Accessors used by the listener and adapter classes
    public static double setDeliveryTotal(WeShopOrderCartView view, double deliveryTotal) {
        view.deliveryTotal = deliveryTotal;
        return deliveryTotal;
    }

    public static double addDeliveryFee(WeShopOrderCartView view, double amount) {
        // The compound assignment stores the new delivery total and returns it, so callers receive
        // the running sum, not the amount passed in.
        return view.deliveryTotal += amount;
    }

    public static int setSelectedId(WeShopOrderCartView view, int selectedId) {
        view.selectedId = selectedId;
        return selectedId;
    }

    public static long setAddressId(WeShopOrderCartView view, long addressId) {
        view.addressId = addressId;
        return addressId;
    }

    public static BaseActivity getActivity(WeShopOrderCartView view) {
        return view.activity;
    }

    public static String appendOrderParams(WeShopOrderCartView view, Object value) {
        // Concatenates with string conversion, so a null value is appended as the text "null".
        return view.orderParams = view.orderParams + value;
    }

    public static double removeDiscount(WeShopOrderCartView view, double amount) {
        // Returns the discount total after subtracting, mirroring addDiscount below.
        return view.discountTotal -= amount;
    }

    public static int echoInt(WeShopOrderCartView view, int index) {
        // Ignores the view and hands back the index unchanged.
        return index;
    }

    public static ConfirmOrder getOrder(WeShopOrderCartView view) {
        return view.order;
    }

    public static String appendGoodsIds(WeShopOrderCartView view, Object value) {
        return view.goodsIds = view.goodsIds + value;
    }

    public static double addDiscount(WeShopOrderCartView view, double amount) {
        return view.discountTotal += amount;
    }

    public static LoadingDialog getSessionHelper(WeShopOrderCartView view) {
        return view.sessionHelper;
    }

    public static String getGoodsIds(WeShopOrderCartView view) {
        return view.goodsIds;
    }

    public static String getOrderParams(WeShopOrderCartView view) {
        return view.orderParams;
    }

    public static String getDeliverParams(WeShopOrderCartView view) {
        return view.deliverParams;
    }

    public static long getAddressId(WeShopOrderCartView view) {
        return view.addressId;
    }

    public static Handler getHandler(WeShopOrderCartView view) {
        return view.handler;
    }

    public static TextView getReceiverView(WeShopOrderCartView view) {
        return view.receiverView;
    }

    public static TextView getPhoneView(WeShopOrderCartView view) {
        return view.phoneView;
    }

    public static TextView getNoAddressView(WeShopOrderCartView view) {
        return view.noAddressView;
    }

    public static int getSelectedId(WeShopOrderCartView view) {
        return view.selectedId;
    }

    public static OrderCartAdapter getCartAdapter(WeShopOrderCartView view) {
        return view.cartAdapter;
    }

    public static String getCurrencyPrefix(WeShopOrderCartView view) {
        return view.currencyPrefix;
    }

    public static double getGoodsTotal(WeShopOrderCartView view) {
        return view.goodsTotal;
    }

    public static double getDiscountTotal(WeShopOrderCartView view) {
        return view.discountTotal;
    }

    public static double getDeliveryTotal(WeShopOrderCartView view) {
        return view.deliveryTotal;
    }

    public static TextView getTotalView(WeShopOrderCartView view) {
        return view.totalView;
    }

    /**
     * Totals start at zero and the string fields at "" so that the first append in init builds on
     * an empty string. itemViews is created only by init, not here.
     */
    public WeShopOrderCartView(Context context) {
        super(context);
        this.deliveryTotal = 0;
        this.discountTotal = 0;
        this.goodsTotal = 0;
        this.goodsIds = "";
        this.orderParams = "";
    
        this.handler = new Handler();
        this.deliverParams="";
        // Inflates the confirmation layout into this LinearLayout itself, which is why init can
        // find the child views with findViewById.
        inflate(context, R.layout.weshop_orderconfirm, this);
        inflater = null;
        detailRows = new HashMap();
        extraGoods = new HashMap();
        headers =new HashMap();
    }

    /**
     * Must be called once after construction. It looks up the views, fills in the address, builds
     * all rows and totals, and installs the click and activity-result listeners. It also appends a
     * coupon to the order's seller data each time it runs.
     */
    public final void init(BaseActivity activity, ConfirmOrder cartconfirmresponse) {
        this.activity = activity;
        order = cartconfirmresponse;
        deliveryRow = (RelativeLayout) findViewById(R.id.delivery_area);
        receiverView = (TextView) findViewById(R.id.receiver_text);
        phoneView = (TextView) findViewById(R.id.phone_text);
        noAddressView = (TextView) findViewById(R.id.no_address);
        totalView = (TextView) findViewById(R.id.orderconfirm_total);
        hintView = (TextView) findViewById(R.id.orderconfirm_btn);
        addressRow = (RelativeLayout) findViewById(R.id.address_row);
        cartList = (ListView) findViewById(R.id.orderconfirm_list);
        sessionHelper = LoadingDialog.create(activity);
        // With an address list, the first receiver marked default is shown. Otherwise the first
        // receiver in the list is used, so receiverList must then hold at least one entry.
        if (order.hasAddrList) {
            Receiver r = null;
            boolean hasDefault = false;

            for (Iterator iterator = order.receiverList.iterator(); iterator.hasNext(); ) {
                r = (Receiver) iterator.next();
                if (!r.isDefault) {
                    continue;
                } else {
                    String prefix = activity.getResources().getString(R.string.addr_prefix);
                    receiverView.setText((new StringBuilder()).append(prefix).append(" ").append(
                            r.receiverName).append("  ").append(r.mobilePhone).toString());
                    phoneView.setText(r.fullAddr);
                    addressId = r.receiverId;
                    selectedId = r.receiverId;
                    hasDefault = true;
                    break;
                }
            }

            // Fallback when no receiver is marked default: show receiverList.get(0) with the same
            // text layout.
            if (!hasDefault) {
                r = (Receiver) order.receiverList.get(0);
                String prefix = activity.getResources().getString(R.string.addr_prefix);
                receiverView.setText((new StringBuilder()).append(prefix).append(" ").append(
                        r.receiverName).append("  ").append(r.mobilePhone).toString());
                phoneView.setText(r.fullAddr);
                addressId = r.receiverId;
                selectedId = r.receiverId;
            }
            receiverView.setVisibility(View.VISIBLE);
            phoneView.setVisibility(View.VISIBLE);
            noAddressView.setVisibility(View.GONE);
        } else {
            receiverView.setVisibility(View.GONE);
            phoneView.setVisibility(View.GONE);
            noAddressView.setVisibility(View.VISIBLE);
        }
        hintView.setText(order.confirmText);
        // The showGuarantee flag controls whether the clickable address row is shown.
        if (order.showGuarantee) {
            addressRow.setVisibility(View.VISIBLE);
        } else {
            addressRow.setVisibility(View.GONE);
        }
        addressRow.setOnClickListener(new CartActionClickListener(this));

        hintView.setOnClickListener(new SubmitOrderClickListener(this));

        deliveryRow.setOnClickListener(new AddressButtonListener(this));
        ArrayList addedRows = new ArrayList();
        itemViews = new HashMap();
        // Handles one seller per iteration. It adds a CartItem summary row for the seller, then
        // that seller's items, to addedRows. It also fills the four maps at the same index.
        for (int index = 0; index < order.sellerList.size(); index++) {
            CartSeller cartSellerItem = (CartSeller) order.sellerList.get(index);
            CartSelection cartSelectItem = new CartSelection(this);
            cartSelectItem.count = cartSellerItem.sellerUid;
            itemViews.put(index, cartSelectItem);
            CartItem cartItem = new CartItem();
            cartItem.sellerUid = ((CartSeller) order.sellerList.get(index)).sellerUid;
            cartItem.extraText = ((CartSeller) order.sellerList.get(index)).sellerNickName;
            cartItem.extraCount = ((CartSeller) order.sellerList.get(index)).cartItemCount;
            // weightValue is the seller's subtotal. For example, items at "12.50" x 2 and "3" x 1
            // give 28.0, and the same amounts are added to goodsTotal. A price string that does
            // not parse makes parseDouble throw.
            double weightValue = 0;
            for (int j = 0; j < cartSellerItem.cartItems.size(); j++) {
                weightValue += Double.parseDouble(((CartItem) cartSellerItem.cartItems.get(j)).price.price)
                        * ((CartItem) cartSellerItem.cartItems.get(j)).num;

                goodsTotal += Double.parseDouble(((CartItem) cartSellerItem.cartItems.get(j)).price.price)
                        * ((CartItem) cartSellerItem.cartItems.get(j)).num;
            }

            // A discount fee counts only when present and not empty. The amount goes both into the
            // running discountTotal and onto the seller's summary row as widthValue.
            if (cartSellerItem.discountInfo != null && cartSellerItem.discountInfo.discountFee != null
                    && !cartSellerItem.discountInfo.discountFee.price.equals("")) {
                discountTotal += Double.parseDouble(cartSellerItem.discountInfo.discountFee.price);
                cartItem.widthValue = Double.parseDouble(cartSellerItem.discountInfo.discountFee.price);
            }
            // Delivery cost is added only for a positive yunfei status with a non-empty cost.
            // Statuses 0 and -1 add nothing, even when a cost exists.
            if (cartSellerItem.yunfei.status > 0
                    && cartSellerItem.yunfei.cost != null
                    && cartSellerItem.yunfei.cost.price != null
                    && !cartSellerItem.yunfei.cost.price.equals("")) {
                deliveryTotal += Double.parseDouble(cartSellerItem.yunfei.cost.price);
                cartItem.lengthValue = Double.parseDouble(cartSellerItem.yunfei.cost.price);
            }

            cartItem.weight = weightValue;
            addedRows.add(cartItem);
            // A seller with uid 7 and a deliver value of "express" yields "&deliver_7=express". A
            // missing or empty value still yields "&deliver_7=", so every seller gets a key.
            if(cartSellerItem.yunfei.deliver != null && !cartSellerItem.yunfei.deliver.equals("")){
                deliverParams = (new StringBuilder()).append(deliverParams).append("&deliver_").append(cartSellerItem.sellerUid).append("=").append(URLEncoder.encode(cartSellerItem.yunfei.deliver)).toString();
            }else{
                deliverParams = (new StringBuilder()).append(deliverParams).append("&deliver_").append(cartSellerItem.sellerUid).append("=").toString();
            }

            ArrayList priceRows = new ArrayList();
            priceRows.clear();
            // The first price row always describes transport. For status -1 or 0 it holds the
            // label and the condition text. For status 1 it holds the label joined with the
            // condition, plus the formatted cost. Any other status leaves both fields unset.
            ShopInfo4 transportRow = new ShopInfo4(this);
            transportRow.sortOrder = cartSellerItem.sellerUid;
            switch (cartSellerItem.yunfei.status) {
                default:
                    break;

                case -1:
                case 0:
                    transportRow.shopId = activity.getResources().getString(R.string.cart_sendway);
                    transportRow.shopName = cartSellerItem.yunfei.condition;
                    break;

                case 1:
                    transportRow.shopId = (new StringBuilder()).append(
                            activity.getResources().getString(R.string.cart_sendway)).append(
                            "\uFF1A").append(cartSellerItem.yunfei.condition).toString();
                    if (cartSellerItem.yunfei.cost != null) {
                        transportRow.shopName = cartSellerItem.yunfei.cost.formatPrice();
                    }
                    break;
            }
            priceRows.add(transportRow);
            // One price row is built per discount entry.
            if (cartSellerItem.discountInfo != null && cartSellerItem.discountInfo.discountList != null) {
                ShopInfo4 promotionRow;
                for (int i = 0; i < cartSellerItem.discountInfo.discountList.size(); i++) {
                    promotionRow = new ShopInfo4(this);
                    // With two or more entries, each row's label ends up as the entry's own
                    // discount name. Row 0 also shows the fee with a leading "-", and with
                    // freeShipping row 1 shows the gift text as its value.
                    if (cartSellerItem.discountInfo.discountList.size() >= 2) {
                        if (i == 0) {
                            promotionRow.shopId = ((DiscountItem) cartSellerItem.discountInfo.discountList.get(i)).discountName;
                            if (cartSellerItem.discountInfo.discountFee != null) {
                                promotionRow.shopName = (new StringBuilder()).append("-").append(
                                        cartSellerItem.discountInfo.discountFee.formatPrice()).toString();
                            }
                        }
                        if (cartSellerItem.discountInfo.freeShipping) {
                            if (i == 1) {
                                promotionRow.shopId = ((DiscountItem) cartSellerItem.discountInfo.discountList.get(i)).discountName;
                                promotionRow.shopName = activity.getResources().getString(
                                        R.string.cart_gift);
                            }
                        } else {
                            promotionRow.shopId = ((DiscountItem) cartSellerItem.discountInfo.discountList.get(i)).discountName;
                        }
                        promotionRow.shopId = ((DiscountItem) cartSellerItem.discountInfo.discountList.get(i)).discountName;
                        if (i == cartSellerItem.discountInfo.discountList.size() - 1) {
                        }
                    } else {
                        // With a single entry, the row shows the discount name and the formatted
                        // fee, with no minus sign.
                        promotionRow.shopId = ((DiscountItem) cartSellerItem.discountInfo.discountList.get(i)).discountName;
                        if (cartSellerItem.discountInfo.discountFee != null) {
                            promotionRow.shopName = cartSellerItem.discountInfo.discountFee.formatPrice();
                        }
                    }
                    priceRows.add(promotionRow);
                }

            }
            detailRows.put(index, priceRows);
            // When the seller has discount info, a type-0 coupon carrying the discount fee,
            // already marked selected, is added to that seller's own coupon list. extraGoods then
            // stores that same list.
            Coupon coupon = new Coupon();
            coupon.couponType = 0;
            if (cartSellerItem.discountInfo != null) {
                coupon.fee = cartSellerItem.discountInfo.discountFee;
                coupon.selected = true;
                ((CartSeller) order.sellerList.get(index)).coupons.add(coupon);
            }
            extraGoods.put(index, ((CartSeller) order.sellerList.get(index)).coupons);
            

            OptionSelection selection = new OptionSelection(this);
            selection.optionId = ((CartSeller) order.sellerList.get(index)).sellerUid;
            headers.put(index,selection);
            // Every item is appended to the flat list and to goodsIds. Only the last item of each
            // seller is marked selected and given the seller index in stockLimit. That item's
            // currency symbol becomes currencyPrefix, so the final prefix comes from the last
            // seller that has items.
            for (int j = 0; j < cartSellerItem.cartItems.size(); j++) {
                if (j == cartSellerItem.cartItems.size() - 1) {
                    ((CartItem) cartSellerItem.cartItems.get(j)).selected = true;
                    ((CartItem) cartSellerItem.cartItems.get(j)).stockLimit = index;
                    currencyPrefix = ((CartItem) cartSellerItem.cartItems.get(j)).price.symbol;
                }
                addedRows.add(cartSellerItem.cartItems.get(j));
                goodsIds = (new StringBuilder()).append(goodsIds).append(
                        ((CartItem) cartSellerItem.cartItems.get(j)).cartId).append(",").toString();
            }
        }

        // Example: goods 28.0, discount 5.0 and delivery 8.0 give the prefix followed by "31.00".
        // If no seller has items, currencyPrefix is still unset here.
        totalView.setText((new StringBuilder()).append(currencyPrefix).append(
                String.format("%.2f", new Object[]{Double.valueOf((goodsTotal - discountTotal)
                + deliveryTotal)})).toString());
        // The adapter receives the flat list in which each seller's summary CartItem comes before
        // that seller's items.
        cartAdapter = new OrderCartAdapter(this, addedRows, activity);
        cartList.setAdapter(cartAdapter);

        // Results from other activities are routed to an AddressResultListener bound to this view.
        activity.setActivityResultHandler(new AddressResultListener(this));
        activity.showListPage(order.title, null);
    }

    /**
     * Clears the container, then inflates one price column per list element except index 0. The
     * element at index 1, the first one rendered, is the only one whose divider is made visible.
     * Empty labels or values leave the layout's default text.
     */
    public final void renderPriceRows(List list, LinearLayout linearlayout) {
        inflater = LayoutInflater.from(activity);
        linearlayout.removeAllViewsInLayout();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                View priceCol = inflater.inflate(R.layout.weshop_pricelist_col, null);
                TextView idText = (TextView) priceCol.findViewById(R.id.pricelist_id);
                TextView priceText = (TextView) priceCol.findViewById(R.id.pricelist_price);
                View divider = priceCol.findViewById(R.id.pricelist_divider);
                ShopInfo4 info = (ShopInfo4) list.get(i);
                if (i==1) {
                    divider.setVisibility(View.VISIBLE);
                }
                if (info.shopId != null && !info.shopId.equals("")) {
                    idText.setText(info.shopId);
                }
                if (info.shopName != null && !info.shopName.equals("")) {
                    priceText.setText(info.shopName);
                }
                linearlayout.addView(priceCol);
            }
        }
    }

    /**
     * Builds a title-less dialog that can be closed by touching outside. It is sized to the screen
     * width minus 80 pixels, for example 1000 on a 1080-wide screen. The dialog shows the price
     * rows above a list driven by OrderCartAdapter2.
     */
    public static void showDetailDialog(WeShopOrderCartView view, final int stockLimit, List shoplists, ArrayList priceRows) {
        Dialog detailDialog = new Dialog(view.activity);
        detailDialog.setCanceledOnTouchOutside(true);
        // The no-title feature has to be requested before setContentView, which is called further
        // down after the window width has been applied.
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.show();
        WindowManager.LayoutParams params = detailDialog.getWindow().getAttributes();
        params.width = view.activity.screenWidth - 80;
        detailDialog.getWindow().setAttributes(params);
        detailDialog.setContentView(R.layout.weshop_cartselect);

        ListView detailList = (ListView) detailDialog.findViewById(R.id.cart_select_list);
        LinearLayout priceListView = (LinearLayout) detailDialog.findViewById(R.id.pricelist_detail);
        // shoplists feeds the price column strip and priceRows feeds the selectable list; they are
        // separate inputs.
        view.renderPriceRows(shoplists, priceListView);
        OrderCartAdapter2 adapter = new OrderCartAdapter2(view, view.activity, priceRows);
        detailList.setAdapter(adapter);
        // The item click listener is given stockLimit and the dialog so it can act on the chosen
        // row and then close the dialog.
        detailList.setOnItemClickListener(new OptionItemClickListener(view,
                stockLimit, detailDialog));
    }

    /**
     * Shows a warning alert with the given message and a single OK button. The view is used only
     * to build the OrderDialogDismissListener that handles that button.
     */
    public static void showErrorDialog(WeShopOrderCartView view, Context context, String message) {
        (new android.app.AlertDialog.Builder(context)).setIcon(
                R.drawable.icon).setTitle(R.string.alert_title_warning).setMessage(
                message).setNeutralButton(R.string.alert_button_ok,
                new OrderDialogDismissListener(view)).show();
    }
}
