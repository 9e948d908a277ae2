package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//按键名把Map列表的值绑定到视图（文字、图片资源或Bitmap），可按前缀过滤
public final class MapListAdapter extends BaseAdapter implements Filterable
{
	List data;
	ArrayList originalData;
	String[] keys;
	int[] viewIds;
	private int resource;
	private LayoutInflater inflater;

	public MapListAdapter(Context context, List data, int resource, String[] keys, int[] viewIds)
	{
		this.data = data;
		this.resource = resource;
		this.keys = keys;
		this.viewIds = viewIds;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount()
	{
		return data.size();
	}

	public Object getItem(int position)
	{
		return data.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView != null ? convertView : inflater.inflate(resource, parent, false);
		Map map = (Map) data.get(position);
		for (int i = 0; i < viewIds.length; i++)
		{
			View v = view.findViewById(viewIds[i]);
			Object value = map.get(keys[i]);
			if (v instanceof TextView)
			{
				((TextView) v).setText(value == null ? "" : value.toString());
			}
			else if (v instanceof ImageView && value instanceof Bitmap)
			{
				((ImageView) v).setImageBitmap((Bitmap) value);
			}
			else if (v instanceof ImageView && value instanceof Integer)
			{
				((ImageView) v).setImageResource(((Integer) value).intValue());
			}
		}
		return view;
	}

	public Filter getFilter()
	{
		return new SearchFilter(this, (byte) 0);
	}
}
