/*
 * Inflates the gallery layout, shows the page indicator, hides the hint area and registers this
 * gallery with the page layout by appending one entry to each of its two flag lists. The index of
 * those entries is kept so the touch listener set at the end can mark this gallery's slot while it
 * is touched.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyGallery;
import cn.ralrotra.client2119934.component.PointPageView;

/**
 * 滚动图片视图
 */
public final class GalleryLayout extends LinearLayout
{
	public MyGallery gallery;

	public PointPageView pointPager;

	final ModulePageLayout pageLayout;

	boolean enabled = true;

	int index;

	private RelativeLayout hint;

	/**
	 * 选中某页
	 */
	public final void setCurrentPage(int index)
	{
		pointPager.setPageIndex(index);
	}

	public GalleryLayout(ModulePageLayout pageLayout, Context context)
	{
		super(context);
		this.pageLayout = pageLayout;
		(LayoutInflater.from(context)).inflate(R.layout.gallery, this);
		this.gallery = (MyGallery) findViewById(R.id.myGallery);
		this.hint = ((RelativeLayout) this.findViewById(R.id.hintLayout));
		this.pointPager = ((PointPageView) this.findViewById(R.id.pageTag));
		this.pointPager.setVisibility(View.VISIBLE);
		this.hint.setVisibility(View.GONE);
		this.gallery.setSpacing(-1);
		// Starts false; GalleryTouchListener sets it true on press or move and false on release.
		ModulePageLayout.getFlags(pageLayout).add(Boolean.valueOf(false));
		ModulePageLayout.getDoneFlags(pageLayout).add(Boolean.valueOf(true));
		// The new entry is the last one, so its index is size minus one; e.g. after two earlier
		// galleries the list holds three entries and index is 2.
		this.index = ModulePageLayout.getFlags(pageLayout).size() - 1;
		this.gallery.setOnTouchListener(new GalleryTouchListener(this, pageLayout));
	}
}
