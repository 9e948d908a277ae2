package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGMapView;

public final class FinishClickListener4 implements View.OnClickListener {
    private CListGMapView mapView;
    
    public FinishClickListener4(CListGMapView mapView) {
      this.mapView = mapView;
    }
    
    public final void onClick(View view) {
      mapView.finish();
    }
}
