package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import unnamed.ApplicationStateTask;

public class MyApplication extends Application
{
	public static MyApplication instance;
	public static IWXAPI wxApi;
	public static boolean weshopLoggedIn = false;
	public static boolean webModeLaunched = false;
	public static boolean debugMode = false;
	public static int sessionTimeout;
	public static int launchCount;//购物车商品数
	public static String lastUrl;//微博登录地址
	public static String pendingUrl;//QQ登录地址
	public BMapManager mapManager;//百度地图引擎
	public String apiKey;//百度地图Key
	public boolean initialized = true;//地图Key校验通过
	private ArrayList<Activity> activities = new ArrayList<Activity>();
	private boolean exitPending = false;

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityDestroyed(Activity activity) { activities.remove(activity); }
			public void onActivityCreated(Activity activity, Bundle state) {}
			public void onActivityStarted(Activity activity) {}
			public void onActivityResumed(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
		});
	}

	public void registerActivity(Activity activity)
	{
		activities.add(activity);
	}

	public void finishAll()
	{
		for (Activity activity : activities)
		{
			activity.finish();
		}
		activities.clear();
	}

	//连按两次返回键退出
	public void exitApp()
	{
		if (exitPending)
		{
			finishAll();
		}
		else
		{
			exitPending = true;
			Toast.makeText(this, R.string.exit_again, Toast.LENGTH_SHORT).show();
			new Handler().postDelayed(new ApplicationStateTask(this), 2000);
		}
	}

	public static boolean resetExitPending(MyApplication application, boolean pending)
	{
		application.exitPending = pending;
		return pending;
	}
}
