/*
 * Binds a list of ActionItems to grid cells that show an icon and a title, and highlights the cell
 * whose position matches the grid view's selected index. Tapping a title passes its action to
 * GridItemClickListener2, which selects that action and starts loading on the same grid view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGridImgTxtView;

import java.util.ArrayList;

public final class GridImgTxtAdapter extends BaseAdapter {
	final CListGridImgTxtView gridView;
	private ArrayList items;
	private LayoutInflater inflater;

	public GridImgTxtAdapter(CListGridImgTxtView view, ArrayList arrayList) {
		super();
		this.gridView = view;

		this.items = arrayList;
		inflater = (LayoutInflater) CListGridImgTxtView.getActivity(view).getSystemService(
				"layout_inflater");
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionItem item = (ActionItem) items.get(position);
		// A null item returns convertView untouched, which is null when there was nothing to
		// recycle.
		if (item != null) {
			GridViewHolder2 viewHolder;
			// Any recycled view with a tag is treated as holding a GridViewHolder2.
			if (convertView == null || convertView.getTag() == null) {
				viewHolder = new GridViewHolder2(this);
				convertView = inflater.inflate(R.layout.grid_imgtxt_item, null);

				viewHolder.title = (TextView) convertView
						.findViewById(2131361877);
				viewHolder.image = (ImageView) convertView
						.findViewById(2131362017);

				convertView.setTag(viewHolder);
			}else{
				viewHolder = (GridViewHolder2) convertView.getTag();
			}
			
			// The title color marks selection: the selected index gets actionbar_selected and
			// every other cell gets actionbar_unselected.
			if(CListGridImgTxtView.getSelectedIndex(gridView) == position){
				viewHolder.title.setTextColor(gridView.getResources().getColor(R.color.actionbar_selected));
			}else{
				viewHolder.title.setTextColor(gridView.getResources().getColor(R.color.actionbar_unselected));
			}

			// Category 10 shows the browser icon and category 11 the map icon; other categories
			// leave the image view unchanged.
			if(item.category == 10){
				viewHolder.image.setImageResource(R.drawable.browser);
			}else if(item.category == 11){
				viewHolder.image.setImageResource(R.drawable.google_map);
			}
			viewHolder.title.setText(item.actionName);
			// The listener is set on the title view, so only taps on the text select the action. A
			// new listener on each bind ties it to the current item.
			viewHolder.title.setOnClickListener(new GridItemClickListener2(this, item));
		}

		return convertView;
	}
}
