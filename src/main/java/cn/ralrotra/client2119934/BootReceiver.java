/*
 * Handles two groups of broadcasts: a push action formed from a fixed prefix plus the zhui_app_id
 * resource, and boot-completed or a push-destroy action. For a push, it checks the allowed hour
 * window and the background-notification switch. If both pass, it copies the update fields from
 * the extras into an UpdateInfo and posts a notification; tapping it opens AlarmAlert with the
 * same fields. For boot or destroy, it starts either the HTTP polling service or the socket push
 * service, as chosen by the push_way resource, but only when notifications are enabled and a saved
 * login string exists. Otherwise it calls finishAll on the application.
 */
package cn.ralrotra.client2119934;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.text.SimpleDateFormat;

import unnamed.ApiClient;
import unnamed.ApiParams;
import unnamed.UpdateInfo;

public class BootReceiver extends BroadcastReceiver
{
	/**
	 * Fetched on the first push this instance handles and reused afterwards.
	 */
	private NotificationManager	notificationManager;
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		ApiClient.logDebug("TuisongService", "in BootReceivce");
		ApiClient.logDebug("TuisongService", "android.cn.zhui.push"
				+ context.getString(R.string.zhui_app_id));
		ApiClient.logDebug("TuisongService", "intent.getAction() = " + intent.getAction());
		
		if (intent.getAction()
				.equals("android.cn.zhui.push" + context.getString(R.string.zhui_app_id)))
		{
			if (notificationManager == null)
			{
				notificationManager = (NotificationManager) context
						.getSystemService(Context.NOTIFICATION_SERVICE);
			}
			
			SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2119934_preferences",
					0);
			// The hours are stored as strings, so they are parsed here. With the defaults 7 and
			// 20, the inclusive check below accepts hours 7 through 20 and rejects 21.
			int starttime = Integer.parseInt(prefs.getString("starttime", "7"));
			int endtime = Integer.parseInt(prefs.getString("endtime", "20"));
			boolean vibrate = prefs.getBoolean("vibrate", false);
			// "HH" gives the 24-hour clock in the default time zone, so 14:35 formats as "14" and
			// parses to 14.
			SimpleDateFormat formatter = new SimpleDateFormat("HH"); // 小时精度
			java.util.Date curDate = new java.util.Date(System.currentTimeMillis()); // 获取当前时间
			int hour = Integer.parseInt(formatter.format(curDate));
			
			// A window that crosses midnight, such as 22 to 6, matches no hour, because both
			// bounds must hold. If the switch was never saved, it is taken to be on only when the
			// bgnotification resource equals "1".
			if (hour >= starttime
					&& hour <= endtime
					&& prefs.getBoolean("bgnotification", context.getString(R.string.bgnotification)
							.equals("1") ? true : false))
			{
				Bundle bl = intent.getExtras();
				
				// A push without extras posts nothing.
				if (bl != null)
				{
					
					UpdateInfo upi = new UpdateInfo();
					upi.scid = bl.getInt("SCID");
					upi.softId = bl.getInt("SoftID");
					upi.newLastId = bl.getLong("NewLastID");
					upi.newContent = bl.getString("NewContent");
					upi.zhuiType = bl.getInt("ZhuiType");
					upi.zhuiId = bl.getInt("ZhuiID");
					
					Notification n = new Notification(R.drawable.ic_launcher, context
							.getString(R.string.alert_update), System.currentTimeMillis());
					
					// DEFAULT_ALL adds vibration and lights to the sound; otherwise only the sound
					// plays.
					if (vibrate)
					{
						n.defaults = Notification.DEFAULT_ALL;
					}
					else
					{
						n.defaults = Notification.DEFAULT_SOUND;
					}
					
					n.flags |= Notification.FLAG_AUTO_CANCEL;
					
					Intent startIntent = new Intent(context, AlarmAlert.class);
					
					Bundle b = new Bundle();
					b.putInt("SCID", upi.scid);
					b.putInt("SoftID", upi.softId);
					b.putLong("NewLastID", upi.newLastId);
					b.putString("NewContent", upi.newContent);
					b.putInt("ZhuiType", upi.zhuiType);
					b.putInt("ZhuiID", upi.zhuiId);
					startIntent.putExtras(b);
					
					// NEW_TASK is needed because the activity is started from a receiver context,
					// which has no task of its own.
					startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Using NewLastID as both the request code and the notification id means a
					// repeat push with the same id replaces the earlier one. FLAG_UPDATE_CURRENT
					// swaps in the new extras. The cast keeps only the low 32 bits of the long.
					PendingIntent contentIntent = PendingIntent.getActivity(
							context,
							(int) upi.newLastId,
							startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
					
					n.setLatestEventInfo(context, context.getString(R.string.app_name), upi.newContent,
							contentIntent);
					notificationManager.notify((int) upi.newLastId, n);
				}
				
			}
		}
		else if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")
				|| intent.getAction().equals("cn.ralrotra.push.destroy"))
		{
			ApiClient.logDebug("CheckNewService", "program start");
			// 根据用户配置来决定是否需要开启服务
			SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2119934_preferences",
					0);
			SharedPreferences loginPrefs = context
					.getSharedPreferences("login", 0);
			
			if (prefs.getBoolean("bgnotification", context.getString(R.string.bgnotification).equals("1") ? true
					: false))
			{
				// 判断用户是否已经登录
				String loginstr = loginPrefs.getString("loginstr", "");
				// An empty or never-saved login string counts as not logged in.
				if ("".equals(loginstr))
				{
					// 用户尚未登陆
					ApiClient.logDebug("CheckNewService", "user has no login");
					MyApplication.instance.finishAll();
				}
				else
				{
					ApiClient.logDebug("CheckNewService", "user has login");
					// The login string is put in a shared static field before either service is
					// started.
					ApiParams.encryptUserInfo = loginstr;
					
					// If push_way is neither "http" nor "socket", no service is started.
					if(context.getString(R.string.push_way).equals("http"))
					{
						// 启动HTTP后台服务
						if (!main.isServiceRunning(context, "cn.ralrotra.client2119934.CheckNewService"))
						{
							// setPackage limits the implicit intent to this app's own service.
							Intent backGroundService = new Intent("cn.ralrotra.client2119934.CheckNewService").setPackage(context.getPackageName());
							context.startService(backGroundService);
						}
					}
					
					if(context.getString(R.string.push_way).equals("socket"))
					{
						// 启动推送服务
						if (!main.isServiceRunning(context, "cn.ralrotra.push.TuisongService"))
						{
							Intent tuisongService = new Intent("cn.ralrotra.push.TuisongService").setPackage(context.getPackageName());
							context.startService(tuisongService);
						}
					}
				}
			}
			else
			{
				// 如果后台服务设置为不启用
				ApiClient.logDebug("CheckNewService", "bgnotification is false");
				MyApplication.instance.finishAll();
			}
		}
	}
}
