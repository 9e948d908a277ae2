package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 瀑布流: 子视图依次放入各列
 */
public class WaterWallLayout extends LinearLayout
{
	private int count = 0;

	public WaterWallLayout(Context context)
	{
		super(context);
	}

	public final void setColumn(int column)
	{
		for (int i = 0; i < column; i++)
		{
			LinearLayout columnLayout = new LinearLayout(getContext());
			columnLayout.setOrientation(VERTICAL);
			super.addView(columnLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F));
		}
	}

	@Override
	public void addView(View child)
	{
		((LinearLayout)getChildAt(this.count++ % getChildCount())).addView(child);
	}
}
