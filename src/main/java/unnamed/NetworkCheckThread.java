package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.ralrotra.client2119934.CheckAlarmReceiver;
import cn.ralrotra.client2119934.R;

/**
 * Asks the server for news since the last one seen and hands them to BootReceiver's push notification.
 */
public final class NetworkCheckThread extends Thread
{
	private Context context;
	
	public NetworkCheckThread(CheckAlarmReceiver receiver, Context context)
	{
		this.context = context;
	}
	
	@Override
	public final void run()
	{
		SharedPreferences prefs = context.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
		try
		{
			String url = ApiParams.resolveBaseUrl(context, "") + "/apns/CheckNew." + ApiParams.format + "?LastID="
					+ prefs.getString("NewLastID", "0") + ApiParams.buildQuery(context);
			UpdateInfo2 info = new UpdateInfo2(NetworkHelper.getJsonCached(context, url, 0, false, true));
			ApiClient.logDebug("CheckNewService", "NewCount:" + info.newCount);
			if (info.newCount > 0)
			{
				prefs.edit().putString("NewLastID", info.newLastId).commit();
				Intent intent = new Intent("android.cn.zhui.push" + context.getString(R.string.zhui_app_id));
				intent.putExtra("NewLastID", Long.parseLong(info.newLastId));
				intent.putExtra("NewContent", info.newContent);
				intent.putExtra("ZhuiType", info.zhuiType);
				intent.putExtra("ZhuiID", info.zhuiId);
				context.sendBroadcast(intent);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
