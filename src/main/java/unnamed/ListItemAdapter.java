/*
 * Binds ContentItem2 entries to rows from list_item, each with an optional icon, title and
 * summary. The constructor converts style.iconSize to a pixel size. getView reuses a tagged row's
 * ListViewHolder or inflates a new one. It then shows or hides each part depending on whether its
 * value is empty, and colors the title and summary from the style.
 */
package unnamed;

import android.content.Context;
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
 * ListView 的 adapter.
 */
@SuppressWarnings("unchecked")
public final class ListItemAdapter extends BaseAdapter
{	
	private ModuleStyle style;
	
	private LayoutInflater inflater;
	
	private ArrayList items;
	
	private Context context;
	
	private int itemSize;
	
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
		return (long) position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ListViewHolder holder;
		ContentItem2 item = (ContentItem2)this.items.get(position);

		// An untagged convertView is inflated over rather than cast to a holder.
		if((convertView != null) && (convertView.getTag() != null))
		{
			holder = (ListViewHolder)convertView.getTag();
		}
		else
		{
			convertView = this.inflater.inflate(R.layout.list_item, null);
			holder = new ListViewHolder(this);
			holder.title = (TextView)convertView.findViewById(R.id.text);
			holder.subtitle = (TextView)convertView.findViewById(R.id.subtext);
			holder.image = (ImageView)convertView.findViewById(R.id.icon);
			convertView.setTag(holder);
		}

		// Unlike the icon in ArticleAdapter, this view keeps its layout size; itemSize only sets
		// the size of the requested image.
		if(!item.img.equals(""))
		{
			holder.image.setVisibility(View.VISIBLE);
			ModulePageLayout.getImageLoader(this.pageLayout).loadImage(this.context,
					ApiClient.buildImageShowUrl(this.context, item.img, itemSize),
					holder.image, ModulePageLayout.getDefaultBitmap(this.pageLayout), itemSize, 0, null, 0);
		}
		else
		{
			holder.image.setVisibility(View.GONE);
		}

		// Title and summary are set as plain text, not parsed as HTML; the title uses
		// style.fontColor and the summary uses style.selectedFontColor.
		if ((item.title == null) || (item.title.equals("")))
		{
			holder.title.setVisibility(View.GONE);
		}
		else
		{
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(item.title);
			holder.title.setTextColor(this.style.fontColor);
		}

		if ((item.summary == null) || (item.summary.equals("")))
		{
			holder.subtitle.setVisibility(View.GONE);
		}
		else
		{
			holder.subtitle.setVisibility(View.VISIBLE);
			holder.subtitle.setText(item.summary);
			holder.subtitle.setTextColor(this.style.selectedFontColor);
		}

		return convertView;
	}
	
	public ListItemAdapter(ModulePageLayout pageLayout, Context context, ArrayList items, ModuleStyle actualStyle)
	{
		this.pageLayout = pageLayout;
		this.context = context;
		this.items = items;
		this.inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
		this.style = actualStyle;
		
		// 1 gives 32dp, 2 gives 64dp, and 3 or any other value gives 96dp, converted to pixels by
		// AppUtils.dpToPx.
		switch(this.style.iconSize)
		{
			case 1:
				this.itemSize = AppUtils.dpToPx(this.context, 32.0F);
				break;
			case 2:
				this.itemSize = AppUtils.dpToPx(this.context, 64.0F);
				break;
			case 3:
				this.itemSize = AppUtils.dpToPx(this.context, 96.0F);
				break;
			default:
				this.itemSize = AppUtils.dpToPx(this.context, 96.0F);
		}

	}
}
