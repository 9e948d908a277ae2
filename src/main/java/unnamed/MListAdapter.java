/*
 * List adapter for MListView that shows each ItemInfo as a row with an optional thumbnail, title
 * and price. items5 is the backing list, which ListUpdateRunnable2 replaces before calling
 * notifyDataSetChanged. Rows are inflated once and reused through an ItemViewHolder kept in the
 * view's tag. Each bind sets the visibility of every child, so a recycled row never keeps an
 * earlier item's state. Clicking a row launches the item's action through ItemClickListener8.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.MListView;

import java.util.List;

public final class MListAdapter extends AnimatedListAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list read by getCount, getItem and getItemView; replacing it must be followed by
     * notifyDataSetChanged.
     */
    List items5;
    private BaseActivity activity;
    final MListView listView;

    public MListAdapter(MListView listView, BaseActivity activity, ScrollSpeedListener speedListener, List items) {
        super(activity, speedListener, items);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.items5 = items;
        this.listView = listView;
    }

    @Override
    public final int getCount() {
        return items5.size();
    }

    @Override
    public final Object getItem(int position) {
        return items5.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the position rather than the item.
        return position;
    }

    @Override
    protected final View getItemView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        ItemInfo item = (ItemInfo) items5.get(position);
        // Only a new row is inflated and has its children looked up; a recycled row brings its
        // holder in its tag.
        if (convertView == null) {
            holder = new ItemViewHolder(listView);
            convertView = inflater.inflate(R.layout.list2_item, null);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image_thumbnail);
            holder.titleView = (TextView) convertView.findViewById(R.id.text_title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.text_subtitle);
            holder.dateView = (TextView) convertView.findViewById(R.id.text_date);
            holder.extraTextView = (TextView) convertView.findViewById(R.id.text_extra);
            holder.extraImageView = (ImageView) convertView.findViewById(R.id.image_extra);
            holder.footerView = (TextView) convertView.findViewById(R.id.text_footer);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // picUrls must hold at least one non-null entry; an empty first URL hides the thumbnail.
        if (!item.picUrls.get(0).equals("")) {
            holder.thumbnail.setVisibility(View.VISIBLE);
            // The one pixel size from dpToPx for 95 is used as both the requested thumbnail width
            // and height and as the loaded image size, so the image is square.
            int listThumbSize = AppUtils.dpToPx(activity, 95.0F);

            activity.resourceManager.loadImage(activity,
                    ApiClient.buildThumbnailUrl(activity,
                            (String) item.picUrls.get(0), listThumbSize,
                            listThumbSize), holder.thumbnail,
                    activity.leftShadowBitmap, listThumbSize,
                    listThumbSize, null, 0);
        } else {
            holder.thumbnail.setVisibility(View.GONE);
        }
        // title must be non-null. An empty title hides the view; any other title is parsed as
        // HTML.
        if (!item.title.equals("")) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(Html.fromHtml(item.title));
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        // The date view shows the formatted price, and a null price hides it.
        if (item.price != null) {
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(item.price.formatPrice());
        } else {
            holder.dateView.setVisibility(View.GONE);
        }

        // These views are hidden on every bind, so a recycled row never shows them.
        holder.subtitleView.setVisibility(View.GONE);
        holder.extraTextView.setVisibility(View.GONE);
        holder.extraImageView.setVisibility(View.GONE);
        holder.footerView.setVisibility(View.GONE);
        // Each bind sets a new listener, replacing the old one, so a recycled row opens the item
        // it now shows.
        convertView.setOnClickListener(new ItemClickListener8(this, item));
        return convertView;

    }
}
