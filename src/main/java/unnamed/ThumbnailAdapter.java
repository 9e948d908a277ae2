/*
 * Supplies the related-goods grid: each entry of the list stored on the page view becomes a cell
 * showing a 96dp thumbnail and its sell price, with a click listener bound to that entry; cell
 * views are recycled through a holder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList items;
    BaseActivity activity;

    public ThumbnailAdapter(CommodityDetailPageView activity, BaseActivity context) {
        this.activity = context;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is fetched once here and the adapter keeps that reference for its lifetime.
        this.items = CommodityDetailPageView.getItemList(activity);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        RelateGoodsInfo info = (RelateGoodsInfo) this.items.get(position);
        View itemView;

        if (info != null) {
            ThumbnailHolder holder;

            // A recycled view is reused only if it carries a holder tag; otherwise a fresh cell is
            // inflated and its image and text views are cached in a new holder.
            if (convertView != null && convertView.getTag() != null) {
                holder = (ThumbnailHolder) convertView.getTag();
                itemView = convertView;
            } else {
                holder = new ThumbnailHolder(this, (byte) 0);
                itemView = this.inflater.inflate(R.layout.related_item, null);
                holder.image = (ImageView) itemView.findViewById(R.id.img);
                holder.title = (TextView) itemView.findViewById(R.id.text);
                itemView.setTag(holder);
            }

            if (!info.picture.equals("")) {
                int size = AppUtils.dpToPx(this.activity, 96.0F);
                this.activity.resourceManager.loadImage(this.activity, ApiClient.buildThumbnailUrl(
                        this.activity, info.picture, size, size), holder.image,
                        this.activity.leftShadowBitmap, size, size, null, 0);
            } else {
                // Clearing the image here, and the text below, keeps a recycled cell from showing
                // the previous entry's picture or price.
                holder.image.setImageDrawable(null);
            }

            if (!info.sellPrice.equals("")) {
                holder.title.setText(info.sellPrice);
            } else {
                holder.title.setText("");
            }

            itemView.setOnClickListener(new ThumbnailClickListener(this, info));
        } else {
            // A null entry yields convertView unchanged, which may itself be null.
            itemView = convertView;
        }

        return itemView;
    }
}
