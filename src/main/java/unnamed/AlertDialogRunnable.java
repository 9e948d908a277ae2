/*
 * Shows an API status to the user: with suggested action items it opens AlertDialogActivity for a
 * result and passes it the first item; otherwise it shows the message as a short toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.component.AlertDialogActivity;

import java.io.Serializable;

final class AlertDialogRunnable implements Runnable {

	private ApiStatus statusInfo;
	private Activity activity;
	private String message;
	AlertDialogRunnable(ApiStatus statusInfo, Activity a, String msg){
		this.statusInfo = statusInfo;
		activity = a;
		message = msg;
	}

	@Override
	public final void run() {
		// A null status, a null list or an empty list all lead to the toast, so get(0) below only
		// runs on a non-empty list.
		if(statusInfo != null && statusInfo.suggestActionItems != null && statusInfo.suggestActionItems.size() > 0){
			Intent intent = new Intent(activity, AlertDialogActivity.class);	
			intent.putExtra("ReturnCode", statusInfo.returnCode);
			intent.putExtra("Status", statusInfo.success);
			intent.putExtra("UIControl", statusInfo.suggestActionItems.get(0).uiControl);
			// The cast picks the Serializable overload of putExtra; any later action items are not
			// passed.
			intent.putExtra("ActionItem", (Serializable)statusInfo.suggestActionItems.get(0));
			activity.startActivityForResult(intent, 60234);
		}else{
			Toast.makeText(MyApplication.instance, message, Toast.LENGTH_SHORT).show();
		}
		
	}

}
