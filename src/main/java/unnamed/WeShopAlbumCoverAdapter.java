/*
 * Lists album groups as rows of category_list_item, each with a cover image and a title that
 * carries a count, and opens the album on tap through AlbumCoverClickListener. Rows are reused
 * through an AlbumCoverViewHolder tag. activity supplies the inflater and image loader, and view
 * is passed on so the click can read the cover view's albums.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAlbumCoverView;

import java.util.List;

public final class WeShopAlbumCoverAdapter extends BaseAdapter {

	final WeShopAlbumCoverView view;
	public List albums;
	public BaseActivity activity;
	
	public WeShopAlbumCoverAdapter(WeShopAlbumCoverView view, List albums, BaseActivity activity) {
		
		this.view = view;
		this.albums = albums;
	    this.activity = activity;
	    
	}

	@Override
	public int getCount() {
		
		return albums.size();

	}

	@Override
	public Object getItem(int position) {
		
		return albums.get(position);

	}

	@Override
	public long getItemId(int position) {
	
		return position;
	
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        
		ItemGroup item = (ItemGroup) albums.get(position);
		AlbumCoverViewHolder holder;
        
		// Unlike PersonDetailAdapter, this accepts any non-null tag as an AlbumCoverViewHolder.
		if (convertView == null || convertView.getTag() == null ){
			
			holder = new AlbumCoverViewHolder(view);

			LayoutInflater mInflater = LayoutInflater.from(activity);
			convertView = mInflater.inflate(R.layout.category_list_item, null);

			holder.cover = (ImageView) convertView.findViewById(R.id.img_category_phone);
			holder.title = (TextView) convertView.findViewById(R.id.tv_category_name);
			
			convertView.setTag(holder);
			
		}else
		    holder = (AlbumCoverViewHolder) convertView.getTag();
			
		// The cover comes from index 1 of the group's items, and the count in the title is size
		// minus one, so element 0 is left out of both. A group of size 4 shows index 1 as the
		// cover and "(3)".
		if ((item.items.size()) > 1 && item.items.get(1) != null) {
			
			activity.resourceManager
	        .loadImage(
	                activity,
	                 "" + item.items.get(1) ,
	                  holder.cover,
	                  null,
	                  0,
	                  0,
	                  null,
	                  5);
			
		} else
			holder.cover.setImageResource(R.drawable.no_cover);

		holder.title.setText(item.groupName
				+ "(" + (item.items.size()-1) + ")");
		// Each bind gets a new listener holding this position, so a recycled row opens its current
		// album.
		convertView.setOnClickListener(new AlbumCoverClickListener(this, position));
		return convertView;
	
	}

}
