/*
 * Shows a shopping cart with per-item selection, a select-all toggle, a running total and a
 * checkout button. Based on the loaded seller data, init chooses between the cart list and an
 * empty view, and for a non-empty cart it posts CartRefresher to fill the list. items,
 * selectionMap and the shared static adapter are used in step by index: key i in the map goes with
 * items.get(i). onClick handles the home link, checkout and select-all, and the static accessors
 * let helper classes such as the refresher, coupon loader and result listener read and change this
 * state.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.main;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.AppUtils;
import unnamed.CartActivityResultListener;
import unnamed.CartAdapter;
import unnamed.CartCouponLoader;
import unnamed.CartDismissListener;
import unnamed.CartItemDetail;
import unnamed.CartRefresher;
import unnamed.CartSellerList;

public class WeShopCartView extends LinearLayout implements View.OnClickListener {
  /**
   * Static, so one adapter is shared by every cart view; onClick notifies it after select-all.
   */
  private static CartAdapter cartAdapter;
  private TextView homeText;
  private BaseActivity activity;
  private ArrayList items;
  private int selectedIndex = -1;
  private int selectedCount = 0;
  private int totalCount = 0;
  private CartSellerList cartData;
  private Dialog dialog;
  private ImageView selectAllIcon;
  private ListView cartList;
  private TextView totalText;
  /**
   * The sum shown in totalText; select-all recomputes it from zero.
   */
  private Double totalPrice = Double.valueOf(0.0D);
  private Handler handler = new Handler();
  /**
   * Maps each item position (Integer) to its selected flag (Boolean); it is set from outside
   * through setIsSelected.
   */
  public HashMap selectionMap;
  private boolean busy = false;

  public WeShopCartView(Context context) {
    super(context);
    inflate(context, 2130903176, this);
  }

  public void setIsSelected(HashMap map) {
    this.selectionMap = map;
  }

  public final void init(BaseActivity activity, CartSellerList cartSeller) {
    this.cartData = cartSeller;
    this.activity = activity;
    this.activity.showListPage(this.cartData.title, null);

    // The list, the select-all bar and the total only appear when the load succeeded and there is
    // at least one seller; otherwise only the empty view is shown.
    if ((this.cartData.statusInfo.success) && (this.cartData.sellerList != null) && (this.cartData.sellerList.size() > 0))
    {
      findViewById(2131361853).setVisibility(View.GONE);
      findViewById(2131362294).setVisibility(View.VISIBLE);
      findViewById(2131362296).setVisibility(View.VISIBLE);
      findViewById(2131362300).setVisibility(View.VISIBLE);

      findViewById(2131362294).setOnClickListener(this);
      findViewById(2131362299).setOnClickListener(this);

      this.selectAllIcon = ((ImageView)findViewById(2131362295));
      this.totalText = ((TextView)findViewById(2131362298));

      this.cartList = ((ListView)findViewById(2131362300));

      // Filling the list is put off until the handler's looper runs it.
      scheduleRefresh();
    } else {
      findViewById(2131361853).setVisibility(View.VISIBLE);
      findViewById(2131362294).setVisibility(View.GONE);
      findViewById(2131362296).setVisibility(View.GONE);
      findViewById(2131362300).setVisibility(View.GONE);
    }

    // The home link is wired up in both branches.
    this.homeText = ((TextView)findViewById(2131361855));
    this.homeText.setOnClickListener(this);

    this.activity.setActivityResultHandler(new CartActivityResultListener(this));
  }

  /**
   * Walks keys 0 to size-1 and returns false at the first unselected one; an empty map counts as
   * all selected.
   */
  private boolean isAllSelected()
  {
    boolean isAllSel = false;

    for (int i = 0; i < this.selectionMap.size(); i++) {
      if ((!((Boolean)this.selectionMap.get(Integer.valueOf(i))).booleanValue()) && (this.selectionMap != null)) {
        return isAllSel;
      }
    }

    isAllSel = true;
    return isAllSel;
  }

  private void scheduleRefresh() {
    // Runs CartRefresher later on the handler's looper instead of inside the caller.
    this.handler.post(new CartRefresher(this));
  }

  public static CartAdapter getCartAdapter() {
    return cartAdapter; } 
  public static CartAdapter setCartAdapter(CartAdapter adapter) { return cartAdapter = adapter; } 
  public static BaseActivity getActivity(WeShopCartView that) {
    return that.activity;
  }

  /**
   * Shows a one-button alert whose button is handled by CartDismissListener.
   */
  public static void showAlert(WeShopCartView that, Context context, String message) {
    new AlertDialog.Builder(context).setIcon(2130837672).setTitle(2131165224).setMessage(message).setNeutralButton(2131165225, new CartDismissListener(that)).show();
  }

  public static Dialog getDialog(WeShopCartView that)
  {
    return that.dialog; } 
  public static Dialog setDialog(WeShopCartView that, Dialog dialog) {
    return that.dialog = dialog; } 
  public static void startLoadThread(WeShopCartView that) {
    // CartCouponLoader runs on a new background thread, so under Android's rules it must not touch
    // views directly; it can reach the main-thread handler through getHandler.
    new Thread(new CartCouponLoader(that)).start();
  }

  public static CartSellerList getCartData(WeShopCartView that) {
    return that.cartData;
  }

  public static CartSellerList setCartData(WeShopCartView that, CartSellerList data) {
    return that.cartData = data;
  }

  public static ArrayList getItems(WeShopCartView that) {
    return that.items;
  }

  public static ArrayList setItems(WeShopCartView that, ArrayList items) {
    return that.items = items;
  }

  public static Handler getHandler(WeShopCartView that) {
    return that.handler;
  }

  public static TextView getTotalText(WeShopCartView that) {
    return that.totalText;
  }

  public static Double getTotalPrice(WeShopCartView that) {
    return that.totalPrice;
  }

  public static Double setTotalPrice(WeShopCartView that, Double totalPrice) {
    return that.totalPrice = totalPrice;
  }

  public static ListView getCartList(WeShopCartView that) {
    return that.cartList;
  }

  public static ImageView getSelectAllIcon(WeShopCartView that) {
    return that.selectAllIcon;
  }

  public static int getTotalCount(WeShopCartView that) {
    return that.totalCount;
  }

  public static int setTotalCount(WeShopCartView that, int totalCount) {
    return that.totalCount = totalCount;
  }

  public static int getSelectedIndex(WeShopCartView that) {
    return that.selectedIndex;
  }

  public static int setSelectedIndex(WeShopCartView that, int index) {
    return that.selectedIndex = index;
  }

  public static boolean isBusy(WeShopCartView that) {
    return that.busy;
  }

  public static boolean resetBusy(WeShopCartView that, boolean busy) {
    that.busy = false;
    return false;
  }

  public static int getSelectedCount(WeShopCartView that) {
    return that.selectedCount;
  }

  public static int setSelectedCount(WeShopCartView that, int selectedCount) {
    return that.selectedCount = selectedCount;
  }

  public static boolean isAllSelected(WeShopCartView that) {
    return that.isAllSelected();
  }

  public static void scheduleRefresh(WeShopCartView that) {
    that.scheduleRefresh();
  }

  @Override
  public void onClick(View view) {
    Intent orderIntent;
    switch (view.getId()){
    case 2131361855:
    	// Returns to the main activity.
    	orderIntent = new Intent(this.activity, main.class);
	    orderIntent.setFlags(67108864);
	    orderIntent.addFlags(536870912);
	    this.activity.startActivity(orderIntent);
	    break;
    case 2131362299:
        // Builds the checkout parameter from selected items that have a nonzero cart id, each id
        // followed by a comma; for example, ids 12 and 40 give &CartID=12,40,.
        String cartID = "&CartID=";

        for (int i = 0; i < this.selectionMap.size(); i++) {
          if ((!((CartItemDetail)this.items.get(i)).selected) || (((CartItemDetail)this.items.get(i)).cartId == 0))
            continue;
          cartID = cartID + ((CartItemDetail)this.items.get(i)).cartId + ",";
        }

        // No id was added, so a message is shown and checkout stops.
        if (cartID.equals("&CartID=")) {
          Toast.makeText(this.activity, this.activity.getResources().getString(2131165639), Toast.LENGTH_SHORT).show();
          break;
        }
        // Checkout also stops here when the login check fails.
        if (!AppUtils.checkLogin(this.activity))
          break;
        ActionItem orderActionItem = new ActionItem();
        // Launches action 200008 with the id list as its parameter.
        orderActionItem.actionType = 200008;
        orderActionItem.actionParam = cartID;
        ActionLauncher.startAction(this.activity, orderActionItem, null);
        break;
    case 2131362294:
    	// The total restarts at zero, so deselecting all leaves it at 0.
    	this.totalPrice = Double.valueOf(0.0D);
	    // If every item is already selected, the button clears them all; otherwise it selects them
	    // all and adds up their prices.
	    if (isAllSelected()) {
	        this.selectAllIcon.setImageDrawable(getResources().getDrawable(2130837742));
	        for (int i = 0; i < this.items.size(); i++) {
	          ((CartItemDetail)this.items.get(i)).selected = false;
	          this.selectionMap.put(Integer.valueOf(i), Boolean.valueOf(false));
	        }
	      } else {
	        this.selectAllIcon.setImageDrawable(getResources().getDrawable(2130837685));
	        for (int i = 0; i < this.items.size(); i++) {
	          ((CartItemDetail)this.items.get(i)).selected = true;
	          this.selectionMap.put(Integer.valueOf(i), Boolean.valueOf(true));
	          if (((CartItemDetail)this.items.get(i)).price != null) {
	            // Adds price times quantity; for example, price 10.50 with quantity 2 and price 3
	            // with quantity 1 make 24.0. Items without a price add nothing.
	            this.totalPrice = Double.valueOf(this.totalPrice.doubleValue() + Double.parseDouble(((CartItemDetail)this.items.get(i)).price.price) * ((CartItemDetail)this.items.get(i)).num);
	          }
	        }
	      }

	      // Shows the absolute total formatted by formatTwoDecimals, then refreshes the shared
	      // adapter so the rows show the new flags.
	      this.totalText.setText(AppUtils.formatTwoDecimals(Math.abs(this.totalPrice.doubleValue())) + "");
	      cartAdapter.notifyDataSetChanged();
	      break;
    default:
      break;
    }
  }
}
