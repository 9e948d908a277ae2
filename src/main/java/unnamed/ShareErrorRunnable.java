/*
 * Shows ShareActivity's dialog with the message of the given exception. It reaches the activity
 * through the ShareRunnable's listener.
 */
package unnamed;

import cn.ralrotra.client2119934.ShareActivity;

final class ShareErrorRunnable
  implements Runnable
{
  ShareErrorRunnable(ShareRunnable paramShareRunnable, Exception paramException)
  {
    this.task = paramShareRunnable;
    this.error = paramException;
  }

  public final void run()
  {
    ShareActivity.showErrorDialog(this.task.listener.activity, this.task.listener.activity, this.error.getMessage());
  }
  
  private ShareRunnable task;
  private Exception error;
}
