/*
 * Dismisses whichever dialog sent the click, for any button; the logistic view given to the
 * constructor is ignored and not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopLogisticView;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
	
	/**
	 * 错误信息对话框取消点击事件<hr>
	 */
	public DismissDialogListener5(@SuppressWarnings("unused") WeShopLogisticView logisticView) {
		//do nothing
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		// 取消dialog
		arg0.dismiss();
	}

}
