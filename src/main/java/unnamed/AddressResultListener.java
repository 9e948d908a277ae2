/*
 * Takes the result of the address screen and applies the chosen receiver to the cart view. It
 * shows the receiver and address rows, hides the no-address row and stores the receiver id. When
 * that id differs from the view's selected id, it records the new id and starts ShippingFeeTask on
 * a new thread to recompute shipping.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class AddressResultListener implements ActivityResultListener {

  final WeShopOrderCartView view;
  
  public AddressResultListener(WeShopOrderCartView view) {
    this.view = view;
  }
  
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data){
	  // Only request code 60234 with result 10002 or 10003 is handled; any other result, or a
	  // missing ReceiverInfo extra, leaves the view unchanged.
	  if(requestCode == 60234 && (resultCode == 10002 || resultCode == 10003)){
		ReceiverAddress  receiverInfo = (ReceiverAddress)data.getSerializableExtra("ReceiverInfo");
		
		if(receiverInfo != null){
			WeShopOrderCartView.getReceiverView(view).setVisibility(View.VISIBLE);
			WeShopOrderCartView.getPhoneView(view).setVisibility(View.VISIBLE);
			WeShopOrderCartView.getNoAddressView(view).setVisibility(View.GONE);
		 	String mobilePhoneStr = WeShopOrderCartView.getActivity(view).getResources().getString(R.string.label_phone);
		 	// mobile takes precedence over mobilePhone; if both are empty, the receiver row keeps
		 	// whatever text it showed before.
		 	if(!receiverInfo.mobile.equals(""))
				WeShopOrderCartView.getReceiverView(view).setText(mobilePhoneStr + " "+receiverInfo.receiverName + "  " + receiverInfo.mobile);
			else if(!receiverInfo.mobilePhone.equals(""))
				WeShopOrderCartView.getReceiverView(view).setText(mobilePhoneStr + " "+receiverInfo.receiverName + "  " + receiverInfo.mobilePhone);
			 WeShopOrderCartView.getPhoneView(view).setText(receiverInfo.fullAddr);
			WeShopOrderCartView.setAddressId(view, (long) receiverInfo.receiverId);
			// Comparing before updating means picking the same address again does not send another
			// shipping fee request.
			if(WeShopOrderCartView.getSelectedId(view) != receiverInfo.receiverId){
				//收货地址变化，运费查询
				WeShopOrderCartView.setSelectedId(view, receiverInfo.receiverId);
				new Thread(new ShippingFeeTask(this, receiverInfo)).start();
			}
		}
	}
  }
  
}
