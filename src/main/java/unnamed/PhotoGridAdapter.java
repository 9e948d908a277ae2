/*
 * Supplies square image cells for a grid of users on the detail page. Each entry is a UserBrief
 * whose headUrl is loaded into a new ImageView, and a tap on the cell goes to HpUidClickListener2
 * with that user.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class PhotoGridAdapter extends BaseAdapter {

    public PhotoGridAdapter(WeShopDetailPageView page, ArrayList photo) {
    	this.page = page;
        photos = photo;
    }

    public final int getCount() {
        return photos.size();
    }

    public final Object getItem(int i) {
        return photos.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    /**
     * A new ImageView is made for every non-null entry, so convertView is not reused. A null entry
     * returns convertView as passed, which may be null.
     */
    public final View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        UserBrief brief = (UserBrief)photos.get(i);
        if(brief != null) {
        	view = new ImageView(WeShopDetailPageView.getActivity(page));
        	// The cell edge is an eighth of the screen width, e.g. 1080 / 8 = 135 pixels. The same
        	// size is used for the layout and for the image load.
        	view.setLayoutParams(new AbsListView.LayoutParams(
        		WeShopDetailPageView.getActivity(page).screenWidth / 8,
        		WeShopDetailPageView.getActivity(page).screenWidth / 8));
        	WeShopDetailPageView.getActivity(page).resourceManager.loadImage(
        		WeShopDetailPageView.getActivity(page), brief.headUrl, (ImageView)view,
        		WeShopDetailPageView.getActivity(page).screenWidth / 8,
        		WeShopDetailPageView.getActivity(page).screenWidth / 8, null, 0);
        	((ImageView)view).setOnClickListener(new HpUidClickListener2(this, brief));
        }
        return view;
    }
    
    final WeShopDetailPageView page;
    private ArrayList photos;

}
