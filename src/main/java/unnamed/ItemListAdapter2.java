/*
 * Binds a list of LinkItem entries to recycled row views for a CListView, all built from one
 * common row layout. getItemView picks one of two renderings per entry: a text-only row for
 * TextListItem entries, or a full row with thumbnail, text and an action button whose label and
 * listener depend on how many action items the entry holds. getCount and getItem read the same
 * ArrayList that is handed to the superclass, so rows follow whatever that list contains.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.CListView;

import java.util.ArrayList;

final public class ItemListAdapter2 extends AnimatedListAdapter
{
	private int layoutId;
	private LayoutInflater inflater;
	/**
	 * Each element is cast to LinkItem when its row is bound, so every non-null entry must be a
	 * LinkItem or a subclass of it.
	 */
	ArrayList items4;
	BaseActivity activity;
	/**
	 * Queried for its loading state when a text-only row is bound.
	 */
	final CListView listView;

	
	ItemListAdapter2(CListView paramCListView, BaseActivity paramBaseActivity, ScrollSpeedListener paramScrollSpeedListener, ArrayList paramArrayList)
	{
		super(paramBaseActivity, paramScrollSpeedListener, paramArrayList);
		this.listView = paramCListView;
		this.items4 = paramArrayList;
		this.layoutId = R.layout.list_item_common_fit2;
		this.activity = paramBaseActivity;
		this.inflater = ((LayoutInflater)paramBaseActivity.getSystemService("layout_inflater"));
	}
	
	@Override
	public final View getItemView(int position, View paramView, ViewGroup paramViewGroup)
	{
		int i = this.layoutId;
		// A new row is inflated only when no recycled view is supplied; attachToRoot is false
		// because the list attaches the returned view itself.
		if (paramView == null)
			paramView = this.inflater.inflate(i, paramViewGroup, false);
		LinkItem listItem4 = (LinkItem)this.items4.get(position);
		// A null entry returns the view untouched, so a recycled row keeps its previous contents.
		if (listItem4 != null)
		{
			// The listener and background are set again on every bind because a recycled view
			// still carries whatever the previous row set.
			paramView.setOnTouchListener(new ItemTouchListener(this));
			paramView.setBackgroundColor(paramView.getResources().getColor(R.color.all_off));
			if ((listItem4 instanceof TextListItem))
			{
				// While the list reports loading, the text fields of a recycled view are not
				// rewritten.
				if (!CListView.isLoading(listView))
				{
					TextView localTextView = (TextView)paramView.findViewById(R.id.text_list_item);
					localTextView.setVisibility(View.VISIBLE);
					localTextView.setText(Html.fromHtml(listItem4.cataName));
					localTextView.setMinLines(2);
					paramView.findViewById(R.id.divide).setVisibility(View.GONE);
					paramView.findViewById(R.id.common_img).setVisibility(View.GONE);
					paramView.setOnClickListener(new ItemClickListener7(this));
				}
			}
			else
			{
				paramView.setClickable(true);
				paramView.setOnClickListener(new ActionClickListener5(this, listItem4));
				ImageView localImageView = (ImageView)paramView.findViewById(R.id.common_icon);
				// img and cataName must be non-null, since equals is called on them; an empty
				// string hides the matching view.
				if (!listItem4.img.equals(""))
				{
					localImageView.setVisibility(View.VISIBLE);
					localImageView.setMinimumWidth(60);
					localImageView.setMinimumHeight(60);
					this.activity.resourceManager.loadImage(this.activity, ApiClient.buildThumbnailUrl(this.activity, listItem4.img, 0, 0), localImageView, this.activity.leftShadowBitmap, 60, 60, null, 0);
				}
				else
				{
					localImageView.setVisibility(View.GONE);
				}
				TextView localTextView = (TextView)paramView.findViewById(R.id.text_list_item);
				if (!listItem4.cataName.equals(""))
				{
					localTextView.setVisibility(View.VISIBLE);
					localTextView.setText(Html.fromHtml(listItem4.cataName));
					localTextView.setMinLines(2);
				}
				else
				{
					localTextView.setVisibility(View.GONE);
				}
				paramView.findViewById(R.id.divide).setVisibility(View.GONE);
				Button localButton = (Button)paramView.findViewById(R.id.common_action);
				// Three action items give a ">>" button wired to MoreClickListener, exactly one
				// gives a button labelled with that item's actionName, and zero hide the button.
				if (listItem4.actionItems.size() > 1)
				{
					localButton.setVisibility(View.VISIBLE);
					localButton.setText(">>");
					localButton.setOnClickListener(new MoreClickListener(this, listItem4));
				}
				else if (listItem4.actionItems.size() == 1)
				{
					localButton.setVisibility(View.VISIBLE);
					localButton.setText(((ActionItem)listItem4.actionItems.get(0)).actionName);
					localButton.setOnClickListener(new SingleActionClickListener(this, listItem4));
				}
				else
				{
					localButton.setVisibility(View.GONE);
				}
			}
		}
		return paramView;
	}

	@Override
	public final int getCount()
	{
		return this.items4.size();
	}

	@Override
	public final Object getItem(int paramInt)
	{
		return this.items4.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt)
	{
		// The id is just the position, so ids shift whenever the list changes.
		return paramInt;
	}
	
}
