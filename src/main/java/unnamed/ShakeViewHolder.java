/*
 * Holds a CShakeView and, in onStop, unregisters that view's shake detector.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CShakeView;

public class ShakeViewHolder
{
	public final CShakeView shakeView;
	
	public ShakeViewHolder(CShakeView shakeView)
	{
		this.shakeView = shakeView;
	}
	
	public void onStop()
	{
		CShakeView.getShakeDetector(this.shakeView).unregister();
	}
}
