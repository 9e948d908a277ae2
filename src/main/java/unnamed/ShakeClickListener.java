/*
 * Click handler that launches the first action item of the shake view's current result through
 * ActionLauncher. The result's actionItems must hold at least one entry, because index 0 is read
 * without a check.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CShakeView;

final class ShakeClickListener implements View.OnClickListener {
	private ShakeUpdater owner;

	ShakeClickListener(ShakeUpdater shakeTask) {
		owner = shakeTask;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(CShakeView.getActivity(owner.view),
				(ActionItem) CShakeView.getResult(owner.view).actionItems.get(0), null);

	}

}
