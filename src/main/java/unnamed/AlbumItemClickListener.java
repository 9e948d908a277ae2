/*
 * Opens the album screen from a list of an item's pictures: a tap at any position starts
 * AlbumActivity with the whole picture list of the detail page's item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.AlbumActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	
	public AlbumItemClickListener(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(page),
			AlbumActivity.class);
		intent.putExtra("isExtends", true);
		// toArray with a zero-length String array copies the list into a String[] so it can travel
		// as an Intent array extra.
		intent.putExtra("piclist",
			(String[]) WeShopDetailPageView.getItemInfo(page).itemInfo.pictureList.toArray(new String[0]));

		WeShopDetailPageView.getActivity(page).startActivity(intent);
	}
	
	private WeShopDetailPageView page;
	
}
