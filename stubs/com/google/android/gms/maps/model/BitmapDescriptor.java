// Stands in for Google Maps' BitmapDescriptor: a marker icon (never drawn here).
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
}
