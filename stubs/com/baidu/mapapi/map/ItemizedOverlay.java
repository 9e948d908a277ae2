// Stands in for Baidu Map SDK's ItemizedOverlay: holds markers; a tap on a marker's point calls onTap(index).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
	private final List<OverlayItem> items = new ArrayList<>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(List<OverlayItem> list) {
		items.addAll(list);
	}

	public List<OverlayItem> getAllItem() {
		return items;
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).getPoint().equals(point))
				return onTap(i);
		return false;
	}
}
