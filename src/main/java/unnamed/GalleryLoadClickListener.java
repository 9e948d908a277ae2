/*
 * Click handler that reloads a gallery from page 1, with the clicked link's actionParam copied
 * onto the gallery's selected item.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGalleryView;

final class GalleryLoadClickListener implements View.OnClickListener
{
	private GalleryImageAdapter owner;
	private LinkItem item;
	
	GalleryLoadClickListener(GalleryImageAdapter owner, LinkItem item)
	{
		this.owner = owner;
		this.item = item;
	}
	
	public final void onClick(View v)
	{
		// Paging is reset, the refreshing flag set and a new loading dialog stored and shown
		// before the loader thread starts, so the loader starts from page 1 with the new
		// parameter.
		CListGalleryView.resetPage(owner.galleryView, 1);
		CListGalleryView.getSelectedItem(owner.galleryView).actionParam = this.item.actionParam;
		CListGalleryView.setRefreshing(owner.galleryView, true);
		CListGalleryView.setProgressDialog(owner.galleryView, LoadingDialog.create(v.getContext()));
		CListGalleryView.getProgressDialog(owner.galleryView).show();
		new Thread(CListGalleryView.getLoader(owner.galleryView)).start();
	}
}
