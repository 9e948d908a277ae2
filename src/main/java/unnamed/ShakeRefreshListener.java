/*
 * Destroy callback that unregisters the shake view's detector; ShakeHideListener registers it
 * again on refresh.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CShakeView;

public final class ShakeRefreshListener
	implements Cancelable
{
	private CShakeView view;

	public ShakeRefreshListener(CShakeView paramCShakeView)
	{
		this.view = paramCShakeView;
	}
	
	@Override
	public final void onDestroy()
	{
		CShakeView.getShakeDetector(this.view).unregister();
	}
	
}
