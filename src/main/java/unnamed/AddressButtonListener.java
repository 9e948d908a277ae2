/*
 * Handles a tap on the cart's address control by showing the view's progress helper, then taking
 * one of two paths chosen by the order's hasAddrList flag. With no saved addresses it opens
 * BaseActivity straight away with action type 211. Otherwise it starts AddressLookupTask on a new
 * thread, which fetches the list and then opens the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class AddressButtonListener implements View.OnClickListener {

  final WeShopOrderCartView view;
  
  public AddressButtonListener(WeShopOrderCartView view) {
    this.view = view;
  }

@Override
public final void onClick(View v) {
    // The helper is shown first on both paths; each path dismisses it once the next screen has
    // been started.
    WeShopOrderCartView.getSessionHelper(view).show();
    if(!WeShopOrderCartView.getOrder(view).hasAddrList){
    	Intent intent = new Intent(WeShopOrderCartView.getActivity(view),BaseActivity.class);
    	intent.putExtra("IsModify", false);
    	intent.putExtra("IsFirst", true);
    	ActionItem actionItem = new ActionItem();
    	actionItem.actionType = 211;
    	intent.putExtra("ActionItem", actionItem);
    	// AddressResultListener checks for request code 60234, so the two values must stay equal.
    	WeShopOrderCartView.getActivity(view).startActivityForResult(intent, 60234);
    	WeShopOrderCartView.getSessionHelper(view).dismiss();
    }else{
    	//读取收货人列表
	    new Thread(new AddressLookupTask(this)).start();
	}
  }
  
  
}
