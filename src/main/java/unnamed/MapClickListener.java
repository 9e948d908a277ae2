package unnamed;

import cn.ralrotra.client2119934.view.CListGMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * This class implements the {@link GoogleMap.OnMapClickListener} interface
 * and passes clicks on the map to the map view.
 */
public final class MapClickListener implements GoogleMap.OnMapClickListener {

  private CListGMapView mapView;

  public MapClickListener(CListGMapView mapView) {
    this.mapView = mapView;
  }

  public final void onMapClick(LatLng position) {
    mapView.hideMenu();
  }
}
