/*
 * Handles a button click in AlertDialogActivity's dialog. When the activity's status flag is set,
 * its UI-control code chooses either a result code to return or a jump back to the main activity.
 * Otherwise, the activity's action item, if any, is launched through ActionLauncher.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.component.AlertDialogActivity;
import cn.ralrotra.client2119934.main;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {

	private AlertDialogActivity activity;
	
	public DialogClickListener2(AlertDialogActivity a){
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Codes 1, 2 and 6 become the result code before the activity finishes; any other unlisted
		// code finishes with no result set.
		if(AlertDialogActivity.getStatus(activity)){
			switch(AlertDialogActivity.getUiControl(activity)){
			case 1:
				activity.setResult(1);
				break;
			case 2:
				activity.setResult(2);
				break;
			case 6:
				activity.setResult(6);
				break;
			case 7:
				// CLEAR_TOP with SINGLE_TOP brings an existing main activity forward and finishes
				// the activities above it in the task, so this path returns without calling
				// finish.
				Intent intent = new Intent(activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
				return;
			case 8:
				Intent intent2 = new Intent(activity, main.class);
				intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// Same as code 7, but adds a "RELOAD" extra set to true for the main activity to
				// read.
				intent2.putExtra("RELOAD", true);
				activity.startActivity(intent2);
				return;
			}
			activity.finish();
		}else{
			// On this path the activity is not finished; only the action item is launched.
			if(AlertDialogActivity.getActionItem(activity) != null)
				ActionLauncher.startAction(activity, AlertDialogActivity.getActionItem(activity), null);
		}
	}

}
