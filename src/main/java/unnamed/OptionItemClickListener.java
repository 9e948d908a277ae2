/*
 * Applies the coupon picked in a dialog to one cart option group, chosen by position, which
 * indexes both headers and extraGoods. It records the choice in the group's OptionSelection, then
 * subtracts from the discount total the fee of any coupon already selected in that group. It adds
 * the chosen coupon's fee, refreshes the cart list, dismisses the dialog and rewrites the payable
 * total.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.util.ArrayList;

public final class OptionItemClickListener implements AdapterView.OnItemClickListener {

	private WeShopOrderCartView view;
    private int position;
    private Dialog dialog;
    
    public OptionItemClickListener(WeShopOrderCartView view, int position, Dialog dialog) {
        this.view = view;
        this.position = position;
        this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView parent, View arg1, int index, long arg3) {
		// A non-zero couponType stores its couponId as the selected value; type 0 resets the group
		// to -1 and unselected, the same state as a new OptionSelection.
		if(((Coupon)((ArrayList)view.extraGoods.get(position)).get(index)).couponType!=0){
			((OptionSelection)view.headers.get(position)).selectedValue=((Coupon)((ArrayList)view.extraGoods.get(position)).get(index)).couponId;
			((OptionSelection)view.headers.get(position)).selected=true;
		}else{
			((OptionSelection)view.headers.get(position)).selectedValue=-1;
			((OptionSelection)view.headers.get(position)).selected=false;
		}
		
		
		//先移除所有优惠
		for(int k = 0; k < ((ArrayList)view.extraGoods.get(position)).size(); k++){
			
			// Removing every previously selected fee first keeps one coupon per group counted,
			// e.g. switching from a 5.00 coupon to an 8.00 one subtracts 5.00 and adds 8.00, a net
			// change of 3.00.
			if(((Coupon)((ArrayList)view.extraGoods.get(position)).get(k)).selected){
				// fee.price is text parsed with Double.parseDouble, so a non-numeric price throws
				// NumberFormatException out of this handler.
				WeShopOrderCartView.removeDiscount(view, Double.parseDouble(((Coupon)((ArrayList)view.extraGoods.get(position)).get(k)).fee.price));
			}	
			((Coupon)((ArrayList)view.extraGoods.get(position)).get(k)).selected=false;
		}
		
		//单次叠加
		WeShopOrderCartView.addDiscount(view, Double.parseDouble(((Coupon)((ArrayList)view.extraGoods.get(position)).get(index)).fee.price));
		((Coupon)((ArrayList)view.extraGoods.get(position)).get(index)).selected=true;
		
		WeShopOrderCartView.getCartAdapter(view).notifyDataSetChanged();
		
		dialog.dismiss();
		//实付金额
		double price=WeShopOrderCartView.getGoodsTotal(view) - WeShopOrderCartView.getDiscountTotal(view) + WeShopOrderCartView.getDeliveryTotal(view);
		// The payable amount is goods minus discounts plus delivery, floored at zero, e.g. 50 - 60
		// + 8 gives -2 and shows 0.00.
		if(price>0.0)
		   WeShopOrderCartView.getTotalView(view).setText(WeShopOrderCartView.getCurrencyPrefix(view)+String.format("%.2f",price));
		else
		   WeShopOrderCartView.getTotalView(view).setText(WeShopOrderCartView.getCurrencyPrefix(view)+String.format("%.2f", 0.00));
		
	}	
}
