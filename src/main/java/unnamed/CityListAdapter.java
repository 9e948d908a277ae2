/*
 * List adapter for one level of the city picker. It shows each District's name in a recycled row
 * and colours the leading ancestor rows according to the selected level. It attaches fresh touch
 * and click listeners that carry the row position back to this adapter's list and owner view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopSelectCityView;

import java.util.ArrayList;

public final class CityListAdapter extends BaseAdapter {
	
	final WeShopSelectCityView owner;

	/**
	 * Raw list whose entries are cast to District. CityItemClickListener and CityLoadTask read it
	 * by position.
	 */
	public ArrayList cities = new ArrayList();
	private LayoutInflater inflater;

	public CityListAdapter(WeShopSelectCityView owner, Context context, ArrayList cities) {
		this.owner = owner;
		this.cities = cities;
		// "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name.
		this.inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
	}

	public final int getCount() {
		return this.cities.size();
	}

	public final Object getItem(int position) {
		return this.cities.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		final District city = (District) this.cities.get(position);
		// A null entry returns the recycled view unchanged, and that view can itself be null.
		if (city == null) {
			return view;
		}

		CityViewHolder holder;
		// A recycled view is reused only if its tag is a CityViewHolder; otherwise a new row is
		// inflated.
		if ((view == null) || (view.getTag() == null) || !(view.getTag() instanceof CityViewHolder)) {
			holder = new CityViewHolder(this, (byte) 0);
			view = this.inflater.inflate(R.layout.srh_city_list_item, null);

			holder.label = ((TextView) view.findViewById(R.id.city_label));
			view.setTag(holder);
		} else {
			holder = (CityViewHolder) view.getTag();
		}

		// An empty name leaves the label as it was, so a recycled row keeps the previous city's
		// text.
		if (!city.name.equals("")) {
			holder.label.setText(city.name);
		}
		
		// Listeners are replaced on every bind so they hold this row's current position.
		view.setOnTouchListener( new CityItemTouchListener( this, position ) );

		// Level 1 marks row 0 as an ancestor; level 2 marks rows 0 and 1, with row 1 half
		// transparent; every other row gets the plain item background.
		switch (WeShopSelectCityView.getSelectedIndex(this.owner)) {
		case 1:
			if (position == 0)
				view.setBackgroundResource(R.color.city_listitem_backgroundupcolor_onlevel);
			else
				view.setBackgroundResource(R.color.city_list_item_bg);
			break;
		case 2:
			if (position == 0)
				view.setBackgroundResource(R.color.city_listitem_backgroundupcolor_onlevel);
			else if (position == 1)
				view.setBackgroundColor(Color.parseColor(WeShopSelectCityView.getActivity(this.owner).getString(R.color.city_listitem_backgroundupcolor_onlevel).replace("#ff", "#7f")));
			else
				view.setBackgroundResource(R.color.city_list_item_bg);
			break;
		default:
			view.setBackgroundResource(R.color.city_list_item_bg);
		}
		view.setOnClickListener( new CityItemClickListener( this, position ) );

		return view;
	}
}
