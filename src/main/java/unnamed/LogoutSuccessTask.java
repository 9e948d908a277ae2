/*
 * Completes a successful logout. It clears the application's weshopLoggedIn flag, returns result
 * code 10099 with the activity's fromUserInfo value as the "isFromUserInfo" extra, shows a short
 * toast, finishes the activity and dismisses its progress dialog.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.R;

final class LogoutSuccessTask implements Runnable {
	private LogoutTask parent;

	LogoutSuccessTask(LogoutTask logouttask) {
		parent = logouttask;
	}

	public final void run() {
		MyApplication.weshopLoggedIn = false;

		Intent intent = new Intent();
		intent.putExtra("isFromUserInfo",
				parent.parent.parent.owner.activity.fromUserInfo);
		// setResult must come before finish for the caller to receive this result.
		parent.parent.parent.owner.activity.setResult(10099, intent);
		Toast.makeText(parent.parent.parent.owner.activity,
				parent.parent.parent.owner.activity
						.getString(R.string.Hint_logout_success), 0).show();
		parent.parent.parent.owner.activity.finish();
		OptionListActivity.getProgressDialog(
				parent.parent.parent.owner.activity).dismiss();
	}
}
