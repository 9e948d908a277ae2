// Stands in for Baidu Map SDK's MKGeneralListener: the map engine's network and key-check reports.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
