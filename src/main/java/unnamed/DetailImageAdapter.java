/*
 * Feeds a list of image strings to full-width image rows on the detail page. Each row is inflated
 * once, sized to the screen width and stored as its own tag. Reused rows only get a new image load
 * at that same size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

import java.util.List;

/****
 * Adapter for the detail page images
 */
public final class DetailImageAdapter extends BaseAdapter {
	
	private WeShopDetailPageView view;
	/**
	 * Must hold Strings, since getView casts each item before building its thumbnail URL.
	 */
	private List items;
	private LayoutInflater inflater;

	public DetailImageAdapter(WeShopDetailPageView pageView, List items) {
		view = pageView;
		this.items = items;
		inflater =LayoutInflater.from(WeShopDetailPageView.getActivity(pageView));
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
		// the holder of the rendered item.
		final ImageView holder;

		// initialize the view if convertView is null
		if (convertView == null) {
			// inflate the template
			convertView = inflater.inflate(R.layout.detail_image_list_item, null);
			holder = (ImageView)convertView.findViewById(R.id.image_cover);
			holder.getLayoutParams().width = WeShopDetailPageView.getActivity(view).screenWidth ;
			// Height keeps a fixed ratio to width: a 1080-pixel screen gives 1080 * 739 / 1000 =
			// 798 pixels, with integer division dropping the remainder.
			holder.getLayoutParams().height = (WeShopDetailPageView.getActivity(view).screenWidth * 739 / 1000);
			holder.setScaleType(ImageView.ScaleType.CENTER_CROP);
			convertView.setTag(holder);	
		} else {
			// otherwise we will use the rendered template
			holder = (ImageView) convertView.getTag();
		}
		
		// The thumbnail is requested at the same width and height as the view, with the activity's
		// left shadow bitmap passed along to the loader.
		WeShopDetailPageView.getActivity(view).resourceManager.loadImage(WeShopDetailPageView.getActivity(view),
				ApiClient.buildThumbnailUrl(WeShopDetailPageView.getActivity(view), (String) items.get(position), WeShopDetailPageView.getActivity(view).screenWidth, (WeShopDetailPageView.getActivity(view).screenWidth * 739 / 1000)), 
				holder, WeShopDetailPageView.getActivity(view).leftShadowBitmap, WeShopDetailPageView.getActivity(view).screenWidth, (WeShopDetailPageView.getActivity(view).screenWidth * 739 / 1000), null, 0);
		
		return convertView;
	}
}
