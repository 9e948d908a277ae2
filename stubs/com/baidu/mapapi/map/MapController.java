// Stands in for Baidu Map SDK's MapController: keeps the map's centre; animateTo moves it and then sends its message.
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	GeoPoint center;

	public void setZoom(float zoom) {
	}

	public void setCenter(GeoPoint point) {
		center = point;
	}

	public void enableClick(boolean enable) {
	}

	public void animateTo(GeoPoint point, Message done) {
		center = point;
		done.sendToTarget();
	}
}
