/*
 * Reports the share result by showing ShareActivity's dialog with the return code from the
 * activity's stored share data.
 */
package unnamed;

import cn.ralrotra.client2119934.ShareActivity;

final class ShareSuccessRunnable
  implements Runnable
{
  ShareSuccessRunnable(ShareRunnable paramShareRunnable)
  {
    this.task = paramShareRunnable;
  }

  public final void run()
  {
    ShareActivity.showErrorDialog(this.task.listener.activity, this.task.listener.activity, ShareActivity.getShareData(this.task.listener.activity).statusInfo.returnCode);
  }

  	private ShareRunnable task;
}
