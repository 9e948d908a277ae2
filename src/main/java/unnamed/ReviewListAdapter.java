/*
 * Supplies the rows of the detail page's comment list. Each CommentInfo in the reviews list
 * becomes a row with an avatar, a name, a badge, two text lines, an image gallery, and delete and
 * reply controls. Rows are recycled through a ReviewViewHolder kept as the view tag. The row
 * listeners receive this adapter, the review and its position. DeleteReviewAnimationListener later
 * removes entries from reviews and refreshes the list through detailPage.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class ReviewListAdapter extends BaseAdapter {

    final WeShopDetailPageView detailPage;

    /**
     * Held by reference, so removals made by the delete listener change getCount after
     * notifyDataSetChanged.
     */
    ArrayList reviews;
    /**
     * Avatar edge in pixels: 40dp converted once here, then used for both the thumbnail request
     * and the loaded size.
     */
    private int avatarSize;
    private LayoutInflater inflater;
    public ReviewListAdapter(WeShopDetailPageView view, ArrayList arrayList) {
        super();
        this.detailPage = view;
        this.reviews = arrayList;
        this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(this.detailPage));
        this.avatarSize = AppUtils.dpToPx(WeShopDetailPageView.getActivity(view), 40f);
    }

    @Override
    public final int getCount() {
        return this.reviews.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.reviews.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position serves as the id, so the ids of later rows shift when a review above them
        // is removed.
        return (long)i;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {
        View view0 = view;
        ReviewViewHolder holder = null;
        // A null entry skips all binding and returns the recycled view, or null if none was
        // passed.
        final CommentInfo review = (CommentInfo)this.reviews.get(position);
        if (review != null) {
            if (view == null) {
                view0 = this.inflater.inflate(2130903183, null);
                // The holder caches each child lookup, so recycled rows skip findViewById.
                holder = new ReviewViewHolder(this);
                holder.avatar = (ImageView)view0.findViewById(R.id.avatarImageView);
                holder.nameText = (TextView)view0.findViewById(R.id.nameTextView);
                holder.badgeIcon = (ImageView)view0.findViewById(R.id.badgeIcon);
                holder.timeText = (TextView)view0.findViewById(R.id.timeTextView);
                holder.titleText = (TextView)view0.findViewById(R.id.titleTextView);
                holder.replyButton = (ImageView)view0.findViewById(R.id.replyImageView);
                holder.deleteButton = (TextView)view0.findViewById(R.id.deleteButton);
                holder.imageGallery = (LayoutImageView)view0.findViewById(R.id.ugcImageGallery);
                view0.setTag(holder);
            } else {
                view0 = view;
                holder = (ReviewViewHolder)view0.getTag();
            }
            // Each field is either set or hidden on every bind, because a recycled holder still
            // shows the previous review's values.
            if (review.pictures != null && review.pictures.size() > 0) {
                holder.imageGallery.setVisibility(View.VISIBLE);
                holder.imageGallery.setImageResource(WeShopDetailPageView.getActivity(detailPage), review.pictures);
            } else {
                holder.imageGallery.setVisibility(View.GONE);
            }
            // avatar, nickName, comment and commentTime must be non-null, since equals is called
            // on them.
            if (!review.avatar.equals("")) {
                holder.avatar.setVisibility(View.VISIBLE);
                WeShopDetailPageView.getActivity(detailPage).resourceManager.loadImage(WeShopDetailPageView.getActivity(detailPage), ApiClient.buildThumbnailUrl(WeShopDetailPageView.getActivity(detailPage), review.avatar, this.avatarSize, this.avatarSize), holder.avatar, WeShopDetailPageView.getActivity(detailPage).leftShadowBitmap, this.avatarSize, this.avatarSize, null, 0);
            } else {
                holder.avatar.setVisibility(View.GONE);
            }
            if (!review.nickName.equals("")) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(review.nickName);
            } else {
                holder.nameText.setVisibility(View.GONE);
            }
            // imgId picks the badge: 0 hides it, 1 shows one drawable, and any other value shows
            // the other.
            if (review.imgId != 0) {
                holder.badgeIcon.setVisibility(View.VISIBLE);
                if (review.imgId == 1) {
                    holder.badgeIcon.setImageResource(2130837738);
                } else {
                    holder.badgeIcon.setImageResource(2130837680);
                }
            } else {
                holder.badgeIcon.setVisibility(View.GONE);
            }
            // comment goes into timeText and commentTime into titleText.
            if (!review.comment.equals("")) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(review.comment);
            } else {
                holder.timeText.setVisibility(View.GONE);
            }
            if (!review.commentTime.equals("")) {
                holder.titleText.setVisibility(View.VISIBLE);
                holder.titleText.setText(review.commentTime);
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
            // canDelete only sets the visibility; the delete listener below is attached either
            // way.
            if (review.canDelete) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            // New listeners are attached on every bind so that a recycled row never keeps an
            // earlier review or position.
            holder.deleteButton.setOnClickListener(new DeleteReviewClickListener(this, review, position));
            holder.replyButton.setOnClickListener(new ReplyToReviewClickListener(this, review, position));
            holder.avatar.setOnClickListener(new ReviewerProfileClickListener(this, review));
        }
        return view0;
    }
    
}
