/*
 * On each alarm broadcast, decides whether to start a background update check. It goes ahead only
 * when background notification is enabled and the AppID extra matches this package. The network
 * must be connected Wi-Fi or non-roaming mobile with background data allowed. The current hour
 * must also lie within the user's start and end hours. When all of these hold, it starts a
 * NetworkCheckThread given this receiver and the context.
 */
package cn.ralrotra.client2119934;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;

import unnamed.ApiClient;
import unnamed.NetworkCheckThread;

public class CheckAlarmReceiver extends BroadcastReceiver
{
	public NotificationManager notificationManager; // 通知管理器
	private Context				context;
	public static int			alarmCount	= 0;
	
	@Override
	public void onReceive(Context c, Intent i)
	{
		
		context = c;
		ApiClient.logDebug("CheckNewService", "CheckAlarmReceiver:onReceive");
		
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		
		SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
		
		// The stored preference wins; when it is unset, the default comes from the bgnotification
		// string resource and is true only if that reads "1".
		if(prefs.getBoolean("bgnotification", context.getString(R.string.bgnotification).equals("1") ? true : false))
		{
			try
			{
				// A missing extras bundle throws here and, like a null or foreign AppID, ends the
				// broadcast without a check.
				String appId = i.getExtras().getString("AppID");
				
				if(appId == null)
				{
					ApiClient.logDebug("CheckNewService", "CheckAlarmReceiver:Extras:AppID:null");
					return;
				}
				else
				{
					if(appId != null && appId.equals("cn.ralrotra.client2119934") == false)
					{
						ApiClient.logDebug("CheckNewService", "CheckAlarmReceiver:Extras:AppID:" + appId);
						return;
					}
				}
				
			}
			catch (Exception ex)
			{
				return;
			}
			
			// Hours are stored as strings, so a non-numeric value throws out of onReceive.
			int starttime = Integer.parseInt(prefs.getString("starttime", "7"));
			int endtime = Integer.parseInt(prefs.getString("endtime", "20"));
			
			ApiClient.logDebug("CheckNewService", "starttime:" + starttime + ",endtime" + endtime);
			
			SimpleDateFormat formatter = new SimpleDateFormat("HH"); //小时精度
			java.util.Date curDate = new java.util.Date(System.currentTimeMillis());//获取当前时间  
			
			// "HH" yields 0 to 23, and only hours above endtime are rejected, so with the defaults
			// 7 and 20 checks run from 07:00 through 20:59.
			int hour = Integer.parseInt(formatter.format(curDate));
			
			ConnectivityManager connManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			TelephonyManager tmgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			
			// Get active network info
			NetworkInfo info = connManager.getActiveNetworkInfo();
			boolean isCheck = true;
			
			// Mobile links count only with a nonzero subtype and no roaming; any other network
			// type, no active network, or disabled background data leaves isCheck false.
			if (info != null && connManager.getBackgroundDataSetting() == true)
			{
				//       判断网络类型  
				int netType = info.getType();
				int netSubType = info.getSubtype();
				
				if (netType == ConnectivityManager.TYPE_WIFI)
				{
					isCheck = info.isConnected();
				}
				else if (netType == ConnectivityManager.TYPE_MOBILE && netSubType > 0
						&& tmgr.isNetworkRoaming() == false)
				{
					isCheck = info.isConnected();
				}
				else
				{
					isCheck = false;
				}
			}
			else
			{
				isCheck = false;
			}
			
			if (isCheck == false)
			{
				ApiClient.logDebug("CheckNewService", "Network not connect");
			}
			else if (hour < starttime || hour > endtime)
			{
				ApiClient.logDebug("CheckNewService", "Time error");
			}
			else
			{
				
				NetworkCheckThread checkThread = new NetworkCheckThread(this, context);
				checkThread.start();
				
			}
		}
		
		
	}
	
}
