/*
 * Refresh callback that registers the shake view's detector again; ShakeRefreshListener
 * unregisters it on destroy.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CShakeView;

public final class ShakeHideListener
	implements RefreshCallback
{
	private CShakeView view;

	public ShakeHideListener(CShakeView paramCShakeView)
	{
		this.view = paramCShakeView;
	}

	@Override
	public final void onRefresh()
	{
		CShakeView.getShakeDetector(this.view).register();
	}
}
