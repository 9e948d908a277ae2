/*
 * Inflates the list_container layout into this linear layout and exposes the MyListView found
 * there as listView; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyListView;

/**
 * 容纳 MyListView 的 view
 */
public final class ListContainer extends LinearLayout
{
	public ListContainer(ModulePageLayout layout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.list_container, this);
		this.listView = (MyListView)this.findViewById(R.id.myList);
	}
	
	public MyListView listView;
}
