/*
 * Shows ContentItem2 entries as grid cells from image_title_item, each an image of fixed size with
 * an optional title. The constructor splits the page width by the style's column count and derives
 * the cell height from scaleType. getView builds holders only for new views. It then picks an
 * image, falling back to a tweet picture for type 2 content that has no image of its own, and sets
 * the title according to viewStyle and hideText.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.ArrayList;

/**
 * GridView 的 adapter.
 */
@SuppressWarnings("unchecked")
public final class GridAdapter extends BaseAdapter
{
	private int viewStyle;
	
	private Context context;
	
	private LayoutInflater inflater;
	
	private ArrayList items;
	
	private ModuleStyle style;
	
	private int itemWidth;
	
	private int itemHeight;
	
	private ModulePageLayout pageLayout;
	
	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	public final long getItemId(int position)
	{
		return (long)position;
	}
	
	/**
	 * Column width in pixels from the constructor, e.g. a 720px page with 3 columns gives 240.
	 */
	public final int getItemWidth()
	{
		return this.itemWidth;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{

		GridViewHolder holder;
		String img;
		ContentItem2 slot = (ContentItem2)this.items.get(position);

		if (convertView == null)
		{
			holder = new GridViewHolder(this, (byte)0);
			convertView = this.inflater.inflate(R.layout.image_title_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.image);
			holder.image.getLayoutParams().width = this.itemWidth;
			holder.image.getLayoutParams().height = this.itemHeight;
			holder.text = (TextView)convertView.findViewById(R.id.text);
			
			// Text visibility is set once per inflated view: styles 0, 1 and 3 follow hideText,
			// style 2 always hides the text, and other values keep the layout default.
			switch (this.viewStyle)
			{
			case 0:
			case 1:
			case 3:
				if (this.style.hideText)
				{
					holder.text.setVisibility(View.GONE);
				}
				else
				{
					holder.text.setVisibility(View.VISIBLE);
					holder.text.getLayoutParams().width = this.itemWidth;
				}
				break;
			case 2:
				holder.text.setVisibility(View.GONE);
			}

			convertView.setTag(holder);
		}
		else
		{
			holder = (GridViewHolder)convertView.getTag();
		}

		// Only for type 2 items without their own image. If a retweet exists, its picture is used
		// even when empty, and the tweet's own picture is then not tried.
		if ((slot.cObject.type == 2) && (slot.cObject.tweet != null) && (slot.img.equals("")))
		{
			if (slot.cObject.tweet.reTweet != null)
			{
				if (!slot.cObject.tweet.reTweet.picture.equals(""))
				{
					img = slot.cObject.tweet.reTweet.picture;
				} 
				else img = "";
			} 
			else if (!slot.cObject.tweet.picture.equals(""))
			{
				img = slot.cObject.tweet.picture;
			}
			else
			{
				img = "";
			}
		} 
		else
		{
			img = slot.img;
		}

		// The thumbnail URL asks for exactly itemWidth by itemHeight so the loaded image fits the
		// cell.
		if (!img.equals(""))
		{
			ModulePageLayout.getImageLoader(this.pageLayout).loadImage(this.context,
					ApiClient.buildThumbnailUrl(this.context, img, this.itemWidth, this.itemHeight),
					holder.image, ModulePageLayout.getDefaultBitmap(this.pageLayout), this.itemWidth,
					this.itemHeight, null, 0);
		}

		// Titles are rebound only for styles 0 and 1; an empty title hides the text view.
		if ((this.viewStyle <= 1) && (!this.style.hideText))
		{
			if (!slot.title.equals(""))
			{
				holder.text.setVisibility(View.VISIBLE);
				holder.text.setText(Html.fromHtml(slot.title));
			}
			else
			{
				holder.text.setVisibility(View.GONE);
			}
		}

		return convertView;

	}
	
	public GridAdapter(ModulePageLayout pageLayout, Context context, ArrayList items, int viewStyle, ModuleStyle actualStyle)
	{
		this.viewStyle = 0;
		this.pageLayout = pageLayout;
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
		this.style = actualStyle;
		
		// A column count of zero or less means a single column spanning the page width.
		if(actualStyle.column > 0)
		{
			this.itemWidth = ModulePageLayout.getPageWidth(pageLayout) / actualStyle.column;
		}
		else
		{
			this.itemWidth = ModulePageLayout.getPageWidth(pageLayout);
		}
		
		// Heights are ratios of the width in integer math, multiplying first: for width 360, cases
		// 0 and 5 give 360*1000/1618 = 222, case 4 gives 3240/16 = 202, and case 2 or any unlisted
		// value gives 270.
		switch (actualStyle.scaleType)
		{
			case 0:
			case 5:
				this.itemHeight = itemWidth * 1000 / 1618;
				break;
			case 1:
				this.itemHeight = itemWidth;
				break;
			case 2:
				this.itemHeight = itemWidth * 3 / 4;
				break;
			case 3:
				this.itemHeight = itemWidth / 2;
				break;
			case 4:
				this.itemHeight = itemWidth * 9 / 16;
				break;
			case 6:
				this.itemHeight = itemWidth / 6;
				break;
			case 7:
				this.itemHeight = itemWidth / 3;
				break;
			default:
				this.itemHeight = itemWidth * 3 / 4;
		}
		
		this.viewStyle = viewStyle;
	}
	
}
