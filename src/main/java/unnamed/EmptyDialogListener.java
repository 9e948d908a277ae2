/*
 * A dialog click listener that performs no action of its own and keeps no reference to the login
 * view passed in.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopLoginView;

public final class EmptyDialogListener implements DialogInterface.OnClickListener {
	
	public EmptyDialogListener(@SuppressWarnings("unused") WeShopLoginView loginView) {
		// do nothing
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// do nothing
	}

}
