/*
 * Restores saved instance state onto the map view that CListMapView returns statically; the
 * constructor argument is ignored.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client2119934.view.CListMapView;

public class ListMapStateRestorer
{
	public ListMapStateRestorer(CListMapView listMapView)
	{
		
	}

	public void restoreState(Bundle savedInstanceState)
	{
		CListMapView.getMapView().onRestoreInstanceState(savedInstanceState);
	}
}
