/*
 * Builds list rows from LinkItem objects, reusing any convertView the list supplies and otherwise
 * inflating content_full_row. Each non-null item gets an alternating background and a touch
 * listener. A MoreTopicsMarker becomes a load-more row while the list view is not busy. Every
 * other item gets a title, an optional icon and an action button whose behaviour depends on how
 * many actions the item has.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListFullView;

import java.util.ArrayList;

public final class PlainListAdapter extends AnimatedListAdapter
{
	final CListFullView listView;
	BaseActivity activity;
	private int layoutResId;
	private LayoutInflater inflater;
	ArrayList items3;

	PlainListAdapter(CListFullView listView, BaseActivity activity, ScrollSpeedListener scrollListener, ArrayList items)
	{
		super(activity, scrollListener, items);
		this.listView = listView;
		this.items3 = items;
	    this.layoutResId = R.layout.content_full_row;
	    this.activity = activity;
	    this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return this.items3.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.items3.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getItemView(int position, View convertView, ViewGroup parent)
	{
		// Always content_full_row, fixed in the constructor.
		int resID = this.layoutResId;

		if (convertView == null)
		{
			// Inflating against the parent without attaching keeps the layout parameters from the
			// XML; the list adds the view itself.
			convertView = inflater.inflate(resID, parent, false);
		}

		LinkItem item3 = (LinkItem)this.items3.get(position);
		// A null item returns the view unbound.
		if (item3 != null)
		{
			// 控制背景变色，奇偶行交替
			if (position % 2 == 1)
			{
				convertView.setBackgroundColor(convertView.getResources().getColor(R.color.list_row5));
			}
			else
			{
				convertView.setBackgroundColor(convertView.getResources().getColor(R.color.list_row6));
			}
			
			// A new listener per bind holds the current position, because recycled views would
			// otherwise keep an old one.
			convertView.setOnTouchListener(new TouchHighlightListener(this, position));
			
			if (item3 instanceof MoreTopicsMarker)
			{
				// While busy, the marker row keeps whatever a recycled view already showed.
				if (CListFullView.isBusy(listView) == false)
				{
					// 加载更多的...
					TextView titleText = (TextView)convertView.findViewById(R.id.rowTitle);
					titleText.setVisibility(View.VISIBLE);
					titleText.setText(Html.fromHtml(item3.cataName));
					convertView.findViewById(R.id.rowSummary).setVisibility(View.GONE);
					convertView.findViewById(2131362042).setVisibility(View.GONE);
					convertView.setOnClickListener(new ReloadClickListener2(this));
				}
			}
			else
			{
				convertView.setClickable(true);
				convertView.setOnClickListener(new FilterClickListener(this, item3));
				convertView.findViewById(R.id.iconLayout).setVisibility(View.GONE);
				// The icon URL is passed to loadImage as stored, with no size arguments.
				if (item3.img.equals("") == false)
				{
					ImageView imageIcon = (ImageView)convertView.findViewById(R.id.row_icon);
					activity.resourceManager.loadImage(activity, item3.img, imageIcon, activity.leftShadowBitmap, 0, 0, null, 0);
				}
				TextView titleText = (TextView)convertView.findViewById(R.id.rowTitle);
				titleText.setVisibility(View.VISIBLE);
				titleText.setText(Html.fromHtml(item3.cataName));
				convertView.findViewById(R.id.rowSummary).setVisibility(View.GONE);

				Button buttonView = (Button)convertView.findViewById(R.id.rowButton);
				// More than one action shows a ">>" button handled by SendClickListener2; exactly
				// one shows a button labelled with that action's name and handled by
				// DeleteClickListener; none hides the button.
				if (item3.actionItems.size() > 1)
				{
					buttonView.setVisibility(View.VISIBLE);
					buttonView.setText(">>");
					buttonView.setOnClickListener(new SendClickListener2(this, item3));
				}
				else if (item3.actionItems.size() == 1)
				{

					// 只有1个的话就显示它就可以了
					buttonView.setVisibility(View.VISIBLE);
					buttonView.setText(((ActionItem)item3.actionItems.get(0)).actionName);
					buttonView.setOnClickListener(new DeleteClickListener(this, item3));
				}
				else
				{
					buttonView.setVisibility(View.GONE);
				}
			}
		}

		return convertView;
	}
}
