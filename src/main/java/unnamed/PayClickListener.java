/*
 * Click listener that shows a confirmation alert; its OK button runs PayDialogOkListener, while
 * cancel has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.WeShopPayActivity;

public final class PayClickListener implements View.OnClickListener {
	final WeShopPayActivity activity;
	
	public PayClickListener(WeShopPayActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View paramView) {
		new AlertDialog.Builder(this.activity).setIcon(R.drawable.tip)
				.setTitle(R.string.action_tip)
				.setMessage(R.string.action_layout_pay_alert_tip)
				.setPositiveButton(R.string.btn_OK,
						new PayDialogOkListener(this)).setNegativeButton(
						R.string.btn_cancel, null).show();
	}
}
