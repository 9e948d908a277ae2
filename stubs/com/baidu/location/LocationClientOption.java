// Stands in for Baidu Location SDK's LocationClientOption: settings for the device's positioning (none apply here).
package com.baidu.location;

public class LocationClientOption {
	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String type) {
	}

	public void setScanSpan(int millis) {
	}

	public void setPriority(int priority) {
	}

	public void disableCache(boolean disable) {
	}
}
