/*
 * Runnable that shows a long toast with the given message, using the activity reached through the
 * task's parent controller; it must run on the UI thread.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnable
  implements Runnable
{
  private String message;
  private UsernameChangeTask parent;

  ToastRunnable(UsernameChangeTask paramUsernameChangeTask, String paramString)
  {
    this.parent = paramUsernameChangeTask;
    this.message = paramString;
  }

  public final void run()
  {
    Toast.makeText(this.parent.parent.controller.activity, this.message, Toast.LENGTH_LONG).show();
  }
}
