/*
 * Writes the touch state of its owner gallery into the page layout's first flag list at the
 * owner's index: true on press (0) or move (2), false on release (1); other actions leave it
 * unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 * 滚动图片监听
 */
final class GalleryTouchListener implements View.OnTouchListener
{
	private GalleryLayout owner;
	
	GalleryTouchListener(GalleryLayout layout, ModulePageLayout pageLayout)
	{
		this.owner = layout;
	}

	public final boolean onTouch(View v, MotionEvent event)
	{
		if((event.getAction() == 0) || (event.getAction() == 2))
		{
			ModulePageLayout.getFlags(this.owner.pageLayout).set(this.owner.index, true);
		}
		else if(event.getAction() == 1)
		{
			ModulePageLayout.getFlags(this.owner.pageLayout).set(this.owner.index, false);
		}
		return false;
	}
}
