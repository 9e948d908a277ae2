/*
 * Inflates a layout looked up by its resource name into this container and sizes it to the page
 * width at an 8:5 ratio.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 * 按布局名载入的容器
 */
public final class InflatedLayout extends LinearLayout
{
	public View view;
	
	public InflatedLayout(ModulePageLayout layout, Context context, String layoutName)
	{
		super(context);
		// With a root given, View.inflate returns that root, so view is this container itself.
		this.view = View.inflate(context, AppUtils.getLayoutId(context, layoutName), this);
		// Height is width times 5/8 in integer math; e.g. a page width of 800 gives 500, and 801
		// also gives 500.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ModulePageLayout.getPageWidth(layout), ModulePageLayout.getPageWidth(layout) * 5 / 8);
		this.view.setLayoutParams(params);
	}
}
