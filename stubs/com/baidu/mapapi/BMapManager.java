// Stands in for Baidu Map SDK's BMapManager (the map engine): nothing to start, no key check is made.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public void init(String key, MKGeneralListener listener) {
	}
}
