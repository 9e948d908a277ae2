/*
 * Binds a list of ContentItem2 entries to rows inflated from module_item, styled from a
 * ModuleStyle and from colors that ModulePageLayout supplies. The constructor fixes the icon edge
 * in pixels once. getView then either reuses a row whose tag holds a ModuleItemViewHolder or
 * inflates and styles a new one. After that it fills the icon, title, summary and date for the
 * current item. Styling is applied only when a row is inflated, while content and listeners are
 * set on every call.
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
 * ListView 的 adapter.
 */
@SuppressWarnings("unchecked")
public final class ArticleAdapter extends BaseAdapter
{
	Context context;
	
	ModuleStyle style;
	
	/**
	 * The caller's list is kept by reference, not copied, so getCount and getItem read it
	 * directly.
	 */
	private ArrayList items;
	
	private LayoutInflater inflater;
	
	private int itemSize;
	
	final ModulePageLayout pageLayout;
	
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
	
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ModuleItemViewHolder holder;
		ContentItem2 item = (ContentItem2)this.items.get(position);

		// A view with no tag is inflated over rather than cast, so the holder lookup always has a
		// holder to read.
		if((convertView != null) && (convertView.getTag() != null))
		{
			holder = (ModuleItemViewHolder)convertView.getTag();
		}
		else
		{
			convertView = this.inflater.inflate(R.layout.module_item, null);
			holder = new ModuleItemViewHolder(this, (byte)0);
			holder.titleView = (TextView)convertView.findViewById(R.id.title);
			holder.iconView = (ImageView)convertView.findViewById(R.id.moduleIcon);
			holder.subtitleView = (TextView)convertView.findViewById(R.id.addDate);
			holder.timeView = (TextView)convertView.findViewById(R.id.subtitle);
			// applyStyle returns the font color, which is then given to all three text views
			// below.
			int fontColor = ModulePageLayout.applyStyle(this.pageLayout, convertView, this.style.bgColorType);
			
			// Types 8 and 9 stripe rows by position parity, e.g. position 0 takes the even color
			// and position 3 the odd one; 9 uses the Alt pair, and other values above 7 add
			// nothing here.
			if (this.style.bgColorType > 7)
			{
				if (this.style.bgColorType == 8)
				{
					if (position % 2 == 0)
					{
						convertView.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).evenRowColor);
					}
					else
					{
						convertView.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).oddRowColor);
					}

				}
				else if (this.style.bgColorType == 9)
				{
					if (position % 2 == 0)
					{
						convertView.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).evenRowColorAlt);
					}
					else
					{
						convertView.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).oddRowColorAlt);
					}
				}
			}
			
			holder.titleView.setTextColor(fontColor);
			holder.timeView.setTextColor(fontColor);
			holder.subtitleView.setTextColor(fontColor);
			
			// Zero leaves the container as the layout defines it; 1 picks altBorderBottomColor and
			// any other non-zero value picks borderBottomColor.
			if (this.style.borderBottomColorType != 0)
			{
				holder.container = convertView.findViewById(R.id.container);
				holder.container.setVisibility(View.VISIBLE);
				
				if (this.style.borderBottomColorType == 1)
				{
					holder.container.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).altBorderBottomColor);
				}
				else
				{
					holder.container.setBackgroundColor(ModulePageLayout.getColorScheme(this.pageLayout).borderBottomColor);
				}
			}
			
			convertView.setTag(holder);
		}
		
		// The icon is forced to an itemSize square, and the same size goes into the URL, so the
		// requested image matches the shown size.
		if(!item.img.equals(""))
		{
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.getLayoutParams().width = this.itemSize;
			holder.iconView.getLayoutParams().height = this.itemSize;
			ModulePageLayout.getImageLoader(this.pageLayout).loadImage(this.context,
					ApiClient.buildImageShowUrl(this.context, item.img, this.itemSize),
					holder.iconView, ModulePageLayout.getDefaultBitmap(this.pageLayout), this.itemSize, 0, null, 0);
		}
		else
		{
			holder.iconView.setVisibility(View.GONE);
		}

		holder.titleView.setVisibility(View.VISIBLE);
		holder.titleView.setText(Html.fromHtml(item.title));
		
		// When there is no summary, timeView is hidden and the title gets at least two lines.
		if((item.summary == null)||(item.summary.equals("")))
		{
			holder.titleView.setMinLines(2);
			holder.timeView.setVisibility(View.GONE);
		}
		else
		{
			holder.timeView.setText(Html.fromHtml(item.summary));
        	holder.timeView.setVisibility(View.VISIBLE);
		}
		
		// subtitleView is bound to R.id.addDate and carries the date; it is hidden when the date
		// is null or empty.
		if((item.addDate == null) || (item.addDate.equals("")))
		{
			holder.subtitleView.setVisibility(View.GONE);
		}
		else
		{
			holder.subtitleView.setText(Html.fromHtml(item.addDate));
        	holder.subtitleView.setVisibility(View.VISIBLE);
		}
		
		// Listeners are replaced on every bind so a reused row reports its current position and
		// item, not the ones it was built for.
		convertView.setClickable(true);
		convertView.setOnTouchListener(new ArticleTouchListener(this, position));
        convertView.setOnClickListener(new ModuleSelectListener(this, item));
		
		return convertView;
	}

	public ArticleAdapter(ModulePageLayout pageLayout, Context context, ArrayList items, ModuleStyle actualStyle)
	{
		this.pageLayout = pageLayout;
		this.items = items;
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
		this.style = actualStyle;
		
		// iconSize 1 maps to 32dp, 2 to 64dp, and 3 or any other value to 96dp, converted to
		// pixels by AppUtils.dpToPx.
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
