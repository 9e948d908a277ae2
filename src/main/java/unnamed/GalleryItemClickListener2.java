/*
 * Click handler for one gallery title. It records the clicked ActionItem as the gallery's selected
 * item before it starts loading, so the load sees the new selection.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGalleryView;

final class GalleryItemClickListener2 implements View.OnClickListener
{
	private GalleryAdapter adapter;
	private ActionItem item;
	
	GalleryItemClickListener2(GalleryAdapter adapter, ActionItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	public final void onClick(View v)
	{
		CListGalleryView.setSelectedItem(adapter.gallery, item);
		CListGalleryView.startLoading(adapter.gallery);
	}
}
