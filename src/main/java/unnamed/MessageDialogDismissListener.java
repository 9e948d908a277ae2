/*
 * Dialog button handler for the message history view that only dismisses its dialog; the view
 * passed to the constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class MessageDialogDismissListener implements DialogInterface.OnClickListener {


	
    public MessageDialogDismissListener(WeShopMessageHistroyListView weShopMessageHistroyListView) {
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
  
  
}
