/*
 * Shows an error dialog saying the shake was interrupted, with one confirm button wired to
 * EmptyClickListener. Any exception while building or showing the dialog is printed, and then no
 * dialog appears.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CShakeView;

public final class ShakeMessageTask implements Runnable {
	private CShakeView view;

	public ShakeMessageTask(CShakeView view) {
		this.view = view;
	}

	public final void run() {
		try{
			new AlertDialog.Builder(CShakeView.getActivity(view)).setIcon(R.drawable.dialog_icon_error).setTitle(
					R.string.error_title).setMessage(R.string.interrupted_by_shake).setNegativeButton(R.string.confirm,
					new EmptyClickListener(this)).show();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
