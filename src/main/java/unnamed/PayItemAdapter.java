/*
 * Adapts the activity's payTypes list of PayItem rows. Each row is inflated fresh from one layout
 * and gets a logo looked up by drawable name from its type. It also shows its label and carries a
 * PayItemClickListener bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.WeShopPayActivity;

import java.util.ArrayList;

public final class PayItemAdapter extends BaseAdapter {
    public PayItemAdapter(WeShopPayActivity weShopPayActivity, Context context) {
        activity = weShopPayActivity;
        // The adapter keeps the activity's own list, so getCount and getView see later changes to
        // payTypes without a new adapter.
        items = weShopPayActivity.payTypes;
        this.context = context;
        inflater = ((LayoutInflater) this.context.getSystemService("layout_inflater"));
    }

    final WeShopPayActivity activity;
    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        View localView = inflater.inflate(2130903150, null);
        ImageView localImageView = (ImageView) localView.findViewById(2131362041);
        TextView localTextView = (TextView) localView.findViewById(2131361826);
        // Types 3 and 4 map to paylogo_1 and paylogo_2, type 5 keeps paylogo_5, and any other type
        // n uses paylogo_n, so type 2 gives paylogo_2. getIdentifier returns 0 when no drawable
        // has that name.
        if (((PayItem) items.get(position)).type == 3)
            localImageView.setImageResource(activity.getResources().getIdentifier("paylogo_1", "drawable", activity.getPackageName()));
        else if (((PayItem) items.get(position)).type == 4)
            localImageView.setImageResource(activity.getResources().getIdentifier("paylogo_2", "drawable", activity.getPackageName()));
        else if (((PayItem) items.get(position)).type == 5)
            localImageView.setImageResource(activity.getResources().getIdentifier("paylogo_5", "drawable", activity.getPackageName()));
        else
            localImageView.setImageResource(activity.getResources().getIdentifier("paylogo_" + ((PayItem) items.get(position)).type, "drawable", activity.getPackageName()));
        localTextView.setText(((PayItem) items.get(position)).label);
        localView.setOnClickListener(new PayItemClickListener(this, position));
        return localView;
    }
}
