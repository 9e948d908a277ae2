package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyGallery;

/**
 * 横向滚动的模块视图
 */
public final class HorizontalModuleView extends LinearLayout
{
	public MyGallery gallery;
	final ModulePageLayout pageLayout;
	int index;

	public HorizontalModuleView(ModulePageLayout pageLayout, Context context)
	{
		super(context);
		this.pageLayout = pageLayout;
		this.gallery = new MyGallery(context);
		this.gallery.setSpacing(-1);
		addView(this.gallery);
		ModulePageLayout.getFlags(pageLayout).add(Boolean.valueOf(false));
		ModulePageLayout.getDoneFlags(pageLayout).add(Boolean.valueOf(true));
		this.index = ModulePageLayout.getFlags(pageLayout).size() - 1;
		this.gallery.setOnItemSelectedListener(new PageSelectListener(this, pageLayout));
	}
}
