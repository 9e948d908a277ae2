// Stands in for Google Maps' Marker: keeps its title.
package com.google.android.gms.maps.model;

public class Marker {
	private final String title;

	public Marker(MarkerOptions options) {
		title = options.title;
	}

	public String getTitle() {
		return title;
	}
}
