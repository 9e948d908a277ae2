package unnamed;

import android.app.Activity;

import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyGallery;

import java.util.ArrayList;

// 自动滚动模块的画廊: 每 3 秒选中下一项, 到末尾后回到第一项; 手指按住时不滚动
public final class ScrollTask implements Runnable
{
	private ModulePageLayout page;
	private MyGallery gallery;
	private int index;

	public ScrollTask(ModulePageLayout page, HorizontalModuleView view, ArrayList items, ModuleStyle style)
	{
		this.page = page;
		this.gallery = view.gallery;
		this.index = view.index;
	}

	public ScrollTask(ModulePageLayout page, GalleryLayout view, ArrayList items)
	{
		this.page = page;
		this.gallery = view.gallery;
		this.index = view.index;
	}

	public final void run()
	{
		while (!((Activity)ModulePageLayout.getContext(this.page)).isFinishing())
		{
			try
			{
				Thread.sleep(3000L);
			}
			catch (InterruptedException e)
			{
				return;
			}
			if (!(Boolean)ModulePageLayout.getFlags(this.page).get(this.index))
			{
				this.page.handler.post(this::scroll);
			}
		}
	}

	private void scroll()
	{
		if (this.gallery.getSelectedItemPosition() < this.gallery.getCount() - 1)
			this.gallery.selectNext();
		else
			this.gallery.setSelection(0);
	}
}
