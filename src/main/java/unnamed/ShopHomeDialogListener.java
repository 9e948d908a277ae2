/*
 * Dialog button handler for the shop home screen that only dismisses the dialog; the view argument
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopHomeDialogListener implements DialogInterface.OnClickListener {
	public ShopHomeDialogListener( WeShopShopHomeView view ){
	}

	public final void onClick( DialogInterface dialog, int which ){
		dialog.dismiss();
	}
}
