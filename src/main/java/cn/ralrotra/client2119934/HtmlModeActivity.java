/*
 * Shows a web page in a mode described by the WebModeConfig passed in the intent. onCreate applies
 * that config's fullscreen and orientation choices, inflates the layout, and then runs an
 * HtmlLoadTask on a new thread. The many static accessors let outside helpers read and write the
 * private view, touch-state and callback fields. The back key walks the WebView history before
 * exiting the app. onActivityResult routes file-chooser results to a pending callback and turns
 * result codes from a child page into finishing, reloading or returning to main. Analytics
 * lifecycle calls go to one of two reporters, picked by the statics_sdk resource.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import unnamed.AdvertPopup;
import unnamed.ApiClient;
import unnamed.FadeOutHideRunnable;
import unnamed.HtmlLoadTask;
import unnamed.PrefsStore;
import unnamed.WebModeConfig;

public class HtmlModeActivity extends Activity
{
	
	// layout
	
	public WebView		webView;
	/**
	 * These views and the PrefsStore are assigned only through the static setters below.
	 */
	private LinearLayout	toolbar;
	private ImageView	backButton, forwardButton, stopButton, refreshButton, homeButton, menuButton;
	public String pageTitle = "";
	private LinearLayout rootLayout;
	/**
	 * Created in the constructor and handed out by getRefreshTask.
	 */
	private Runnable refreshTask;
	// data
	
	public String		baseUrl, pageUrl;
	public Handler	handler;
	
	public WebModeConfig	webModeInfo;
	public AdvertPopup	advInfo;
	public Stack	history;
	/**
	 * Set through setFilePathCallback, then used once and cleared in onActivityResult request 1.
	 */
	private ValueCallback	filePathCallback;
	private int				lastTouchY;
	private boolean			isTouching, isDragged, isDirty;
	private int contentHeight;
	/**
	 * Static, so all instances share one latch. Nothing shown re-creates it, so once counted down
	 * it stays open.
	 */
	private static CountDownLatch loadLatch = new CountDownLatch(1);
	private PrefsStore	chromeHelper;
	
	public HtmlModeActivity()
	{
		// Handler() binds to the looper of the constructing thread, which is the main thread for
		// an activity.
		this.handler = new Handler();
		this.history = new Stack();
		new Stack();
		new ArrayList();
		new StringBuilder();
		this.isTouching = false;
		this.isDragged = false;
		this.isDirty = false;
		this.refreshTask = new FadeOutHideRunnable(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		MyApplication.instance.registerActivity(this);
		
		// statics_sdk "2" also reports creation; "1" only brackets pause and resume.
		if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnCreate(this);
		}
		
		Intent intent = getIntent();
		this.webModeInfo = (WebModeConfig) intent.getSerializableExtra("WebModeInfo");
		this.advInfo = (AdvertPopup) intent.getSerializableExtra("advInfo");
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();

		// Screen height minus 70 pixels, so a 1280-pixel-tall screen gives 1210. getContentHeight
		// returns this value.
		this.contentHeight = metrics.heightPixels - 70;
		
		// requestWindowFeature must come before setContentView below; otherwise the platform
		// throws.
		if (webModeInfo.fullScreen)
		{
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		else
		{
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			this.setTitle(R.string.loading_title);
		}
		
		// If both flags are set, landscape wins.
		if (webModeInfo.fixLandscape)
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else if (webModeInfo.fixPortrait)
		{
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		this.setContentView(R.layout.htmlview);
		
		this.rootLayout = (LinearLayout) this.findViewById(R.id.root);
		
		// The layout and rootLayout are ready before the thread starts, so the task can reach them
		// through getRootLayout.
		new Thread(new HtmlLoadTask(this)).start();
		
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		if(getString(R.string.statics_sdk).equals("1"))
		{
			NdAnalytics.onStopSession(this);
		}
		else if(getString(R.string.statics_sdk).equals("2"))
		{
			ApiClient.reportOnPause(this);
		}
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		int orient = getResources().getConfiguration().orientation;
		if (orient == Configuration.ORIENTATION_LANDSCAPE)
		{
			
		}
		else
		{
			
		}
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		try
		{
			if(getString(R.string.statics_sdk).equals("1"))
			{
				NdAnalytics.onStartSession(this);
			}
			else if(getString(R.string.statics_sdk).equals("2"))
			{
				ApiClient.reportOnResume(this);
			}
			if (!this.webModeInfo.fullScreen)
			{
				// The title is parsed as HTML as "app_name-pageTitle"; before any title arrives,
				// it reads as the app name followed by a dash.
				this.getParent().setTitle(Html.fromHtml(getString(R.string.app_name) + "-" + this.pageTitle));
			}
			else
			{
				this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
		catch (Exception ex)
		{}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event)
	{
		// While the WebView has history, back steps through it and consumes the key. Once the
		// history is empty, the app exits and false leaves the key unconsumed.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			
			if (webView.canGoBack())
			{
				webView.goBack();
				return true;
			}
			else
			{
				MyApplication.instance.exitApp();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode)
		{
			// file chooser
			case 1:
				if (this.filePathCallback != null)
				{
					// A cancelled pick or a missing intent still calls the callback, with null, so
					// the page's chooser is resolved. Clearing the callback stops a later result
					// from reusing it.
					Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
					this.filePathCallback.onReceiveValue(result);
					this.filePathCallback = null;
				}
				break;
			// page opened from this activity
			case 60234:
				// Result codes from a page started with request 60234. Codes not listed here are
				// ignored.
				switch (resultCode)
				{
					case 1:
						finish();
						break;
					case 8:
						// CLEAR_TOP removes the activities above main, and RELOAD asks main to
						// reload.
						Intent mainActivity = new Intent(this, main.class);
						mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mainActivity.putExtra("RELOAD", true);
						startActivity(mainActivity);
						break;
					case 7:
						// CLEAR_TOP together with SINGLE_TOP reuses the existing main instance,
						// delivering the intent to it instead of re-creating it.
						Intent mainActivity2 = new Intent(this, main.class);
						mainActivity2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						mainActivity2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(mainActivity2);
						break;
					case 2:
						webView.reload();
						break;
					case 6:
						// Passes result 2 on to this activity's own caller before closing.
						setResult(2);
						finish();
						break;
				}
				break;
		}
	}
	/**
	 * Each static setter returns the value it wrote, so a caller can use it inside an expression.
	 */
	public static int setLastTouchY(HtmlModeActivity instance, int arg1)
	{
		
		instance.lastTouchY = arg1;
		
		return arg1;
		
	}
	
	public static ValueCallback setFilePathCallback(HtmlModeActivity instance,
			ValueCallback arg1)
	{
		
		instance.filePathCallback = arg1;
		
		return arg1;
		
	}
	
	public static ImageView setBackButton(HtmlModeActivity instance, ImageView arg1)
	{
		
		instance.backButton = arg1;
		
		return arg1;
		
	}
	
	public static LinearLayout setToolbar(HtmlModeActivity instance,
			LinearLayout arg1)
	{
		
		instance.toolbar = arg1;
		
		return arg1;
		
	}
	
	public static PrefsStore setChromeHelper(HtmlModeActivity instance, PrefsStore arg1)
	{
		
		instance.chromeHelper = arg1;
		
		return arg1;
		
	}
	
	public static Runnable getRefreshTask(HtmlModeActivity instance)
	{
		
		return instance.refreshTask;
		
	}
	
	/**
	 * The same latch for every instance, as it is static.
	 */
	public static CountDownLatch getLoadLatch()
	{
		
		return loadLatch;
		
	}
	
	public static boolean setTouching(HtmlModeActivity instance, boolean arg1)
	{
		
		instance.isTouching = arg1;
		
		return arg1;
		
	}
	
	public static ImageView setForwardButton(HtmlModeActivity instance,
			ImageView arg1)
	{
		
		instance.forwardButton = arg1;
		
		return arg1;
		
	}
	
	public static LinearLayout getRootLayout(HtmlModeActivity instance)
	{
		
		return instance.rootLayout;
		
	}
	
	public static boolean setDragged(HtmlModeActivity instance, boolean arg1)
	{
		
		instance.isDragged = arg1;
		
		return arg1;
		
	}
	
	public static ImageView setStopButton(HtmlModeActivity instance, ImageView arg1)
	{
		
		instance.stopButton = arg1;
		
		return arg1;
		
	}
	
	public static PrefsStore getChromeHelper(HtmlModeActivity instance)
	{
		
		return instance.chromeHelper;
		
	}
	
	/**
	 * Always sets the flag to true and returns true, whatever arg1 is.
	 */
	public static boolean markDirty(HtmlModeActivity instance, boolean arg1)
	{
		
		instance.isDirty = true;
		
		return true;
		
	}
	
	public static ImageView setRefreshButton(HtmlModeActivity instance,
			ImageView arg1)
	{
		
		instance.refreshButton = arg1;
		
		return arg1;
		
	}
	
	public static boolean isDirty(HtmlModeActivity instance)
	{
		
		return instance.isDirty;
		
	}
	
	public static ImageView getMenuButton(HtmlModeActivity instance)
	{
		
		return instance.menuButton;
		
	}
	
	public static ImageView setHomeButton(HtmlModeActivity instance, ImageView arg1)
	{
		
		instance.homeButton = arg1;
		
		return arg1;
		
	}
	
	public static ImageView getBackButton(HtmlModeActivity instance)
	{
		
		return instance.backButton;
		
	}
	
	public static ImageView setMenuButton(HtmlModeActivity instance, ImageView arg1)
	{
		
		instance.menuButton = arg1;
		
		return arg1;
		
	}
	
	public static ImageView getForwardButton(HtmlModeActivity instance)
	{
		
		return instance.forwardButton;
		
	}
	
	public static ImageView getRefreshButton(HtmlModeActivity instance)
	{
		
		return instance.refreshButton;
		
	}
	
	public static ImageView getHomeButton(HtmlModeActivity instance)
	{
		
		return instance.homeButton;
		
	}
	
	/**
	 * Holds whatever was last stored through setLastTouchY, or 0 if nothing was.
	 */
	public static int getLastTouchY(HtmlModeActivity instance)
	{
		
		return instance.lastTouchY;
		
	}
	
	public static ImageView getStopButton(HtmlModeActivity instance)
	{
		
		return instance.stopButton;
		
	}
	
	public static boolean isTouching(HtmlModeActivity instance)
	{
		
		return instance.isTouching;
		
	}
	
	public static int getContentHeight(HtmlModeActivity instance)
	{
		
		return instance.contentHeight;
		
	}
	
	public static boolean isDragged(HtmlModeActivity instance)
	{
		
		return instance.isDragged;
		
	}
	
	public static LinearLayout getToolbar(HtmlModeActivity instance)
	{
		
		return instance.toolbar;
		
	}
	
	/**
	 * Null before any chooser request and again once onActivityResult has delivered a result.
	 */
	public static ValueCallback getFilePathCallback(
			HtmlModeActivity instance)
	{
		
		return instance.filePathCallback;
		
	}
	
}
