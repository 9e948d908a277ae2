/*
 * Fetches shake content for a CShakeView on a worker thread. It passes the first item to the UI
 * thread by posting the view's shake task to its handler; otherwise it schedules another update.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CShakeView;

public final class ShakeLoadTask
	implements Runnable
{
	private CShakeView view;

	public ShakeLoadTask(CShakeView paramCShakeView)
	{
		this.view = paramCShakeView;
	}

	@Override
	public final void run()
	{
		try
		{
			CShakeView.setRunning(this.view, true);
			CShakeView.setShakeData(this.view, ApiClient.fetchContentList(CShakeView.getActivity(this.view), CShakeView.getItem(this.view), "", 0, CShakeView.getShakeDistance(this.view), false));
			if (CShakeView.getShakeData(this.view).statusInfo.success)
			{
				// An empty item list throws here and ends in the catch, which reschedules just as
				// a failed status does.
				CShakeView.setResult(this.view, (ContentItem)CShakeView.getShakeData(this.view).cItems.get(0));
				CShakeView.getHandler(this.view).post(CShakeView.getShakeTask(this.view));
				return;
			}
			this.view.scheduleShakeUpdate();
			return;
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
			this.view.scheduleShakeUpdate();
		}
	}
}
