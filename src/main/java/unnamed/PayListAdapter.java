/*
 * Adapts PaylistActivity's payItems list of PayListItem rows. Each row is inflated from one layout
 * and shows its label and the drawable named paylogo_ plus its type. Each row also gets a
 * PayListClickListener bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.PaylistActivity;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter {
    public PayListAdapter(PaylistActivity paylistActivity, Context paramContext) {
        activity = paylistActivity;
        // The adapter keeps the activity's own list, so getCount and getView reflect later changes
        // to payItems.
        items = paylistActivity.payItems;
        context = paramContext;
        inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
    }

    final PaylistActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int paramInt) {
        return items.get(paramInt);
    }

    public final long getItemId(int paramInt) {
        return paramInt;
    }

    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        View localView = inflater.inflate(2130903150, null);
        ImageView localImageView = (ImageView) localView.findViewById(2131362041);
        TextView localTextView = (TextView) localView.findViewById(2131361826);
        // No remapping happens here, unlike PayItemAdapter: type 1 gives paylogo_1 and type 2
        // gives paylogo_2. getIdentifier yields 0 when the name is missing.
        localImageView.setImageResource(activity.getResources().getIdentifier("paylogo_" + ((PayListItem) items.get(paramInt)).type, "drawable", activity.getPackageName()));
        localTextView.setText(((PayListItem) items.get(paramInt)).label);
        localView.setOnClickListener(new PayListClickListener(this, paramInt));
        return localView;
    }
}
