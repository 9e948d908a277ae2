/*
 * Touch handler giving a city row press feedback. A press paints the row in the white75 colour.
 * Release or cancel repaints it from the selected level and row position, with ancestor rows
 * getting the header colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopSelectCityView;

final class CityItemTouchListener implements View.OnTouchListener {
	
	private CityListAdapter adapter;
	private int position;
	
	CityItemTouchListener(CityListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public final boolean onTouch( View v, MotionEvent e ){
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.white75));
		} else if (e.getAction() != MotionEvent.ACTION_MOVE) {
			switch (WeShopSelectCityView.getSelectedIndex(adapter.owner)) {
			case 1:
				if (this.position == 0)
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.owner).getString(R.color.city_listitem_backgroundupcolor_onlevel)));
				else {
					// -1 is the ARGB int with every bit set, which is opaque white.
					v.setBackgroundColor(-1);
				}
				break;
			// At level 2 the second ancestor row takes the header colour with its alpha changed
			// from ff to 7f, about half opaque; this happens only if the colour string begins with
			// lowercase "#ff".
			case 2:
				if (this.position == 0)
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.owner).getString(R.color.city_listitem_backgroundupcolor_onlevel)));
				else if (this.position == 1)
					v.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(adapter.owner).getString(R.color.city_listitem_backgroundupcolor_onlevel).replace("#ff", "#7f")));
				else {
					v.setBackgroundColor(-1);
				}
				break;
			default:
				v.setBackgroundColor(-1);
			}
		}

		// Returning false leaves the event unconsumed, so the row's OnClickListener still fires.
		return false;
	}
}
