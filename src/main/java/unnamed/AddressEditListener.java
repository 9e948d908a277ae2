/*
 * Click handler for one row of the receiver address list. It opens a BaseActivity for that row's
 * address, passing the address as ReceiverInfo and an ActionItem of type 200004, and asks for a
 * result under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class AddressEditListener implements View.OnClickListener {
	
	private ReceiverAddressAdapter adapter;
	private int position;
	
	AddressEditListener(ReceiverAddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick( View v ) {
		WeShopReceiverAddressMgtView.getLoadingDialog(this.adapter.mView).show();
		Intent intent = new Intent(this.adapter.activity, BaseActivity.class);
		// The address is read from the view's current list when the click happens, so the stored
		// position must still be in range; a shorter list throws IndexOutOfBoundsException.
		intent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getAddressData(this.adapter.mView).addresses.get(this.position));
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 200004;
		intent.putExtra("ActionItem", actionItem);
		this.adapter.activity.startActivityForResult(intent, 60234);
		// startActivityForResult returns without waiting for the new screen, so this dismiss
		// follows the launch at once rather than the end of the edit.
		WeShopReceiverAddressMgtView.getLoadingDialog(this.adapter.mView).dismiss();
	}
}
