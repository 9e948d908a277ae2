/*
 * Dialog click handler that opens the main activity with update details taken from an UpdateInfo,
 * then closes the AlarmAlert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client2119934.AlarmAlert;
import cn.ralrotra.client2119934.main;

public final class AlarmOpenListener
  implements DialogInterface.OnClickListener
{
  private AlarmAlert alarm;
  private UpdateInfo alarmInfo;

  public AlarmOpenListener(AlarmAlert paramAlarmAlert, UpdateInfo paramUpdateInfo)
  {
    this.alarm = paramAlarmAlert;
    this.alarmInfo = paramUpdateInfo;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent(this.alarm, main.class);
    localIntent.addFlags(268435456);
    // Copies six UpdateInfo fields into extras under fixed keys. NewLastID goes in as a long,
    // NewContent as a String, and the rest as ints.
    Bundle localBundle = new Bundle();
    localBundle.putInt("SCID", this.alarmInfo.scid);
    localBundle.putInt("SoftID", this.alarmInfo.softId);
    localBundle.putLong("NewLastID", this.alarmInfo.newLastId);
    localBundle.putString("NewContent", this.alarmInfo.newContent);
    localBundle.putInt("ZhuiType", this.alarmInfo.zhuiType);
    localBundle.putInt("ZhuiID", this.alarmInfo.zhuiId);
    localIntent.putExtras(localBundle);
    this.alarm.startActivity(localIntent);
    // The alarm activity is finished only after main has been started, so the alarm closes once
    // the new screen is on its way.
    this.alarm.finish();
  }
}
