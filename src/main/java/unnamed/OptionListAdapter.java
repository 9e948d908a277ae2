/*
 * Feeds the option menu list: each OptionItem becomes a row with its label, an icon found by name
 * and a click listener picked by its action code. Rows are reused through an ItemHolder kept in
 * the view tag. The activity's shiftIcons flag changes which icon name a position maps to, and
 * each bind also sets a touch listener and the list's background.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.OptionListActivity;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {
	
	final OptionListActivity activity;
    
    /**
     * The constructor replaces this list with the caller's, which the adapter then reads directly.
     */
    ArrayList items = new ArrayList();
    private LayoutInflater inflater;
    
    public OptionListAdapter(OptionListActivity activity, Context paramContext, ArrayList paramArrayList) {
    	this.activity = activity;
        this.items = paramArrayList;
        this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        // The action code is the row id, so two rows with the same action share an id.
        return ((OptionItem)this.items.get(paramInt)).action;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    	OptionItem item = (OptionItem) items.get(paramInt);
    	
        // A null entry skips binding and returns the given convert view unchanged, which may
        // itself be null.
        if (item != null) {
        	ItemHolder holder;
            
            // Only a tagged view carries an ItemHolder, so an untagged one is inflated afresh.
            if ((paramView == null) || (paramView.getTag() == null)) {
                holder = new ItemHolder(this);
                paramView = this.inflater.inflate(2130903148, null);
                
                holder.title = ((TextView) paramView.findViewById(2131361877));
                holder.icon = ((ImageView) paramView.findViewById(2131361868));
                paramView.setTag(holder);
            } else {
                holder = (ItemHolder) paramView.getTag();
            }
            
            holder.title.setText(item.label);
            
            if (activity.shiftIcons) {
                // after the first row, icon names skip one index; rows past 5 get no icon
                switch (paramInt)
                {
                case 0:
                	holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + paramInt));
                	break;
                // For example, position 3 loads icon_menu4, while position 0 still loads
                // icon_menu0.
                case 1: holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + (paramInt+1)));
                	break;
                case 2: holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + (paramInt+1)));
                	break;
                case 3: holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + (paramInt+1)));
                	break;
                case 4: holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + (paramInt+1)));
                	break;
                case 5: holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + (paramInt+1)));
                	break;
                // Positions above 5 leave the ImageView untouched, so a reused row keeps the icon
                // it showed before.
                default:
                	break;
                }
            } else {
            	// Without shifting, position n loads icon_menun; position 2 loads icon_menu2.
            	holder.icon.setImageResource(AppUtils.getDrawableId(activity, "icon_menu" + paramInt));
            }
            

            // Codes 1 to 7 each set their own listener; any other code sets none, so a reused view
            // keeps its previous row's listener.
            switch (item.action)
            {
            default:
                break;
            case 1:
                paramView.setOnClickListener(new OpenScannerClickListener(this));
                break;
            case 2:
                paramView.setOnClickListener(new SettingsClickListener(this));
                break;
            case 3:
                paramView.setOnClickListener(new UpdateClickListener(this));
                break;
            case 4:
                paramView.setOnClickListener(new OpenWebPageListener(this));
                break;
            case 5:
                paramView.setOnClickListener(new AccountInfoClickListener(this));
                break;
            case 6:
                paramView.setOnClickListener(new PayRequestClickListener(this));
                break;
            case 7:
                paramView.setOnClickListener(new LogoutClickListener(this));
                break;
            }
            // A new touch listener with the current position replaces the one from the view's
            // earlier row.
            paramView.setOnTouchListener(new ItemBackgroundTouchListener(this, paramInt));
            activity.optionList.setBackgroundResource(2130837825);
        }
        return paramView;
    }
}
