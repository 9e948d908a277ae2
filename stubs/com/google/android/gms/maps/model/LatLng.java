// Stands in for Google Maps' LatLng: a point (nothing here reads it back).
package com.google.android.gms.maps.model;

public class LatLng {
	public LatLng(double latitude, double longitude) {
	}
}
