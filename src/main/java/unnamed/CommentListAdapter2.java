/*
 * Renders the comment list under a detail page from a list of Tweet objects. Normal comments are
 * bound into a reused detailcell row through a CommentViewHolder2 kept as the row's tag.
 * LoadingItem entries become an orange title-only row that reloads the page when tapped. The
 * adapter reads the page view and activity when it builds rich text, thumbnails and click
 * listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeiboDetailPageView;

import java.util.ArrayList;

public final class CommentListAdapter2 extends BaseAdapter {

    final WeiboDetailPageView pageView;

    BaseActivity activity;
    private LayoutInflater inflater;
    ArrayList items;

    public CommentListAdapter2(WeiboDetailPageView pageView, final BaseActivity activity, final ArrayList items) {
        this.pageView = pageView;
        this.activity = activity;
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE, so this yields the
        // activity's inflater.
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        this.items = items;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(final int position) {
        return items.get(position);
    }

    public final long getItemId(final int position) {
        // Every row reports id 0, so row ids cannot tell comments apart.
        return 0L;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // The list is a raw ArrayList, so any entry that is not a Tweet fails this cast.
        final Tweet item = (Tweet) items.get(position);
        View itemView = convertView;
        // A null entry hands back the recycled view unchanged, which may itself be null.
        if (item == null)
            return itemView;

        if (!item.summary.equals("")) {
            // Items with a summary are placeholder rows that retry loading when clicked
            if (item instanceof LoadingItem) {
                // Placeholder rows are always inflated fresh and get no tag, so when one is later
                // recycled for a comment, the tag check below finds no holder and a new row is
                // inflated.
                itemView = inflater.inflate(R.layout.detailcell, null);
                TextView titleView = (TextView) itemView.findViewById(R.id.detail_title);
                titleView.setTextColor(this.pageView.getResources().getColor(R.color.orange));
                titleView.setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.detail_image).setVisibility(View.GONE);
                itemView.findViewById(R.id.detail_name).setVisibility(View.GONE);
                itemView.findViewById(R.id.detail_content).setVisibility(View.GONE);
                titleView.setText(item.summary);
                itemView.setOnClickListener(new RetryClickListener9(this));
            }
        } else {
            CommentViewHolder2 viewHolder;
            // Reuse happens only when the recycled row carries a CommentViewHolder2 tag. Otherwise
            // a fresh detailcell is inflated and wired up.
            if (itemView != null && itemView.getTag() != null && itemView.getTag() instanceof CommentViewHolder2) {
                viewHolder = (CommentViewHolder2) itemView.getTag();
            } else {
                viewHolder = new CommentViewHolder2(this);
                itemView = inflater.inflate(R.layout.detailcell, null);
                viewHolder.avatar = (ImageView) itemView.findViewById(R.id.detail_image);
                viewHolder.nameView = (TextView) itemView.findViewById(R.id.detail_name);
                viewHolder.contentView = (TextView) itemView.findViewById(R.id.detail_content);
                // Comment rows never use the title. Hiding it once at inflation is enough because
                // only rows with a holder tag are reused here.
                itemView.findViewById(R.id.detail_title).setVisibility(View.GONE);

                itemView.setTag(viewHolder);
            }
            if (!item.author.profileImage.equals("")) {
                viewHolder.avatar.setVisibility(View.VISIBLE);
                // 32 dp becomes pixels once, and that value sizes both the thumbnail URL and the
                // loaded bitmap. At density 2 this is 64 by 64.
                int avatarSize = AppUtils.dpToPx(activity, 32.0F);
                activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.author.profileImage, avatarSize, avatarSize), viewHolder.avatar, activity.leftShadowBitmap, avatarSize, avatarSize, null, 0);
                // A new listener is attached on every bind because the holder may have shown a
                // different comment before. The listener must capture this item.
                viewHolder.avatar.setOnClickListener(new CommentAvatarClickListener(this, item));
            } else {
                viewHolder.avatar.setVisibility(View.GONE);
            }

            if (!item.author.nick.equals("")) {
                viewHolder.nameView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setText(item.author.nick);
                viewHolder.nameView.setOnClickListener(new CommentNameClickListener(this, item));
            } else {
                viewHolder.nameView.setVisibility(View.GONE);
            }

            // A null or empty contents list hides the content view, so the row shows only the
            // avatar and name.
            if (item.contents != null && item.contents.size() != 0) {
                viewHolder.contentView.setVisibility(View.VISIBLE);
                WeiboDetailPageView.setRichText(this.pageView, item.contents, viewHolder.contentView);
            } else {
                viewHolder.contentView.setVisibility(View.GONE);
            }
        }

        return itemView;
    }
}
