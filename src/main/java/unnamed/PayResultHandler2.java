/*
 * Handles the payment result message; only what 1 is acted on. The progress is dismissed, the
 * status is cut from the result string, and PayResultParser checks the result against the
 * downloader's param3. A failed check shows a mismatch alert, a {9000} status finishes and opens
 * BaseActivity with buyok true, and any other status shows a string found by its name.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.WeShopPayActivity;

public final class PayResultHandler2 extends Handler {
	private WeShopPayActivity activity;

	public PayResultHandler2(WeShopPayActivity paramWeShopPayActivity) {
		this.activity = paramWeShopPayActivity;
	}

	public final void handleMessage(Message paramMessage) {
		try {
			String resultMessage = (String) paramMessage.obj;
			switch (paramMessage.what) {
			default:
				break;
			case 1:
				this.activity.dismissProgress();
				try {
					// For a message containing resultStatus={1234};..., k points just past the '='
					// and rm becomes {1234}, braces included.
					int j = resultMessage.indexOf("resultStatus=");
					int k = "resultStatus=".length() + j;
					String rm = resultMessage.substring(k, resultMessage.indexOf("}", k) + 1);
					PayResultParser payResult = new PayResultParser(resultMessage);
					if (payResult.verify(WeShopPayActivity.getDownloader(this.activity).param3) == 1) {
						ApiClient.showAlertDialog(this.activity, this.activity.getString(R.string.action_tip),
										this.activity.getResources().getString(R.string.all_pay_not__match_error),
										android.R.drawable.ic_dialog_alert);
					} else if (rm.equals("{9000}")) {
						// When getResultCode returns 60235 that value is set as the result;
						// otherwise the result is 1.
						if (WeShopPayActivity.getResultCode(this.activity) != 60235) {
							this.activity.setResult(1);
						} else {
							this.activity.setResult(60235);
						}
						this.activity.finish();
						Intent intent = new Intent(this.activity.getBaseContext(), BaseActivity.class);
						ActionItem weShopHomePage = new ActionItem();
						weShopHomePage.actionType = 200003;
						intent.putExtra("buyok", true);
						intent.putExtra("toUID", WeShopPayActivity.getToUid(this.activity));
						intent.putExtra("ActionItem", weShopHomePage);
						this.activity.startActivityForResult(intent, 60234);
					} else {
						// Braces are stripped to form the name, so {1234} looks up
						// alpay_error_1234; an unknown name gives 0, getString then throws and the
						// catch shows the raw message.
						int resultCode = this.activity.getResources().getIdentifier(
										"alpay_error_"
												+ rm.substring(1, rm.length() - 1),
										"string", this.activity.getPackageName());
						ApiClient.showAlertDialog(this.activity, this.activity.getString(R.string.action_tip),
										this.activity.getString(resultCode),
										2130837752);
					}
				} catch (Exception e) {
					e.printStackTrace();
					ApiClient.showAlertDialog(this.activity, this.activity.getString(R.string.action_tip), resultMessage,
									2130837752);
				}
			}
			super.handleMessage(paramMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
