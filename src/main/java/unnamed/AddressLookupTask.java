/*
 * Runs off the main thread to fetch the receiver list for the cart's activity, then starts
 * BaseActivity with action type 210 and that list attached, using the same request code as the
 * no-address path.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

final class AddressLookupTask implements Runnable {
	
	private AddressButtonListener owner;
	
	AddressLookupTask(AddressButtonListener param){
		owner = param;
	}
	
	@Override
	public final void run() {
		try{
	        // If the fetch throws, the screen is never launched; the catch only logs the error and
	        // dismisses the progress helper so it does not stay on screen.
	        ReceiverListResult receiverInfo = ApiClient.fetchReceiverList((Context)WeShopOrderCartView.getActivity(owner.view));
	    	
	    	Intent intent = new Intent(WeShopOrderCartView.getActivity(owner.view),BaseActivity.class);
	    	ActionItem actionItem = new ActionItem();
	    	actionItem.actionType = 210;
			intent.putExtra("ReceiverInfo", receiverInfo);
			intent.putExtra("ActionItem", actionItem);
			WeShopOrderCartView.getActivity(owner.view).startActivityForResult(intent, 60234);
			WeShopOrderCartView.getSessionHelper(owner.view).dismiss();
		}catch(Exception e){
			e.printStackTrace();
			WeShopOrderCartView.getSessionHelper(owner.view).dismiss();;
		}
	}
  
}
