// Stands in for Apache Cordova 2.x's DroidGap: an activity whose root layout holds a CordovaWebView (appView),
// made by init() and loading pages with loadUrl; it hands activity results to the plugin that asked for them.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DroidGap extends Activity implements CordovaInterface {
	public LinearLayout root;
	protected CordovaWebView appView;
	private CordovaPlugin activityResultCallback;
	private final ExecutorService threadPool = Executors.newCachedThreadPool();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
	}

	public void init() {
		appView = new CordovaWebView(this);
		appView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
		root.addView(appView);
		setContentView(root);
	}

	public void loadUrl(String url) {
		if (appView == null)
			init();
		appView.loadUrl(url);
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {
		activityResultCallback = plugin;
	}

	@Override
	public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
		activityResultCallback = command;
		super.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (activityResultCallback != null)
			activityResultCallback.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public ExecutorService getThreadPool() {
		return threadPool;
	}
}
