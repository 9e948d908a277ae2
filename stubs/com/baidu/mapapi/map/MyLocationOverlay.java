// Stands in for Baidu Map SDK's MyLocationOverlay: the "my position" layer (drawing only, nothing to keep).
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
	}

	public void enableCompass() {
	}

	public void disableCompass() {
	}
}
