/*
 * Builds and drives an order-confirmation screen for a single product line. bindOrder takes the
 * first item of the first shop in an OrderConfirm, fills the product, receiver and shipping rows,
 * filters coupons by type, computes the initial payable total and attaches click listeners. The
 * static accessors below read and change this view's private state (total, deduction, discount,
 * selected ids, dialog, summary, remark), so separate listener classes can update the screen after
 * binding. setFreightInfo and the coupon dialog rebuild the amount rows through renderItems.
 * bindOrder must run before any other method, because activity, order, item and every view
 * reference are only assigned there.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.Coupon;
import unnamed.DiscountItem;
import unnamed.DiscountSummary;
import unnamed.FreightInfo;
import unnamed.Freight;
import unnamed.LoadingDialog;
import unnamed.OrderAmountInfo;
import unnamed.OrderCancelClickListener;
import unnamed.OrderConfirm;
import unnamed.OrderOptionItemClickListener;
import unnamed.OrderPayClickListener;
import unnamed.OrderSubmitClickListener;
import unnamed.OrderSubmitClickListener2;
import unnamed.OrderSummaryAdapter;
import unnamed.CouponSelectClickListener;
import unnamed.ReceiverAddress;
import unnamed.ReceiverInfoResultListener;
import unnamed.RangeSelectDialogListener;
import unnamed.DialogDismissClickListener2;
import unnamed.DialogDismissListener2;
import unnamed.ShopInItems;
import unnamed.SkuItem;
import unnamed.SubmitButtonClickListener;

/**
 * Single-item order form; the fields below are the state the listener classes read and change
 * through the static accessors.
 */
public class WeShopOrderSubmitView extends LinearLayout {
	private unnamed.SkuItem item;
	private OrderConfirm order;
	private LinearLayout couponContainer;
	private RelativeLayout addressLayout;
	private RelativeLayout specialLayout;
	private RelativeLayout couponRow;
	private RelativeLayout bottomLayout;
	private TextView labelView;
	private TextView nameView;
	private TextView priceView;
	private TextView countView;
	private TextView discountView;
	private TextView couponLabel;
	private TextView specialText;
	private ImageView productImage;
	private TextView shopNameView;
	private TextView codeView;
	private TextView titleView;
	private TextView specView;
	private TextView quantityView;
	private TextView totalView;
	private TextView messageView;
	private EditText remarkEdit;
	private TextView emptyView;
	/**
	 * Amount rows shown under the coupon area or in the coupon dialog: discount rows from
	 * bindOrder, or a shipping row followed by discount rows after setFreightInfo.
	 */
	public ArrayList<OrderAmountInfo> itemList = new ArrayList<OrderAmountInfo>();
	private BaseActivity activity;
	private String currency;
	/**
	 * Starts at 1 and is exposed through getQuantity; the quantity displayed on screen comes from
	 * item.initBuyCount instead.
	 */
	private int quantity = 1;
	/**
	 * Shipping cost parsed in bindOrder and added on top of the goods subtotal.
	 */
	private double discount = 0;
	/**
	 * Order-level discount fee parsed in bindOrder and subtracted from the subtotal when no coupon
	 * recalculation replaces the total.
	 */
	private double deduction = 0;
	/**
	 * Payable amount in the item's currency units, shown with two decimals after the currency
	 * symbol.
	 */
	private double total = 0;
	private String summary = "";
	private String remark = "";
	private Handler handler = new Handler();
	private Dialog dialog;
	private LoadingDialog manager;
	private LayoutInflater inflater = null;
	/**
	 * receiverId of the address picked in bindOrder.
	 */
	private long selectedId;
	private int selectedIndex = 0;
	private boolean hasCoupon = false;
	/**
	 * Filled from the chosen address's city in bindOrder and read through getAreaId.
	 */
	private int payType = 0;
	/**
	 * -1 until a selected coupon is found in bindOrder, then holds that coupon's couponId.
	 */
	private int selectedCouponId = -1;
	/**
	 * Set by bindOrder when discount rows exist; showCouponDialog consumes it once to add a blank
	 * coupon entry.
	 */
	private boolean needDefaultItem = false;

