/*
 * Handles key events for AlertDialogActivity's dialog, dismissing the dialog and finishing the
 * activity on Back.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ralrotra.client2119934.component.AlertDialogActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

	private AlertDialogActivity activity;
	
	public DialogKeyListener(AlertDialogActivity a){
		activity = a;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// 按返回键，结束该activity
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog.dismiss();
			activity.finish();
		}
		// Returns true for every key, not only Back, so all key events are consumed and the
		// dialog's default key handling does not run.
		return true;
	}

}
