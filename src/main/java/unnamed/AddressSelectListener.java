/*
 * Click handler for one address row that hands that row's address back to the caller as the
 * ReceiverInfo extra and closes the address screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class AddressSelectListener implements View.OnClickListener {
	
	private ReceiverAddressAdapter adapter;
	private int position;
	
	AddressSelectListener(ReceiverAddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public final void onClick( View v ) {
		WeShopReceiverAddressMgtView.getLoadingDialog(this.adapter.mView).show();
	
		Intent intent = new Intent();
		intent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getAddressData(this.adapter.mView).addresses.get(this.position));
		// 10002: the picked address is handed back to the caller
		adapter.activity.setResult(10002, intent);
		adapter.activity.finish();
		// finish() only schedules the close, so this dismiss still runs on the live dialog.
		WeShopReceiverAddressMgtView.getLoadingDialog(this.adapter.mView).dismiss();
	}
}
