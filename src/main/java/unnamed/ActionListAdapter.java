/*
 * Adapter that turns a list of ActionItem entries into path rows for a CListView, each with a
 * title and an icon. Rows are inflated once and reused through an ActionViewHolder kept in the
 * view tag. The row at the list's selected index is coloured as on, and the others as off. Tapping
 * a title passes its action to ActionItemClickListener, which makes it the list's current item and
 * starts a load.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.CListView;

import java.util.ArrayList;

public final class ActionListAdapter extends BaseAdapter
{
	private ArrayList items; /* list<ActionItem> */
	private LayoutInflater inflater;
	/**
	 * Package-visible, like listView, because ActionItemClickListener reads both to start a load.
	 */
	BaseActivity activity;
	final CListView listView;

	
	public ActionListAdapter(CListView paramCListView, BaseActivity paramBaseActivity, ArrayList paramArrayList)
	{
		this.listView = paramCListView;
		this.activity = paramBaseActivity;
		this.items = paramArrayList;
		this.inflater = 
				(LayoutInflater)paramBaseActivity.getSystemService(
						"layout_inflater");
	}
	

	/* 覆盖父类 BaseAdapter 方法 */
	@Override
	public final int getCount() //get the number of items
	{
		return items.size();
	}
	
	/* 覆盖父类 BaseAdapter 方法 */
	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}
	
	/* 覆盖父类 BaseAdapter 方法 */
	@Override
	public final long getItemId(int position)
	{
		return position;
	}
	
	/* 覆盖父类 BaseAdapter 方法 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ActionItem actionItem = (ActionItem)items.get(position);
		View contentView = convertView;
		ActionViewHolder navigation;
		
		// A null item returns the convert view unchanged, and that view may itself be null.
		if (actionItem != null)
		{
			// A convert view without a tag has no holder to reuse, so a fresh row is inflated.
			if (contentView == null || contentView.getTag() == null)
			{
				navigation = new ActionViewHolder(this);
				contentView = inflater.inflate(R.layout.list_item_path, null);
				
				navigation.title = (TextView)contentView.findViewById(R.id.path);
				navigation.icon = (ImageView)contentView.findViewById(R.id.up_icon);

				contentView.setTag(navigation);
			}
			else
				navigation = (ActionViewHolder)contentView.getTag();
			
			if (CListView.getSelectedIndex(listView) == position)
				navigation.title.setTextColor(this.listView.getResources().getColor(R.color.path_on));
			else
				navigation.title.setTextColor(this.listView.getResources().getColor(R.color.path_off));
			
			// Only categories 10 and 11 set an icon; for any other category, a reused row keeps
			// the icon it showed last.
			if (actionItem.category == 10)
				navigation.icon.setImageResource(R.drawable.ic_all01);
			else if (actionItem.category == 11)
				navigation.icon.setImageResource(R.drawable.ic_all_topic01);
			
			navigation.title.setText(actionItem.actionName);
			// A new listener is made on each bind, so a recycled row opens the item now bound to
			// it.
			navigation.title.setOnClickListener(new ActionItemClickListener(this, actionItem));
		}
		
		return contentView;
	}

}
