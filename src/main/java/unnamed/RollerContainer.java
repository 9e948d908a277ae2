/*
 * Inflates the roller_container layout into this linear layout and exposes the MyRoller found
 * there as roller; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyRoller;

/**
 * 滚动条
 */
public final class RollerContainer extends LinearLayout
{
	public MyRoller roller;
	
	public RollerContainer(ModulePageLayout layout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.roller_container, this);
		this.roller = (MyRoller)this.findViewById(R.id.myRoller);
	}
}
