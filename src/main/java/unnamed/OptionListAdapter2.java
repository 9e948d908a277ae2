/*
 * Adapter that lists ActionItem options for a CListGridView. Each row is built from option_item7,
 * with a label and an icon. The row at the grid's selected index gets the highlight color and the
 * others the normal color. Each label gets an OptionClickListener that selects its option and
 * starts the grid loading.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGridView;

import java.util.ArrayList;

public final class OptionListAdapter2 extends BaseAdapter {

	final CListGridView grid;
	private ArrayList items;
	private LayoutInflater inflater;

	public OptionListAdapter2(CListGridView grid, ArrayList items) {
		super();
		this.grid = grid;
		this.items = items;
		inflater = (LayoutInflater) CListGridView.getActivity(grid).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int p) {
		return p;
	}

	@Override
	public final View getView(int i, View view, ViewGroup vg) {
		ActionItem option = (ActionItem) items.get(i);
		OptionViewHolder viewHolder;
		if (option != null) {
			// A view without a tag is inflated anew, because the holder in the tag is what lets a
			// recycled row skip findViewById.
			if (view == null || view.getTag() == null) {
				viewHolder = new OptionViewHolder(this);
				view = inflater.inflate(R.layout.option_item7, null);
				viewHolder.label = (TextView) view.findViewById(R.id.option_label);
				viewHolder.icon = (ImageView) view.findViewById(R.id.option_image);
				view.setTag(viewHolder);
			} else {
				viewHolder = (OptionViewHolder) view.getTag();
			}

			// Both colors are set explicitly, since a recycled row would otherwise keep the color
			// of the row it last showed.
			if (CListGridView.getSelectedIndex(grid) == i) {
				viewHolder.label.setTextColor(this.grid.getResources().getColor(R.color.option_highlight));
			}else {
				viewHolder.label.setTextColor(this.grid.getResources().getColor(R.color.option_normal));
			}
			// Only categories 10 and 11 set an icon. For any other category the icon keeps
			// whatever the recycled row or the layout gave it.
			if(option.category == 10){
				viewHolder.icon.setImageResource(R.drawable.hotthread);
			} else if(option.category == 11){
				viewHolder.icon.setImageResource(R.drawable.recommend2);
			}
			viewHolder.label.setText(option.actionName);
			viewHolder.label.setOnClickListener(new OptionClickListener(this, option));
		}

		// For a null option the incoming view, which may be null, is returned unchanged.
		return view;

	}
}
