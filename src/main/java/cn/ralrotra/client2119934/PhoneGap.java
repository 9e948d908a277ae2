/*
 * Hosts a Cordova web view whose window mode and orientation come from the WebModeConfig extra,
 * then starts SplashRunnable on a background thread to carry on startup. The static accessors give
 * that helper code the root layout, the shared start and done latches, the ready flag, the load
 * runnable and a PrefsStore. The back key walks web history and exits the app at its start.
 * Analytics sessions follow pause and resume when the stat_mtd resource is "1".
 */
package cn.ralrotra.client2119934;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.concurrent.CountDownLatch;

import org.apache.cordova.DroidGap;

import unnamed.AdFadeOutRunnable;
import unnamed.AdvertPopup;
import unnamed.PrefsStore;
import unnamed.SplashRunnable;
import unnamed.WebModeConfig;

/**
 * WebView类.
 */
public class PhoneGap extends DroidGap {

	public AdvertPopup advInfo;
	public LinearLayout adLayout;
	public ImageView adImage;
	
	private WebModeConfig webModeInfo;
	private PrefsStore webHelper;
	public Handler handler = new Handler();
	private Runnable loadRunnable = new AdFadeOutRunnable(this);
	private boolean ready = false;
	/**
	 * These latches are static and created once with a count of 1, so every instance shares them,
	 * and once counted down they stay open for later instances.
	 */
	private static CountDownLatch startLatch = new CountDownLatch(1);
	private static CountDownLatch doneLatch = new CountDownLatch(1);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The WebModeConfig extra is required, because it is dereferenced right below.
		webModeInfo = (WebModeConfig) intent.getSerializableExtra("WebModeInfo");
		advInfo = (AdvertPopup) intent.getSerializableExtra("advInfo");
		
		if (webModeInfo.fullScreen) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			this.setTitle(R.string.phonegap);
		}
		// Landscape wins when both flags are set, and with neither flag set the orientation is
		// left unchanged.
		if( webModeInfo.fixLandscape ) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if( webModeInfo.fixPortrait ) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// 加载启动
		new Thread(new SplashRunnable(this)).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if ( getString(R.string.stat_mtd).equals("1") ) {
			NdAnalytics.onStopSession(this);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The empty catch swallows any failure here, including the exception requestWindowFeature
		// throws if content has already been added.
		try {
			if ( getString(R.string.stat_mtd).equals("1") ) {
				NdAnalytics.onStartSession(this);
			}
			if ( webModeInfo.fullScreen ) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch ( Exception ex ) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// At the first page the app is exited and false is returned, so the key is not
			// consumed. Otherwise the web view goes back one page and the key is consumed.
			if (!appView.canGoBack()) {
				MyApplication.instance.exitApp();
				result = false;
			} else {
				appView.goBack();
				result = true;
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	/**
	 * Returns the same layout as getRoot: DroidGap's root.
	 */
	public static LinearLayout getRootLayout(PhoneGap activity) {
		return activity.root;
	}

	// The flag argument is ignored; the activity is always marked ready.
	public static boolean markReady(PhoneGap activity, boolean flag) {
		activity.ready = true;
		return true;
	}

	public static void loadPage(PhoneGap activity, String url) {
		activity.loadUrl(url);
	}

	public static CountDownLatch getStartLatch() {
		return startLatch;
	}

	public static void initWebView(PhoneGap activity) {
		activity.init();
	}

	public static LinearLayout getRoot(PhoneGap activity) {
		return activity.root;
	}

	public static boolean isReady(PhoneGap activity) {
		return activity.ready;
	}

	public static Runnable getLoadRunnable(PhoneGap activity) {
		return activity.loadRunnable;
	}

	/**
	 * Returns its argument, so a caller can store and use the helper in one expression.
	 */
	public static PrefsStore setWebHelper(PhoneGap activity, PrefsStore store) {
		activity.webHelper = store;
		return store;
	}

	public static PrefsStore getWebHelper(PhoneGap activity) {
		return activity.webHelper;
	}

	public static CountDownLatch getDoneLatch() {
		return doneLatch;
	}
	
}
