/*
 * Fetches shipping fees for the cart off the main thread after the delivery address changes. It
 * builds the request from the cart's goods ids, the receiver's city and the stored address id. The
 * parsed CartSellers result is then posted to the view's handler, where ShippingFeeUiUpdater
 * applies it.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

final class ShippingFeeTask implements Runnable {

	final AddressResultListener listener;
  private ReceiverAddress receiverInfo;
  
  
	ShippingFeeTask(AddressResultListener listener, ReceiverAddress data){
		this.listener = listener;
		receiverInfo = data;
	}
  
	@Override
	public final void run() {
	  try{
		  BaseActivity holderActivity_=WeShopOrderCartView.getActivity(listener.view);
		  String cartId_=WeShopOrderCartView.getGoodsIds(listener.view);
		  int cityId_=receiverInfo.city;
		  // This is the id AddressResultListener stored just before starting this task, so it
		  // matches receiverInfo.
		  long receiverId_=WeShopOrderCartView.getAddressId(listener.view);
		      
		  String url = ApiParams.resolveBaseUrl(holderActivity_, "") + "/weshop/order/WsOrderCartYunfeiCalculator." + ApiParams.format;
		      
		  // The common parameters from ApiParams.buildQuery are appended after these three when
		  // the request is made.
		  url = url + "?"
		      + "&cartId=" + cartId_
		      + "&cityId=" + cityId_
		      + "&receiverId=" + receiverId_;
		      					
		  JsonMap cache = NetworkHelper.getJsonCached(
		                  holderActivity_, url+ApiParams.buildQuery(holderActivity_), 0, true, false);
		      
		  CartSellers response = new CartSellers(cache);
		  WeShopOrderCartView.getHandler(listener.view).post(new ShippingFeeUiUpdater(this, response));	
	  }catch(Exception e){
		  // Failures are only logged, so the shipping rows and total on screen stay as they were.
		  e.printStackTrace();
	  }
	  
	}
  

}
