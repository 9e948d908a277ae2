/*
 * Starts the first action of the current shake result in the view's activity when the type 18
 * panel, which ShakeUpdater wires up, is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CShakeView;

final class ShakeMoreClickListener
	implements View.OnClickListener
{
	private ShakeUpdater host;

	ShakeMoreClickListener(ShakeUpdater paramShakeUpdater)
	{
		this.host = paramShakeUpdater;
	}

	@Override
	public final void onClick(View paramView)
	{
		ActionLauncher.startAction(CShakeView.getActivity(host.view), (ActionItem)CShakeView.getResult(host.view).actionItems.get(0), null);
	}
}
