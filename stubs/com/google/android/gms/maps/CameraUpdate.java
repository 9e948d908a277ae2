// Stands in for Google Maps' CameraUpdate: where the camera goes (no camera here).
package com.google.android.gms.maps;

public class CameraUpdate {
}