	// Accessors used by the listener classes of this view.
	public static int getAreaId(WeShopOrderSubmitView view) {
		// Returns payType, which bindOrder sets from the chosen address's city.
		return view.payType;
	}

	public static int getQuantity(WeShopOrderSubmitView view) {
		return view.quantity;
	}

	public static TextView getSpecialText(WeShopOrderSubmitView view) {
		return view.specialText;
	}

	public static TextView getCouponLabel(WeShopOrderSubmitView view) {
		return view.couponLabel;
	}

	public static LinearLayout getCouponContainer(WeShopOrderSubmitView view) {
		return view.couponContainer;
	}

	public static double setDiscount(WeShopOrderSubmitView view, double discount) {
		view.discount = discount;
		// Each setter returns the value it stored, so a caller can assign and use the result in
		// one expression.
		return discount;
	}

	public static int setSelectedIndex(WeShopOrderSubmitView view, int selectedIndex) {
		view.selectedIndex = selectedIndex;
		return selectedIndex;
	}

	public static long setSelectedId(WeShopOrderSubmitView view, long selectedId) {
		view.selectedId = selectedId;
		return selectedId;
	}

	public static Dialog setDialog(WeShopOrderSubmitView view, Dialog dialog) {
		view.dialog = dialog;
		return dialog;
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	public static String appendSummary(WeShopOrderSubmitView view, Object part) {
		// Uses string concatenation, so part is appended in its string form (a null part becomes
		// "null"); returns the summary after appending.
		return view.summary = view.summary + part;
	}

	public static String setRemark(WeShopOrderSubmitView view, String remark) {
		view.remark = remark;
		return remark;
	}

	public static void showErrorDialog(WeShopOrderSubmitView view, Context context, String message) {
		// The icon, title and button text are resource ids; the neutral button closes the dialog
		// through DialogDismissListener2.
		new AlertDialog.Builder(context).setIcon(2130837672).setTitle(2131165224).setMessage(message)
				.setNeutralButton(2131165225, new DialogDismissListener2(view)).show();
	}

	public static void setFreightInfo(WeShopOrderSubmitView view, FreightInfo info) {
		// Rebuilds itemList from scratch so rows from an earlier call or from bindOrder don't pile
		// up; the shipping row always comes first.
		view.itemList.clear();
		Freight freight = info.yunfei;
		DiscountSummary discountInfo = info.discountInfo;
		OrderAmountInfo shippingInfo = new OrderAmountInfo(view);
		// Status -1 or 0 shows a fixed resource label with the condition text as value; status 1
		// shows the condition as label and the formatted cost as value; any other status still
		// adds a row with empty code and value.
		switch (freight.status) {
			case -1:
			case 0:
				shippingInfo.code = view.activity.getResources().getString(2131165626);
				shippingInfo.value = freight.condition;
				break;
			case 1:
				shippingInfo.code = freight.condition;
				shippingInfo.value = freight.cost.formatPrice();
				break;
			default:
				break;
		}
		view.itemList.add(shippingInfo);
		// With two or more discounts, only the first row carries the negated fee (for example
		// "-5.00"), and with freeShipping the second row carries a fixed resource text; the other
		// rows show only their names. A single discount shows its fee without a minus sign.
		if (discountInfo != null && discountInfo.discountList != null) {
			for (int i = 0; i < discountInfo.discountList.size(); i++) {
				OrderAmountInfo amountInfo = new OrderAmountInfo(view);
				if (discountInfo.discountList.size() >= 2) {
					if (i == 0) {
						amountInfo.code = ((DiscountItem) discountInfo.discountList.get(i)).discountName;
						amountInfo.value = "-" + discountInfo.discountFee.formatPrice();
					}
					if (discountInfo.freeShipping) {
						if (i == 1) {
							amountInfo.code = ((DiscountItem) discountInfo.discountList.get(i)).discountName;
							amountInfo.value = view.activity.getResources().getString(2131165627);
						}
					} else {
						amountInfo.code = ((DiscountItem) discountInfo.discountList.get(i)).discountName;
					}
					amountInfo.code = ((DiscountItem) discountInfo.discountList.get(i)).discountName;
					if (i == discountInfo.discountList.size() - 1) {}
				} else {
					amountInfo.code = ((DiscountItem) discountInfo.discountList.get(i)).discountName;
					amountInfo.value = discountInfo.discountFee.formatPrice();
				}
				view.itemList.add(amountInfo);
			}
		}
		// Clears the container before renderItems, which also clears it itself, then fills it
		// again from itemList.
		view.couponContainer.removeAllViews();
		view.renderItems(view.itemList, view.couponContainer);
	}

	public static boolean setHasCoupon(WeShopOrderSubmitView view, boolean hasCoupon) {
		view.hasCoupon = hasCoupon;
		return hasCoupon;
	}

	public static double setDeduction(WeShopOrderSubmitView view, double deduction) {
		view.deduction = deduction;
		return deduction;
	}

	public static int setAreaId(WeShopOrderSubmitView view, int payType) {
		view.payType = payType;
		return payType;
	}

	public static OrderConfirm getOrder(WeShopOrderSubmitView view) {
		return view.order;
	}

	public static double setTotal(WeShopOrderSubmitView view, double total) {
		view.total = total;
		return total;
	}

	public static int setSelectedCouponId(WeShopOrderSubmitView view, int selectedCouponId) {
		view.selectedCouponId = selectedCouponId;
		return selectedCouponId;
	}

	/**
	 * Shows a quantity picker whose maximum is the first coupon's counts and whose starting value
	 * is item.initBuyCount, so order.coupons must hold at least one entry.
	 */
	public static void showQuantityDialog(WeShopOrderSubmitView view) {
		Dialog dialog = new Dialog(view.activity);
		dialog.setCanceledOnTouchOutside(true);
		dialog.requestWindowFeature(1);
		// The dialog is shown before its width and content are set; the width is the activity's
		// screenWidth less 80 pixels.
		dialog.show();
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = view.activity.screenWidth - 80;
		dialog.getWindow().setAttributes(attributes);
		dialog.setContentView(2130903074);
		MyRange range = (MyRange) dialog.findViewById(2131361974);
		range.setMax(((Coupon) view.order.coupons.get(0)).counts);
		range.setCount(view.item.initBuyCount);
		((TextView) dialog.findViewById(2131361975))
				.setText(String.format(view.getResources().getString(2131165665),
				Integer.valueOf(((Coupon) view.order.coupons.get(0)).counts)));
		dialog.findViewById(2131361970).setOnClickListener(new DialogDismissClickListener2(view, dialog));
		// The confirm control hands the range picker to RangeSelectDialogListener; the cancel
		// control only dismisses.
		dialog.findViewById(2131361971).setOnClickListener(new RangeSelectDialogListener(view, dialog, range));
	}

	public static double subtractTotal(WeShopOrderSubmitView view, double amount) {
		// Compound assignment stores and returns the reduced total, for example 53.0 minus 10.0
		// gives 43.0.
		return view.total -= amount;
	}

	/**
	 * Shows the coupon chooser with the current amount rows above a list of order.coupons.
	 */
	public static void showCouponDialog(WeShopOrderSubmitView view) {
		Dialog dialog = new Dialog(view.activity);
		dialog.setCanceledOnTouchOutside(true);
		dialog.requestWindowFeature(1);
		dialog.show();
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		attributes.width = view.activity.screenWidth - 80;
		dialog.getWindow().setAttributes(attributes);
		dialog.setContentView(2130903073);
		ListView listView = (ListView) dialog.findViewById(2131361863);
		LinearLayout layout = (LinearLayout) dialog.findViewById(2131361973);
		// Renders the same itemList used under the coupon area into the dialog's own layout.
		view.renderItems(view.itemList, layout);
		// Adds an empty coupon entry once so that no coupon can be chosen.
		if (view.needDefaultItem) {
			// Cleared first so reopening the dialog does not append a second blank entry.
			view.needDefaultItem = false;
			Coupon emptyCoupon = new Coupon();
			emptyCoupon.couponType = 0;
			view.order.coupons.add(emptyCoupon);
		}
		// The adapter works on order.coupons itself, so it includes the blank entry added above.
		listView.setAdapter(new OrderSummaryAdapter(view, view.activity, view.order.coupons));
		listView.setOnItemClickListener(new OrderOptionItemClickListener(view, dialog));
	}

	public static double addTotal(WeShopOrderSubmitView view, double amount) {
		// Compound assignment stores and returns the increased total.
		return view.total += amount;
	}

	public static LoadingDialog getManager(WeShopOrderSubmitView view) {
		return view.manager;
	}

	public static EditText getRemarkEdit(WeShopOrderSubmitView view) {
		return view.remarkEdit;
	}

	public static int getSelectedCouponId(WeShopOrderSubmitView view) {
		return view.selectedCouponId;
	}

	public static SkuItem getItem(WeShopOrderSubmitView view) {
		return view.item;
	}

	public static String getRemark(WeShopOrderSubmitView view) {
		return view.remark;
	}

	public static long getSelectedId(WeShopOrderSubmitView view) {
		return view.selectedId;
	}

	public static String getSummary(WeShopOrderSubmitView view) {
		return view.summary;
	}

	public static Handler getHandler(WeShopOrderSubmitView view) {
		return view.handler;
	}

	public static Dialog getDialog(WeShopOrderSubmitView view) {
		return view.dialog;
	}

	public static int getSelectedIndex(WeShopOrderSubmitView view) {
		return view.selectedIndex;
	}

	public static boolean hasCoupon(WeShopOrderSubmitView view) {
		return view.hasCoupon;
	}

	public static double getDeduction(WeShopOrderSubmitView view) {
		return view.deduction;
	}

	public static double getDiscount(WeShopOrderSubmitView view) {
		return view.discount;
	}

	public static String getCurrency(WeShopOrderSubmitView view) {
		return view.currency;
	}

	public static double getTotal(WeShopOrderSubmitView view) {
		return view.total;
	}

	public static TextView getTotalView(WeShopOrderSubmitView view) {
		return view.totalView;
	}

	public static TextView getQuantityView(WeShopOrderSubmitView view) {
		return view.quantityView;
	}

	public static TextView getReceiverLayout(WeShopOrderSubmitView view) {
		return view.labelView;
	}

	public static TextView getReceiverNameText(WeShopOrderSubmitView view) {
		return view.nameView;
	}

	public static TextView getReceiverMobileText(WeShopOrderSubmitView view) {
		return view.priceView;
	}

	public static TextView getReceiverAddressText(WeShopOrderSubmitView view) {
		return view.countView;
	}

	public static TextView getNoReceiverText(WeShopOrderSubmitView view) {
		return view.emptyView;
	}

	public WeShopOrderSubmitView(Context context) {
		super(context);
		// Only inflates the layout into this view; view lookups and data binding wait for
		// bindOrder.
		this.inflate(context, R.layout.weshop_cart_order_submit, this);
	}

	public final void bindOrder(BaseActivity activity, OrderConfirm order){
		// Requires shopList and that shop's inItems to be non-empty; the first entry is cast to
		// SkuItem and drives every price figure below.
		this.item = (unnamed.SkuItem) ((ShopInItems) order.shopList.get(0)).inItems.get(0);
		this.activity = activity;
		this.order = order;
		// The price's symbol becomes the prefix for every total shown.
		this.currency = item.price.symbol;
		this.shopNameView = (TextView) findViewById(R.id.weshop_shop_name);
		this.remarkEdit = (EditText) findViewById(R.id.weshop_order_submit_message);
		this.productImage = (ImageView) findViewById(R.id.product_pic);
		this.titleView = (TextView) findViewById(R.id.product_title);
		this.codeView = (TextView) findViewById(R.id.product_code);
		this.specView = (TextView) findViewById(R.id.product_spec);
		this.quantityView = (TextView) findViewById(R.id.quantity);
		((TextView) findViewById(R.id.finalAmountValue)).requestFocus();
		this.couponContainer = (LinearLayout) findViewById(R.id.coupon_container);
		this.bottomLayout = (RelativeLayout) findViewById(R.id.toolbar);
		this.labelView = (TextView) findViewById(R.id.label_address);
		this.nameView = (TextView) findViewById(R.id.receiver_name);
		this.priceView = (TextView) findViewById(R.id.phone);
		this.countView = (TextView) findViewById(R.id.shipping_address);
		this.emptyView = (TextView) findViewById(R.id.empty_address);
		this.totalView = (TextView) findViewById(R.id.order_amount);
		this.messageView = (TextView) findViewById(R.id.submit_message);
		this.addressLayout = (RelativeLayout) findViewById(R.id.address_bar);
		this.manager = LoadingDialog.create(this.activity);
		this.discountView = (TextView) findViewById(R.id.shipping_value);
		this.specialLayout = (RelativeLayout) findViewById(R.id.special_bar);
		this.specialText = (TextView) findViewById(R.id.special_text);
		this.couponRow = (RelativeLayout) findViewById(R.id.coupon_row);
		this.couponLabel = (TextView) findViewById(R.id.coupon_label);
		// A selected type-2 coupon in first place switches to the special mode: the special bar
		// replaces the coupon areas, quantity cannot be edited, and only type-2 coupons are kept.
		if (this.order.coupons != null && this.order.coupons.size() > 0 && ((Coupon) this.order.coupons.get(0)).couponType == 2 && ((Coupon) this.order.coupons.get(0)).selected) {
			this.specialLayout.setVisibility(View.VISIBLE);
			this.couponContainer.setVisibility(View.GONE);
			this.couponRow.setVisibility(View.GONE);
			this.specialText.setText(String.format(getResources().getString(R.string.help_weshop_special_productBuyCount), this.item.initBuyCount));
			this.messageView.setText(this.activity.getResources().getString(R.string.help_weshop_lottery_coupon));
			this.quantityView.setEnabled(false);
			int j = 0;
			if (this.order.coupons.size() > 0) {
				while (true) {
					int i = j;
					if (i >= this.order.coupons.size()) {
						break;
					}
					if (((Coupon) this.order.coupons.get(i)).couponType != 2) {
						// Stepping i back after a removal rechecks the element that shifted into
						// this slot; for types [2,1,1,2] both type-1 entries go and [2,2] remains.
						this.order.coupons.remove(i);
						i--;
					}
					j = i + 1;
				}
			}
		} else if (this.order.coupons == null || this.order.coupons.size() <= 0) {
			this.couponContainer.setVisibility(View.GONE);
			this.specialLayout.setVisibility(View.GONE);
			this.couponRow.setVisibility(View.GONE);
			this.messageView.setText(order.confirmText);
			this.quantityView.setEnabled(true);
		} else {
			this.specialLayout.setVisibility(View.GONE);
			this.couponContainer.setVisibility(View.VISIBLE);
			this.couponRow.setVisibility(View.VISIBLE);
			this.messageView.setText(order.confirmText);
			this.quantityView.setEnabled(true);
			int j2 = 0;
			while (true) {
				int i2 = j2;
				if (i2 >= this.order.coupons.size()) {
					break;
				}
				if (((Coupon) this.order.coupons.get(i2)).couponType == 2) {
					// The opposite filter: type-2 coupons are removed in normal mode, with the
					// same step-back so neighbouring matches are not skipped.
					this.order.coupons.remove(i2);
					i2--;
				}
				j2 = i2 + 1;
			}
		}
		this.shopNameView.setText(((ShopInItems) this.order.shopList.get(0)).shopName);
		this.titleView.setText(this.item.title);
		this.codeView.setText(this.item.skuName);
		this.specView.setText(this.item.price.formatPrice());
		this.quantityView.setText(this.item.initBuyCount + "");
		// The thumbnail is requested square at 96dp converted to pixels for this device.
		int px = AppUtils.dpToPx(this.activity, 96.0f);
		this.activity.resourceManager.loadImage(this.activity, ApiClient.buildThumbnailUrl(this.activity, this.item.pic, px, px), this.productImage, this.activity.leftShadowBitmap, px, px, null, 0);
		this.activity.showListPage(this.order.title, null);
		// Takes the first address marked isDefault; when none is marked, takes the first one, so
		// receiverList must not be empty when hasAddrList is true.
		if (this.order.hasAddrList) {
			boolean hasDefault = false;
			Iterator<ReceiverAddress> it = this.order.receiverList.iterator();
			while (true) {
				if (it.hasNext()) {
					ReceiverAddress address = it.next();
					if (address.isDefault) {
						this.nameView.setText(address.receiverName);
						this.priceView.setText(address.mobilePhone);
						this.countView.setText(address.fullAddr);
						this.selectedId = address.receiverId;
						this.payType = address.city;
						hasDefault = true;
						break;
					}
				} else {
					break;
				}
			}
			if (!hasDefault) {
				ReceiverAddress address2 = (ReceiverAddress) this.order.receiverList.get(0);
				this.nameView.setText(address2.receiverName);
				this.priceView.setText(address2.mobilePhone);
				this.countView.setText(address2.fullAddr);
				this.selectedId = address2.receiverId;
				this.payType = address2.city;
			}
			this.labelView.setVisibility(View.VISIBLE);
			this.nameView.setVisibility(View.VISIBLE);
			this.priceView.setVisibility(View.VISIBLE);
			this.countView.setVisibility(View.VISIBLE);
			this.emptyView.setVisibility(View.GONE);
		} else {
			this.labelView.setVisibility(View.GONE);
			this.nameView.setVisibility(View.GONE);
			this.priceView.setVisibility(View.GONE);
			this.countView.setVisibility(View.GONE);
			this.emptyView.setVisibility(View.VISIBLE);
		}
		// The address bar and its click listener are only active when showGuarantee is set.
		if (this.order.showGuarantee) {
			this.addressLayout.setVisibility(View.VISIBLE);
			this.addressLayout.setOnClickListener(new OrderSubmitClickListener2(this));
		} else {
			this.addressLayout.setVisibility(View.GONE);
		}
		this.specialLayout.setOnClickListener(new OrderSubmitClickListener(this));
		this.couponRow.setOnClickListener(new OrderCancelClickListener(this));
		this.messageView.setOnClickListener(new OrderPayClickListener(this));
		this.quantityView.setOnClickListener(new CouponSelectClickListener(this));
		this.bottomLayout.setOnClickListener(new SubmitButtonClickListener(this));
		// Status -1 or 0 shows the condition text; status 1 shows the formatted cost; any other
		// status leaves the shipping text unchanged.
		switch (this.item.shipping.status) {
			case -1:
			case 0:
				this.discountView.setText(this.item.shipping.condition);
				break;
			case 1:
				this.discountView.setText(this.item.shipping.cost.formatPrice());
				break;
		}
		// Builds the discount rows with the same rules as setFreightInfo but with no shipping row,
		// and marks that the coupon dialog needs its blank entry.
		if (!(this.order.discountInfo == null || this.order.discountInfo.discountList == null)) {
			this.needDefaultItem = true;
			int i2 = 0;
			while (true) {
				int i3 = i2;
				if (i3 >= this.order.discountInfo.discountList.size()) {
					break;
				}
				OrderAmountInfo info = new OrderAmountInfo(this);
				if (this.order.discountInfo.discountList.size() >= 2) {
					if (i3 == 0) {
						info.code = ((DiscountItem) this.order.discountInfo.discountList.get(i3)).discountName;
						info.value = "-" + this.order.discountInfo.discountFee.formatPrice();
					}
					if (this.order.discountInfo.freeShipping) {
						if (i3 == 1) {
							info.code = ((DiscountItem) this.order.discountInfo.discountList.get(i3)).discountName;
							info.value = this.activity.getResources().getString(R.string.help_weshop_remit_shippping_fee);
						}
					} else {
						info.code = ((DiscountItem) this.order.discountInfo.discountList.get(i3)).discountName;
					}
					info.code = ((DiscountItem) this.order.discountInfo.discountList.get(i3)).discountName;
					if (i3 == this.order.discountInfo.discountList.size() - 1) {}
				} else {
					info.code = ((DiscountItem) this.order.discountInfo.discountList.get(i3)).discountName;
					info.value = this.order.discountInfo.discountFee.formatPrice();
				}
				this.itemList.add(info);
				i2 = i3 + 1;
			}
		}
		// Only a non-empty fee string is parsed, so an absent fee leaves deduction at 0.
		if (!(this.order.discountInfo == null || this.order.discountInfo.discountFee == null || this.order.discountInfo.discountFee.price.equals(""))) {
			this.deduction = Double.parseDouble(this.order.discountInfo.discountFee.price);
		}
		// Shipping is only charged when status is positive and a cost price string is present.
		if (this.item.shipping.status > 0 && this.item.shipping.cost != null && this.item.shipping.cost.price != null && !this.item.shipping.cost.price.equals("")) {
			this.discount = Double.parseDouble(this.item.shipping.cost.price);
		}
		// Subtotal is unit price times initBuyCount; for price 25.00, count 2, deduction 5 and
		// shipping 8 the total is 50 - 5 + 8 = 53, shown as the currency symbol plus "53.00".
		this.total = Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount);
		this.total = (this.total - this.deduction) + this.discount;
		TextView textView = this.totalView;
		textView.setText(this.currency + String.format("%.2f", new Object[] {Double.valueOf(this.total)}));
		// With a null coupon list the coupon row stays hidden, and discount rows are rendered only
		// if there are any.
		if (this.order.coupons == null) {
			this.couponRow.setVisibility(View.GONE);
			if (this.itemList.size() > 0) {
				renderItems(this.itemList, this.couponContainer);
			}
		} else {
			boolean defaultSelected = false;
			int i4 = 0;
			while (true) {
				int i5 = i4;
				if (i5 >= this.order.coupons.size()) {
					break;
				}
				// Every selected coupon is applied in list order, so a later selected coupon
				// replaces the total and selectedCouponId set by an earlier one.
				if (((Coupon) this.order.coupons.get(i5)).selected) {
					this.selectedCouponId = ((Coupon) this.order.coupons.get(i5)).couponId;
					if (((Coupon) this.order.coupons.get(i5)).couponType == 1) {
						this.couponLabel.setText(((Coupon) this.order.coupons.get(i5)).fee.price + this.activity.getResources().getString(R.string.help_weshop_cash_coupon_count));
						// A type-1 coupon applies only when the subtotal is strictly above feeMin:
						// subtotal 50 with feeMin 50 keeps 50 plus shipping, while subtotal 60
						// with fee 10 gives 50 plus shipping. The order-level deduction is not
						// used in this recalculation.
						if (Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount) > Double.parseDouble(((Coupon) this.order.coupons.get(i5)).feeMin.price)) {
							this.total = (Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount)) - Double.parseDouble(((Coupon) this.order.coupons.get(i5)).fee.price);
							this.total += this.discount;
						} else {
							this.total = Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount);
							this.total += this.discount;
						}
						this.totalView.setText(this.currency + String.format("%.2f", new Object[] {Double.valueOf(this.total)}));
					} else if (((Coupon) this.order.coupons.get(i5)).couponType == 3) {
						this.couponLabel.setText(((Coupon) this.order.coupons.get(i5)).fee.price + this.activity.getResources().getString(R.string.help_weshop_cash_coupon_dicount_count));
						// A type-3 coupon larger than subtotal plus shipping sets the total to 0;
						// otherwise the total is subtotal minus fee plus shipping.
						if (Double.parseDouble(((Coupon) this.order.coupons.get(i5)).fee.price) > (Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount)) + this.discount) {
							this.total = 0;
							this.totalView.setText(this.currency + "0.00");
							defaultSelected = true;
						} else {
							this.total = (Double.parseDouble(this.item.price.price) * ((double) this.item.initBuyCount)) - Double.parseDouble(((Coupon) this.order.coupons.get(i5)).fee.price);
							this.total += this.discount;
							this.totalView.setText(this.currency + String.format("%.2f", new Object[] {Double.valueOf(this.total)}));
						}
					}
					// Any selected coupon counts here, whatever its type, so a selected type-2
					// coupon also skips the fallback labels below.
					defaultSelected = true;
				}
				i4 = i5 + 1;
			}
			// With no selected coupon, the label prompts for a choice and the discount rows are
			// shown when there are any; otherwise it states that no coupon is available.
			if (!defaultSelected) {
				if (this.itemList.size() > 0) {
					this.couponLabel.setText(this.activity.getResources().getString(R.string.help_weshop_cart_order_goods_coupon_select));
					renderItems(this.itemList, this.couponContainer);
				} else {
					this.couponLabel.setText(this.activity.getResources().getString(R.string.help_weshop_cart_order_goods_no_coupon));
				}
			}
		}
		// Runs after all other calculations so that special mode always ends with a total of 0,
		// overriding any amount computed above.
		if (this.order.coupons != null && this.order.coupons.size() > 0 && ((Coupon) this.order.coupons.get(0)).couponType == 2 && ((Coupon) this.order.coupons.get(0)).selected) {
			this.total = 0;
			this.totalView.setText(this.currency + "0.00");
		}
		// Hands later activity results to ReceiverInfoResultListener, which can update the
		// receiver views exposed above.
		this.activity.setActivityResultHandler(new ReceiverInfoResultListener(this));
	}

	/**
	 * Replaces the parent's children with one row per entry in list; it needs activity, so it can
	 * only run after bindOrder.
	 */
	public final void renderItems(List<OrderAmountInfo> list, LinearLayout parent) {
		this.inflater = LayoutInflater.from(this.activity);
		parent.removeAllViewsInLayout();
		for (int i = 0; i < list.size(); i++) {
			// Inflated with no parent, so each row takes the parent's default layout params when
			// added.
			View view = this.inflater.inflate(R.layout.weshop_order_summary_item, (ViewGroup) null);
			TextView codeView = (TextView) view.findViewById(R.id.summary_item_code);
			TextView valueView = (TextView) view.findViewById(R.id.summary_item_value);
			OrderAmountInfo item = list.get(i);
			// A null or empty code or value leaves that TextView with its text from the layout.
			if (!(item.code == null || item.code.equals(""))) {
				codeView.setText(item.code);
			}
			if (!(item.value == null || item.value.equals(""))) {
				valueView.setText(item.value);
			}
			parent.addView(view);
		}
	}
}
