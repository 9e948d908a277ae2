/*
 * Supplies the logistic timeline's rows from a list of logistics traces. Each row's child views
 * are looked up once and kept in a holder stored as the row's tag, so recycled rows skip the
 * lookups. The first row gets a corner background and white text, and the others get a transparent
 * background with dark grey text. A row shows its date header only when its trace has a non-empty
 * label.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopLogisticView;

import java.util.List;

public final class LogisticTimelineAdapter extends BaseAdapter {
	
	private BaseActivity activity;
	private WeShopLogisticView view;
	private LayoutInflater inflater;
	private List items;
	
	public LogisticTimelineAdapter(WeShopLogisticView weShopLogisticView, BaseActivity activity, List items) {
		this.view = weShopLogisticView;
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity);
		this.items = items;
	}
	
	/**
	 * Swaps the backing list without notifying, so callers follow with notifyDataSetChanged, as
	 * the logistics result runnable does.
	 */
	public final void setItems(List items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public final long getItemId(int arg0) {
		return (long) arg0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup arg2) {
		final LogisticViewHolder holder;
		
		// A recycled view without a tag is inflated afresh instead of being cast.
		if(convertView == null || convertView.getTag() == null) {
			holder = new LogisticViewHolder(view);
			convertView = inflater.inflate(R.layout.logistic_timeline_list_item, null);
			holder.dateView = (TextView) convertView.findViewById(R.id.logistic_date);
			holder.timeView = (TextView) convertView.findViewById(R.id.logistic_time);
			holder.stateView = (TextView) convertView.findViewById(R.id.logistic_state);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.logistic_last);
			convertView.setTag(holder);
		}
		else {
			holder = (LogisticViewHolder) convertView.getTag();
		}
		
		// Both branches set the background and both colours, so a recycled row never keeps the
		// first row's styling.
		if(position == 0) {
			holder.container.setBackgroundResource(R.drawable.logistic_corner_bg);
			holder.timeView.setTextColor(view.getResources().getColor(android.R.color.white));
			holder.stateView.setTextColor(view.getResources().getColor(android.R.color.white));
		}
		else {
			holder.container.setBackgroundResource(R.drawable.tranparent_bg);
			holder.timeView.setTextColor(Color.parseColor("#444649"));
			holder.stateView.setTextColor(Color.parseColor("#444649"));
		}
		
		
		final LogisticsTrace track = (LogisticsTrace) items.get(position);
		if(track.text == null || track.text.equals("")) {
			holder.dateView.setVisibility(View.GONE);
		}
		else {
			holder.dateView.setVisibility(View.VISIBLE);
			holder.dateView.setText(track.text);
		}
		// The time shown is the text from after the first space up to the last colon, so
		// hour:minute:second gives hour:minute. If that colon is missing or comes earlier, the
		// whole string is shown.
		final int timeStart = track.fTime.indexOf(" ") + 1;
		final int timeEnd = track.fTime.lastIndexOf(":");
		holder.timeView.setText(timeEnd >= timeStart ? track.fTime.substring(timeStart, timeEnd) : track.fTime);
		holder.stateView.setText(track.context);
		
		return convertView;
	}

}
