/*
 * When background notification is enabled, schedules repeating wakeup broadcasts to
 * CheckAlarmReceiver and cancels them when the service is destroyed. The first alarm fires at
 * once, then repeats at an interval read from preferences, six hours by default. Binding returns a
 * ServiceBinder wrapping the service.
 */
package cn.ralrotra.client2119934;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.ApiClient;
import unnamed.ServiceBinder;

public class CheckNewService extends Service
{
	/**
	 * The field is static, so an interval loaded in one onCreate becomes the default for later
	 * ones in the same process.
	 */
	private static long	intervalMillis	= 1000 * 60 * 60 * 6;	// 6小时检查一次
	
	private AlarmManager alarmManager = null;
	private PendingIntent pendingIntent = null;
	
	private final IBinder	binder	= new ServiceBinder(this);
	
	@Override
	public IBinder onBind(Intent arg0)
	{
		ApiClient.logDebug("CheckNewService", "service onBind");
		return binder;
	}
	
	@Override
	public void onCreate()
	{
		
		ApiClient.logDebug("CheckNewService", "service create");
		
		SharedPreferences prefs = getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
		
		if(prefs.getBoolean("bgnotification", getString(R.string.bgnotification).equals("1") ? true : false))
		{
			ApiClient.logDebug("CheckNewService", "startING");
			
			intervalMillis = Long
					.parseLong(prefs.getString("interval", String.valueOf(intervalMillis)));
			
			ApiClient.logDebug("CheckNewService", "interval:" + intervalMillis);
			
			Intent intent = new Intent(this, CheckAlarmReceiver.class);
			// CheckAlarmReceiver ignores broadcasts whose AppID is missing or differs from this
			// value.
			intent.putExtra("AppID", "cn.ralrotra.client2119934");
			alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setRepeating
			// replaces the earlier alarm rather than adding another.
			pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
					intervalMillis, pendingIntent);
		}
		else
		{
			ApiClient.logDebug("CheckNewService", "service:bgnotification false");
		}
		
		
	}
	
	@Override
	public void onDestroy()
	{
		ApiClient.logDebug("CheckNewService", "onDestroy");
		// Both stay null when background notification was off at creation, so nothing is cancelled
		// then.
		if (alarmManager != null && pendingIntent != null)
			alarmManager.cancel(pendingIntent);
		
		super.onDestroy();
	}
	
}
