/*
 * Supplies the Google Maps info window for markers, using one tip_content view that is inflated in
 * the constructor and reused for every marker.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	private final View infoView;

	public MapInfoWindowAdapter(CListGMapView mapView) {
		 infoView = mapView.getLayoutInflater().inflate(R.layout.tip_content,
				null);
	}

	public final View getInfoWindow(Marker mark) {
		TextView textView = (TextView) this.infoView.findViewById(R.id.title);
		String title = mark.getTitle();
		// The marker title is drawn white across its whole length. A null title clears the text,
		// so an earlier marker's title does not stay on the shared view.
		if (title != null) {
			SpannableString styledText = new SpannableString(title);
			styledText.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
					styledText.length(), 0);
			textView.setText(styledText);
		} else {
			textView.setText("");
		}

		return this.infoView;
	}

	/**
	 * The Maps library asks for contents only when getInfoWindow returns null; returning null here
	 * means the default contents are used.
	 */
	public final View getInfoContents(Marker paramMarker) {
		return null;
	}
}
