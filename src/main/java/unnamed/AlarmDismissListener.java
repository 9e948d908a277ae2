/*
 * Dialog click handler that closes the given AlarmAlert activity on any button, whichever one was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.AlarmAlert;

public final class AlarmDismissListener
  implements DialogInterface.OnClickListener
{
  private AlarmAlert alarm;

  public AlarmDismissListener(AlarmAlert paramAlarmAlert)
  {
    this.alarm = paramAlarmAlert;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.alarm.finish();
  }
}
