/*
 * Supplies the rows of the share list, where each position maps to a ShareItem in the given list.
 * Each row shows that item's icon resource and label. A row is inflated once and then reused, and
 * a ShareViewHolder is kept in the view's tag so reused rows skip the findViewById lookups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.ShareActivity;

import java.util.List;

public final class ShareAdapter extends BaseAdapter
{
  /**
   * The list is kept by reference, so its current contents decide getCount and getView. Every
   * entry must be a ShareItem, because getView casts each one.
   */
  public ShareAdapter(ShareActivity paramShareActivity, Context paramContext, List paramList)
  {
	  this.activity = paramShareActivity;
    this.context = paramContext;
    this.items = paramList;
    inflater = LayoutInflater.from(this.context);
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup viewGroup)
  {
    ShareViewHolder holder;
    View view;
    if (paramView == null)
    {
      holder = new ShareViewHolder(this.activity);
      view = inflater.inflate(2130903160,null);
      holder.icon = ((ImageView)view.findViewById(2131362219));
      holder.label = ((TextView)view.findViewById(2131362220));
      view.setTag(holder);
    }
    else
    {
      // A reused row always carries the holder that was set when it was first inflated.
      holder = (ShareViewHolder) paramView.getTag();
      view = paramView;
    }
    holder.icon.setImageResource(((ShareItem)this.items.get(paramInt)).iconRes);
    holder.label.setText(((ShareItem)this.items.get(paramInt)).label);

    return view;
  }
  
  private ShareActivity activity;
  private LayoutInflater inflater;
  private List items;
  private Context context;
}
