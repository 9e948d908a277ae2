/*
 * Starts a payment-request action. It fills a fresh ActionItem with fixed values, a name from the
 * SoPayRequest string and uiBack set, then passes it to ActionLauncher.startAction with no extra
 * data.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;

final class PayRequestClickListener implements View.OnClickListener {
	private OptionListAdapter owner;

	PayRequestClickListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		ActionItem actionItem = new ActionItem();
		actionItem.actionId = 700;
		actionItem.actionName = owner.activity.getString(R.string.SoPayRequest);
		actionItem.zid = 0;
		actionItem.actionType = 3;
		actionItem.sourceId = "3";
		actionItem.uiBack = true;
		ActionLauncher.startAction(owner.activity,
				actionItem, null);
	}
}
