// Stands in for Apache Cordova 2.x's CordovaInterface: what a Cordova activity offers its plugins.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

public interface CordovaInterface {
	Activity getActivity();

	Object onMessage(String id, Object data);

	void setActivityResultCallback(CordovaPlugin plugin);

	void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode);

	ExecutorService getThreadPool();
}
