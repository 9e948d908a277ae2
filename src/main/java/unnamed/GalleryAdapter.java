/*
 * Turns a list of ActionItem entries into gallery_show rows for a CListGalleryView and reuses row
 * views through a GalleryViewHolder tag. Each row's title colour shows whether its position is the
 * gallery's selected index, and its icon depends on the item's category. A click on the title
 * selects that item and starts the gallery's load through GalleryItemClickListener2.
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
import cn.ralrotra.client2119934.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter
{
	final CListGalleryView gallery;
	private LayoutInflater inflater;
	private ArrayList items;
	
	public GalleryAdapter(CListGalleryView gallery, ArrayList items)
	{
		super();
		this.gallery = gallery;
		this.items = items;
		// The inflater comes from the gallery's activity, so the gallery must already have one
		// when the adapter is built.
		inflater = (LayoutInflater) CListGalleryView.getActivity(gallery).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	public final long getItemId(int position)
	{
		// Positions double as ids, so an id follows the position, not the entry, when the list
		// changes.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View holder = convertView;
		GalleryViewHolder viewHolder = null;
		// Every entry is cast to ActionItem; for a null entry the method returns convertView as
		// given.
		ActionItem item = (ActionItem) items.get(position);
		if (item != null)
		{
			// A recycled view without a holder tag is handled like no view and a new row is
			// inflated.
			if (holder == null || holder.getTag() == null)
			{
				viewHolder = new GalleryViewHolder(this);
				holder = inflater.inflate(R.layout.gallery_show, null);
				viewHolder.title = (TextView) holder.findViewById(R.id.title);
				viewHolder.icon = (ImageView) holder.findViewById(R.id.icon1);
				holder.setTag(viewHolder);
			}
			else
			{
				viewHolder = (GalleryViewHolder) holder.getTag();
			}

			if (CListGalleryView.getSelectedIndex(gallery) == position)
			{
				viewHolder.title.setTextColor(gallery.getResources().getColor(R.color.list_text_normal));
			}
			else
			{
				viewHolder.title.setTextColor(gallery.getResources().getColor(R.color.list_comment));
			}
			// Only categories 10 and 11 set an icon; for other values the icon view is left
			// unchanged.
			if (item.category == 10) 
    		{
    			viewHolder.icon.setImageResource(R.drawable.new_list);	
    		}
    		else if (item.category == 11)
    		{
    			viewHolder.icon.setImageResource(R.drawable.new_photo);
    		}			
			viewHolder.title.setText(item.actionName);
			viewHolder.title.setOnClickListener(new GalleryItemClickListener2(this, item));
		}
		return holder;
	}
}
