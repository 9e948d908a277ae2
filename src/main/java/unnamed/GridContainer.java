/*
 * Inflates the grid_container layout into this linear layout and exposes the MyGridView found
 * there as gridView; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyGridView;

/**
 * 容纳 MyGridView 的 view
 */
public final class GridContainer extends LinearLayout
{
	public GridContainer(ModulePageLayout layout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.grid_container, this);
		this.gridView = (MyGridView)this.findViewById(R.id.myGrid);
	}
	
	public MyGridView gridView;
}
