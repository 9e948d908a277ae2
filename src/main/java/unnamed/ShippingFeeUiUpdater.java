/*
 * Applies a shipping fee response posted through the view's handler. On success it pairs each cart
 * row's first entry with a seller by comparing sortOrder with sellerUid, and writes that seller's
 * fee text into the row. It then rebuilds the delivery total from zero and updates the payable
 * amount. On failure it shows an error dialog with the return code.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

import java.util.ArrayList;

final class ShippingFeeUiUpdater implements Runnable {

  private ShippingFeeTask task;
  private CartSellers response;
  
  
	ShippingFeeUiUpdater(ShippingFeeTask task, CartSellers response){
		this.task = task;
		this.response = response;
	}
  
	@Override
	public final void run() {
	  	if(response.statusInfo.success){
			for(int i = 0; i < task.listener.view.detailRows.size(); i++){
				// Only the first element of each detail row is treated as the shop header that
				// receives the fee text.
				ShopInfo4 rowItem = (ShopInfo4)((ArrayList)task.listener.view.detailRows.get(i)).get(0);
				for(int k = 0; k < response.sellerList.size(); k++){
					if(rowItem.sortOrder == ((SellerFreight)response.sellerList.get(k)).sellerUid){
						// Status -1 and 0 show a fixed shipping fee title with the seller's
						// condition text, and status 1 shows the condition with the formatted
						// cost; any other status leaves the row unchanged.
						switch(((SellerFreight)response.sellerList.get(k)).yunfei.status){
							case -1:
							case 0:
								rowItem.shopId = WeShopOrderCartView.getActivity(task.listener.view).getResources().getString(R.string.weshop_order_shippingfee_title);
								rowItem.shopName = ((SellerFreight)response.sellerList.get(k)).yunfei.condition;
								break;
							case 1:
								rowItem.shopId = ((SellerFreight)response.sellerList.get(k)).yunfei.condition;
								rowItem.shopName = ((SellerFreight)response.sellerList.get(k)).yunfei.cost.formatPrice();
								break;
						}
					}
				}
			}
			WeShopOrderCartView.getCartAdapter(task.listener.view).notifyDataSetChanged();
			// Resetting to 0 before summing keeps fees from accumulating across repeated address
			// changes.
			WeShopOrderCartView.setDeliveryTotal(task.listener.view, 0);
			for(int i = 0; i < response.sellerList.size(); i++){
				Freight yunfeiItem = ((SellerFreight)response.sellerList.get(i)).yunfei;
				// Only sellers with a positive status and a non-empty cost price count, e.g. fees
				// of 6.00 and 10.00 from two sellers give a delivery total of 16.00.
				if(yunfeiItem.status > 0 && yunfeiItem.cost != null && yunfeiItem.cost.price != null && !yunfeiItem.cost.price.equals("")){
					//运费
					WeShopOrderCartView.addDeliveryFee(task.listener.view, Double.parseDouble(yunfeiItem.cost.price));
				}
			}
			//实付金额
			double price=WeShopOrderCartView.getGoodsTotal(task.listener.view) - WeShopOrderCartView.getDiscountTotal(task.listener.view) + WeShopOrderCartView.getDeliveryTotal(task.listener.view);
			// Goods minus discounts plus delivery, printed to two decimals, e.g. 100 - 10 + 16
			// shows 106.00.
			WeShopOrderCartView.getTotalView(task.listener.view).setText(WeShopOrderCartView.getCurrencyPrefix(task.listener.view)+String.format("%.2f", price));
		}else{
			WeShopOrderCartView.showErrorDialog(task.listener.view, WeShopOrderCartView.getActivity(task.listener.view), response.statusInfo.returnCode);
		}

	}
  
}
