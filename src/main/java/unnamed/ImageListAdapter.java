/*
 * List adapter for ImageViewerActivity's menu of ActionItem rows. Each row is inflated with an
 * icon and a title and bound by the item's uiControl code, and rows are recycled through an
 * ImageViewHolder stored as the view tag. Code 100 becomes a button back to the main screen, and
 * code 105 a button that downloads the current image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.ImageViewerActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;

public final class ImageListAdapter
        extends BaseAdapter {
    final ImageViewerActivity activity;
    Context context;
    private LayoutInflater inflater;
    private ArrayList items;

    public ImageListAdapter(ImageViewerActivity activity, Context context, ArrayList items) {
        super();
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an item's id changes when the list above it changes.
        return position;
    }

    @Override
    public final View getView(int position, View img, ViewGroup parent) {
        ImageViewHolder holder;
        // A convert view is reused only when its tag is an ImageViewHolder. Otherwise a fresh row
        // is inflated and its two children are looked up once.
        if (img != null && img.getTag() != null &&
                img.getTag() instanceof ImageViewHolder)
            holder = (ImageViewHolder) img.getTag();
        else {
            holder = new ImageViewHolder(this);
            img = inflater.inflate(2130903111, null);
            holder.icon = (ImageView) img.findViewById(R.id.img_iicoimg);
            holder.title = (TextView) img.findViewById(R.id.txt_iTitle);
            img.setTag(holder);
        }
        ActionItem item = (ActionItem) this.items.get(position);
        // Any other uiControl value leaves the row as it is, so a recycled row keeps the icon,
        // title and listener of the item it last showed.
        switch (item.uiControl) {
            case 100:
                holder.icon.setBackgroundDrawable(activity.getResources()
                        .getDrawable(2130837617));
                holder.title.setText(activity.getResources().getString(2131165266));
                img.setOnClickListener(new OpenMainClickListener(this));
                break;
            case 105:
                holder.icon.setBackgroundDrawable(activity.getResources()
                        .getDrawable(2130837625));
                holder.title.setText(activity.getResources().getString(2131165342));
                img.setOnClickListener(new DownloadImageClickListener(this));
                break;
        }
        return img;
    }
}
