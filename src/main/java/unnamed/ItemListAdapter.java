package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    private ArrayList items;
    final main activity;

    public ItemListAdapter(main aActivity, Context aContext, ArrayList aItems) {
        activity = aActivity;
        context = aContext;

        items = aItems;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int aPosition, View convertView, ViewGroup parent) {
        ActionItem ai = (ActionItem) getItem(aPosition);

        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null
                || !(convertView.getTag() instanceof ViewHolder)) {

            holder = new ViewHolder(this);

            convertView = inflater.inflate(R.layout.itemlist_iconitem2, null);

            convertView.findViewById(2131361833);

            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        String icon = ai.image;
        
        if(dm.density == 0.75)							// LDPI
			 icon = icon.replace("32x32", "48x48");
		else if (dm.density==1.0)						//MDPI
			 icon = icon.replace("32x32", "64x64");
		else if (dm.density==1.5)						//HDPI
			 icon = icon.replace("32x32", "96x96");
		else if (dm.density==2.0)						//XHDPI
			 icon = icon.replace("32x32", "128x128");
		else
			 icon = icon.replace("32x32", "64x64");
        
        holder.title.setText(ai.actionName);

    	if(MyApplication.sessionTimeout != 26){
    		
			if(aPosition != items.size()-1){
    		activity.appHelper.loadImage(context, ApiClient.buildThumbnailUrl(context, icon, 0, 0), holder.icon, null, 0, 0, null, 0);

				convertView.setOnClickListener(new AdapterItemClickListener(this, ai));
			}
			else {
				holder.icon.setImageResource(R.drawable.generalhub);
				holder.title.setText(activity.getResources().getString(R.string.strMoreSettings));
				convertView.setOnClickListener(new OpenOptionsClickListener(this));
			}
    	}
    	else {
    		activity.appHelper.loadImage(context, ApiClient.buildThumbnailUrl(context, icon, 0, 0), holder.icon, null, 0, 0, null, 0);
    		if(main.hasPinned(activity) && ai.actionType == 250 && MyApplication.launchCount > 0){
    			holder.subtitle.setVisibility(View.VISIBLE);
    			holder.subtitle.setText(""+MyApplication.launchCount);
    		}
    		else
    			holder.subtitle.setVisibility(View.GONE);

    		convertView.setOnClickListener(new ActionClickListener(this, ai));
    	}
        return convertView;
    }

}
