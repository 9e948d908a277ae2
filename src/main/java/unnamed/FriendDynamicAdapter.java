/*
 * Renders a list of FeedItem entries as friend-activity rows for a list view, choosing one of five
 * row layouts from each item's kind field. getView inflates the layout for the kind and collects
 * its child views into a holder that it stores as the row's tag. It then fills a shared header
 * (avatar, user name, time, fixed caption) and a kind-specific body from the item's nested data.
 * Images are requested through the activity's resourceManager with URLs built by ApiClient, and
 * each clickable area gets a listener that keeps this adapter and the item so it can later start
 * an action from the activity. A slide-in animation plays on a row's inner layout only when its
 * position is past every position animated before, which lastAnimatedPosition tracks across calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list by reference, so changes the caller makes to it show up here once the
 * list view asks the adapter again.
 */
public final class FriendDynamicAdapter extends BaseAdapter {
    /**
     * Package-visible so the click listeners created in getView can start actions from this
     * activity, as AvatarClickListener does through adapter.activity.
     */
    BaseActivity activity;
    /**
     * Untyped list whose elements getView casts to FeedItem, so an element of any other type
     * throws ClassCastException when its row is built.
     */
    ArrayList items;
    /**
     * Highest position whose row has played the slide-in animation; -1 means none has, so position
     * 0 qualifies on first display.
     */
    private int lastAnimatedPosition;
    /**
     * Handed to every holder and to WeShopFriendDynamicView.getItemWidth, which supplies the
     * square size of the goods thumbnails.
     */
    private WeShopFriendDynamicView vPtr;
    /**
     * Created once from the activity in the constructor and used for every row inflation.
     */
    private LayoutInflater inflater;

    public FriendDynamicAdapter(WeShopFriendDynamicView vw, BaseActivity act, ArrayList arr) {
        super();
        // Starts below every valid position so the first row shown animates.
        lastAnimatedPosition = -1;
        items = new ArrayList();
        vPtr = vw;
        activity = act;
        // The adapter now works on the caller's list itself; no copy is made.
        items = arr;
        inflater = LayoutInflater.from(activity);
    }

    public final int getCount() {
        // One row per list element, null elements included.
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    public final long getItemId(int i) {
        // The position doubles as the id, so ids move when entries are inserted or removed ahead
        // of a row.
        return i;
    }

    /**
     * Builds the row for position i. The passed-in view is only returned unchanged for an unknown
     * kind. For kinds 1 to 5 the returned row is a newly inflated layout whose holder is its tag.
     */
    public final View getView(int i, View view, ViewGroup viewgroup) {
        FeedItem fi = (FeedItem)items.get(i);
        View view2 = null;
        // A null entry yields a null row.
        if (fi == null) {
            view2 = null;
        } else {
            // Type 1 is Animation.RELATIVE_TO_SELF, so X moves from one full own width to the
            // right back to 0 while Y stays at 0: the layout slides in from the right over 500 ms.
            // It is built on every call but only started for rows that pass the
            // lastAnimatedPosition check.
            Animation animation = new TranslateAnimation(1, 1F, 1, 0F, 1, 0F, 1, 0F);
            animation.setDuration(500L);
            // Each handled kind reads fi.user and fi.time plus one body object: newItem for 1,
            // like for 2, comment for 3, shareOrder for 4 and share for 5. These must be non-null
            // for their kind, while the string fields inside may be null or empty.
            switch (fi.kind) {
                case 1:
                	DynamicSimpleViewHolder votc = null;
                    // Kind 1 inflates the favourite layout, binds its header texts, three
                    // thumbnails, image layout and footer into a DynamicSimpleViewHolder, and tags
                    // the row with it.
                    if (view == null) {
                    	votc = new DynamicSimpleViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_fav_item, null);
                        votc.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votc.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votc.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votc.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votc.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votc.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votc.image1 = (ImageView)view2.findViewById(R.id.image1_item);
                        votc.image2 = (ImageView)view2.findViewById(R.id.image2_item);
                        votc.image3 = (ImageView)view2.findViewById(R.id.image3_item);
                        votc.footerLayout = (LinearLayout)view2.findViewById(R.id.feed_list_footer2);
                        view2.setTag(votc);
                    } 
                    else {
                    	votc = new DynamicSimpleViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_fav_item, null);
                        votc.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votc.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votc.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votc.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votc.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votc.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votc.image1 = (ImageView)view2.findViewById(R.id.image1_item);
                        votc.image2 = (ImageView)view2.findViewById(R.id.image2_item);
                        votc.image3 = (ImageView)view2.findViewById(R.id.image3_item);
                        votc.footerLayout = (LinearLayout)view2.findViewById(R.id.feed_list_footer2);
                        view2.setTag(votc);
                    }
                    // The avatar is requested only for a non-empty URL. The same 50 dp value,
                    // converted to pixels, sets the URL size and both target bounds; otherwise the
                    // avatar keeps the layout's default.
                    if (null != fi.user.avatar && !fi.user.avatar.equals("")) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, fi.user.avatar, AppUtils.dpToPx(activity, 50.0F)), votc.avatar, AppUtils.dpToPx(activity, 50.0F), AppUtils.dpToPx(activity, 50.0F), null, 0);
                    }
                    // Each kind attaches its own listener class to the avatar; every one receives
                    // this adapter and the item.
                    votc.avatar.setOnClickListener(new UserClickListener(this, fi));
                    // contentText is bound to feed_header_text_user_name, so it carries the user's
                    // name. An empty name leaves the layout's text in place.
                    if (fi.user.name != null && !fi.user.name.equals("")) {
                        votc.contentText.setText(fi.user.name);
                    }
                    if (fi.time != null && !fi.time.equals("")) {
                        votc.timeText.setText(fi.time);
                    }
                    // nameText is bound to feed_header_text_other and carries a fixed caption for
                    // this kind, not the user's name.
                    votc.nameText.setText(activity.getResources().getString(R.string.weshop_friend_feed_text_fav));
                    String s = (new StringBuilder()).append(activity.getResources().getString(R.string.weshop_friend_feed_text_goods_fav)).toString();
                    // the string resource uses "n" as the placeholder for the count
                    s = s.replace("n", (new StringBuilder()).append("").append(fi.newItem.itemCount).toString());
                    // With itemCount 12 a template "n" becomes "12"; String.replace substitutes
                    // every occurrence of that letter in the template.
                    votc.priceText.setText(s);
                    // Thumbnails are filled only when items holds at least one entry. With a null
                    // or empty list the three image views keep their inflated state and get no
                    // listeners.
                    if (fi.newItem.items != null && fi.newItem.items.size() > 0) {
                        // Slot 1 needs the first item to have a non-null, non-empty picUrls and
                        // shows only that item's first URL.
                        if (fi.newItem.items.size() > 0 && ((ItemInfo) fi.newItem.items.get(0)).picUrls != null && !((ItemInfo) fi.newItem.items.get(0)).picUrls.isEmpty()) {
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votc.image1.getLayoutParams();
                            // Width and height both take getItemWidth, making the thumbnail
                            // square, and the same value sizes the requested image and its load
                            // bounds.
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votc.image1.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.newItem.items.get(0)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votc.image1, WeShopFriendDynamicView.getItemWidth(vPtr),
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            // The first, second and third listeners receive the same item, and the
                            // listener class tells which slot was tapped.
                            votc.image1.setOnClickListener(new DynamicFirstClickListener(this, fi));
                        }
                        // Slot 2 needs at least two items and a picture on the second. Otherwise
                        // it becomes INVISIBLE, which keeps its space in the row, so slot 3 stays
                        // where it is.
                        if (fi.newItem.items.size() >= 2 && ((ItemInfo) fi.newItem.items.get(1)).picUrls != null && !((ItemInfo) fi.newItem.items.get(1)).picUrls.isEmpty()) {
                        	votc.image2.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votc.image2.getLayoutParams();
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votc.image2.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.newItem.items.get(1)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votc.image2, WeShopFriendDynamicView.getItemWidth(vPtr), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            votc.image2.setOnClickListener(new DynamicSecondClickListener(this, fi));
                        } else {
                        	votc.image2.setVisibility(View.INVISIBLE);
                        }
                        // Slot 3 follows the same rule with at least three items, reading the
                        // third item's first URL.
                        if (fi.newItem.items.size() >= 3 && ((ItemInfo) fi.newItem.items.get(2)).picUrls != null && !((ItemInfo) fi.newItem.items.get(2)).picUrls.isEmpty()) {
                        	votc.image3.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votc.image3.getLayoutParams();
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votc.image3.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.newItem.items.get(2)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votc.image3, WeShopFriendDynamicView.getItemWidth(vPtr),
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            votc.image3.setOnClickListener(new DynamicThirdClickListener(this, fi));
                        } else {
                        	votc.image3.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The footer gets the detail listener however many thumbnails were shown.
                    votc.footerLayout.setOnClickListener(new DynamicDetailClickListener(this, fi));
                    // Animates only when this position exceeds every one animated so far. For
                    // example, after rows 0 to 4 have animated, showing row 2 again does nothing,
                    // while row 5 animates and raises lastAnimatedPosition to 5. When imageLayout
                    // is missing the position is not recorded.
                    if (null != votc.imageLayout && i > lastAnimatedPosition) {
                        lastAnimatedPosition = i;
                        votc.imageLayout.startAnimation(animation);
                    }
                    break;
                    
                case 2:
                	DynamicDetailViewHolder votd = null;
                    // Kind 2 inflates the feed layout, which adds three count texts and the image4
                    // and image5 views that are shown or hidden together with slots 2 and 3.
                    if (view == null) {
                    	votd = new DynamicDetailViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_feed_item, null);
                        votd.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votd.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votd.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votd.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votd.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votd.image4 = (ImageView)view2.findViewById(R.id.line_image_item25);
                        votd.image5 = (ImageView)view2.findViewById(R.id.line_image_item3);
                        votd.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votd.image1 = (ImageView)view2.findViewById(R.id.image1_item);
                        votd.image2 = (ImageView)view2.findViewById(R.id.image2_item);
                        votd.image3 = (ImageView)view2.findViewById(R.id.image3_item);
                        votd.countText = (TextView)view2.findViewById(R.id.text_item2);
                        votd.likeText = (TextView)view2.findViewById(R.id.text_item3);
                        votd.commentText = (TextView)view2.findViewById(R.id.text_item4);
                        view2.setTag(votd);
                    } else {
                    	votd = new DynamicDetailViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_feed_item, null);
                        votd.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votd.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votd.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votd.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votd.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votd.image4 = (ImageView)view2.findViewById(R.id.line_image_item25);
                        votd.image5 = (ImageView)view2.findViewById(R.id.line_image_item3);
                        votd.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votd.image1 = (ImageView)view2.findViewById(R.id.image1_item);
                        votd.image2 = (ImageView)view2.findViewById(R.id.image2_item);
                        votd.image3 = (ImageView)view2.findViewById(R.id.image3_item);
                        votd.countText = (TextView)view2.findViewById(R.id.text_item2);
                        votd.likeText = (TextView)view2.findViewById(R.id.text_item3);
                        votd.commentText = (TextView)view2.findViewById(R.id.text_item4);
                        view2.setTag(votd);
                    }
                    if (null != fi.user.avatar && !fi.user.avatar.equals("")) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, fi.user.avatar, AppUtils.dpToPx(activity, 50.0F)), votd.avatar, AppUtils.dpToPx(activity, 50.0F), AppUtils.dpToPx(activity, 50.0F), null, 0);
                    }
                    votd.avatar.setOnClickListener(new HpUidClickListenerAlt(this, fi));
                    if (fi.user.name != null && !fi.user.name.equals("")) {
                        votd.contentText.setText(fi.user.name);
                    }
                    if (fi.time != null && !fi.time.equals("")) {
                        votd.timeText.setText(fi.time);
                    }
                    // Kind 2 takes its caption from the timeline resource and its goods from
                    // fi.like rather than fi.newItem.
                    votd.nameText.setText(activity.getResources().getString(R.string.weshop_friend_feed_timeLine));
                    String s2 = (new StringBuilder()).append(activity.getResources().getString(R.string.weshop_friend_feed_text_like)).toString();
                    // Same letter substitution as kind 1, here with fi.like.itemCount.
                    s2 = s2.replace("n", (new StringBuilder()).append("").append(fi.like.itemCount).toString());
                    votd.priceText.setText(s2);
                    // As in kind 1, a null or empty like list skips all slot handling, including
                    // the count texts.
                    if (fi.like.items != null && fi.like.items.size() > 0) {
                        if (fi.like.items.size() > 0 && ((ItemInfo) fi.like.items.get(0)).picUrls != null && !((ItemInfo) fi.like.items.get(0)).picUrls.isEmpty()) {
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votd.image1.getLayoutParams();
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votd.image1.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.like.items.get(0)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votd.image1, WeShopFriendDynamicView.getItemWidth(vPtr),
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            // Each slot's count text is that item's favCount followed by a suffix
                            // resource; for example, favCount 7 gives "7" with the suffix
                            // appended.
                            votd.countText.setText((new StringBuilder()).append(((ItemInfo) fi.like.items.get(0)).favCount).append(activity.getResources().getString(R.string.weshop_friend_feed_text_time)).toString());
                            votd.image1.setOnClickListener(new FeedFirstItemClickListener(this, fi));
                        }
                        // Slot 2 turns visible together with likeText and image4. When absent, all
                        // three become GONE and are removed from layout so the row closes up,
                        // unlike kind 1, which uses INVISIBLE.
                        if (fi.like.items.size() >= 2 && ((ItemInfo) fi.like.items.get(1)).picUrls != null && !((ItemInfo) fi.like.items.get(1)).picUrls.isEmpty()) {
                        	votd.likeText.setVisibility(View.VISIBLE);
                            votd.image2.setVisibility(View.VISIBLE);
                            votd.image4.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votd.image2.getLayoutParams();
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votd.image2.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.like.items.get(1)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votd.image2, WeShopFriendDynamicView.getItemWidth(vPtr),
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            votd.likeText.setText((new StringBuilder()).append(((ItemInfo) fi.like.items.get(1)).favCount).append(activity.getResources().getString(R.string.weshop_friend_feed_text_time)).toString());
                            votd.image2.setOnClickListener(new FeedSecondItemClickListener(this, fi));
                        } else {
                        	votd.likeText.setVisibility(View.GONE);
                            votd.image2.setVisibility(View.GONE);
                            votd.image4.setVisibility(View.GONE);
                        }
                        // Slot 3 does the same with commentText and image5, requiring at least
                        // three items.
                        if (fi.like.items.size() >= 3 && ((ItemInfo) fi.like.items.get(2)).picUrls != null && !((ItemInfo) fi.like.items.get(2)).picUrls.isEmpty()) {
                        	votd.commentText.setVisibility(View.VISIBLE);
                            votd.image3.setVisibility(View.VISIBLE);
                            votd.image5.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams)votd.image3.getLayoutParams();
                            lp.height = WeShopFriendDynamicView.getItemWidth(vPtr);
                            lp.width = WeShopFriendDynamicView.getItemWidth(vPtr);
                            votd.image3.setLayoutParams(lp);
                            activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)((ItemInfo) fi.like.items.get(2)).picUrls.get(0), 
                            		WeShopFriendDynamicView.getItemWidth(vPtr)), votd.image3, WeShopFriendDynamicView.getItemWidth(vPtr),
                            		WeShopFriendDynamicView.getItemWidth(vPtr), null, 0);
                            votd.commentText.setText((new StringBuilder()).append(((ItemInfo) fi.like.items.get(2)).favCount).append(activity.getResources().getString(R.string.weshop_friend_feed_text_time)).toString());
                            votd.image3.setOnClickListener(new FeedThirdItemClickListener(this, fi));
                        } else {
                        	votd.commentText.setVisibility(View.GONE);
                            votd.image3.setVisibility(View.GONE);
                            votd.image5.setVisibility(View.GONE);
                        }
                    }
                    // Same animation rule as kind 1, again on imageLayout.
                    if (null != votd.imageLayout && i > lastAnimatedPosition) {
                        lastAnimatedPosition = i;
                        votd.imageLayout.startAnimation(animation);
                    }
                    break;
                    
                case 3:
                	DynamicViewHolder vote = null;
                    // Kind 3 inflates the message layout, which has one picture and one extra text
                    // besides the shared header.
                    if (view == null) {
                    	vote = new DynamicViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_msg_item, null);
                        vote.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        vote.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        vote.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        vote.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        vote.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        vote.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        vote.image = (ImageView)view2.findViewById(R.id.image_item);
                        vote.extraText = (TextView)view2.findViewById(R.id.text_item);
                        view2.setTag(vote);
                    } else {
                    	vote = new DynamicViewHolder(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_msg_item, null);
                        vote.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        vote.nameText = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        vote.contentText = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        vote.timeText = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        vote.priceText = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        vote.imageLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        vote.image = (ImageView)view2.findViewById(R.id.image_item);
                        vote.extraText = (TextView)view2.findViewById(R.id.text_item);
                        view2.setTag(vote);
                    }
                    if (null != fi.user.avatar && !fi.user.avatar.equals("")) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, fi.user.avatar, AppUtils.dpToPx(activity, 50.0F)), vote.avatar, AppUtils.dpToPx(activity, 50.0F), AppUtils.dpToPx(activity, 50.0F), null, 0);
                    }
                    vote.avatar.setOnClickListener(new AvatarClickListener(this, fi));
                    if (fi.user.name != null && !fi.user.name.equals("")) {
                        vote.contentText.setText(fi.user.name);
                    }
                    if (fi.time != null && !fi.time.equals("")) {
                        vote.timeText.setText(fi.time);
                    }
                    // Both captions here are fixed resources, so priceText carries no count for
                    // this kind.
                    vote.nameText.setText(activity.getResources().getString(R.string.weshop_friend_feed_note));
                    vote.priceText.setText(activity.getResources().getString(R.string.weshop_friend_feed_replyNote));
                    // Only the first comment picture is requested, and the URL size and bounds
                    // come from imageLayout's current width and height.
                    if (fi.comment.picUrls != null && !fi.comment.picUrls.isEmpty()) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)fi.comment.picUrls.get(0), vote.imageLayout.getWidth()), vote.image, vote.imageLayout.getWidth(), vote.imageLayout.getHeight(), null, 0);
                    }
                    // An empty comment leaves extraText at the layout's text.
                    if (fi.comment.comment != null && !fi.comment.comment.equals("")) {
                        vote.extraText.setText(fi.comment.comment);
                    }
                    // The picture gets its listener whether or not an image was requested.
                    vote.image.setOnClickListener(new LinkClickListener(this, fi));
                    if (null != vote.imageLayout && i > lastAnimatedPosition) {
                        lastAnimatedPosition = i;
                        vote.imageLayout.startAnimation(animation);
                    }
                    break;
                
                case 4:
                	DynamicViewHolderA vota = null;
                    // Kind 4 inflates the action layout. Here timeView is bound to the user-name
                    // view and contentView to the time view, which decides where name and time are
                    // written below.
                    if (view == null) {
                    	vota = new DynamicViewHolderA(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_act_item, null);
                        vota.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        vota.nameView = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        vota.timeView = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        vota.contentView = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        vota.countView = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        vota.leftLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        vota.rightLayout = (LinearLayout)view2.findViewById(R.id.layout_item2);
                        vota.coverView = (ImageView)view2.findViewById(R.id.header_imgs);
                        vota.imagesView = (LayoutImageView)view2.findViewById(R.id.layout_image_item);
                        view2.setTag(vota);
                    } else {
                    	vota = new DynamicViewHolderA(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_act_item, null);
                        vota.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        vota.nameView = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        vota.timeView = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        vota.contentView = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        vota.countView = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        vota.rightLayout = (LinearLayout)view2.findViewById(R.id.layout_item2);
                        vota.leftLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        vota.coverView = (ImageView)view2.findViewById(R.id.header_imgs);
                        vota.imagesView = (LayoutImageView)view2.findViewById(R.id.layout_image_item);
                        view2.setTag(vota);
                    }
                    if (null != fi.user.avatar && !fi.user.avatar.equals("")) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, fi.user.avatar, AppUtils.dpToPx(activity, 50.0F)), vota.avatar, AppUtils.dpToPx(activity, 50.0F), AppUtils.dpToPx(activity, 50.0F), null, 0);
                    }
                    // Kinds 4 and 5 both attach NameClickListener to the avatar.
                    vota.avatar.setOnClickListener(new NameClickListener(this, fi));
                    if (fi.user.name != null && !fi.user.name.equals("")) {
                        vota.timeView.setText(fi.user.name);
                    }
                    if (fi.time != null && !fi.time.equals("")) {
                        vota.contentView.setText(fi.time);
                    }
                    vota.nameView.setText(activity.getResources().getString(R.string.weshop_friend_feed_actions));
                    // countView, bound to feed_header_text_price, shows the share order's comment
                    // text rather than a count.
                    vota.countView.setText(fi.shareOrder.comment);
                    // The cover image shows only when the order's isBuyer flag is set, and is
                    // removed from layout otherwise.
                    if (fi.shareOrder.isBuyer) {
                    	vota.coverView.setVisibility(View.VISIBLE);
                    } else {
                    	vota.coverView.setVisibility(View.GONE);
                    }
                    // Each picture URL is wrapped in an ImageInfo2 with only picUrl set, in list
                    // order, and the list is passed to LayoutImageView.setImageResource together
                    // with the activity.
                    List arraylist = new ArrayList();
                    // A null pictures list removes the image grid; an empty non-null list keeps it
                    // visible and passes it an empty list.
                    if (fi.shareOrder.pictures != null) {
                    	vota.imagesView.setVisibility(View.VISIBLE);
                        for (int i2 = 0; i2 < fi.shareOrder.pictures.size(); i2++) {
                            ImageInfo2 imageitem = new ImageInfo2();
                            imageitem.picUrl = (String)fi.shareOrder.pictures.get(i2);
                            arraylist.add(imageitem);
                        }

                        vota.imagesView.setImageResource(activity, arraylist);
                    } else {
                    	vota.imagesView.setVisibility(View.GONE);
                    }
                    // Taps on the right-hand layout go to ShareOrderClickListener.
                    vota.rightLayout.setOnClickListener(new ShareOrderClickListener(this, fi));
                    // Kinds 4 and 5 animate leftLayout instead of imageLayout, under the same
                    // position rule.
                    if (null != vota.leftLayout && i > lastAnimatedPosition) {
                        lastAnimatedPosition = i;
                        vota.leftLayout.startAnimation(animation);
                    }
                    break;
                
                case 5:
                	DynamicViewHolderB votb = null;
                    // Kind 5 inflates the share layout; as in kind 4, timeView receives the name
                    // and contentView the time.
                    if (view == null) {
                    	votb = new DynamicViewHolderB(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_share_item, null);
                        votb.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votb.nameView = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votb.timeView = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votb.contentView = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votb.countView = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votb.leftLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votb.videoIcon = (ImageView)view2.findViewById(R.id.image_item);
                        votb.commentView = (TextView)view2.findViewById(R.id.text_item3);
                        votb.rightLayout = (LinearLayout)view2.findViewById(R.id.layout_item);
                        view2.setTag(votb);
                    } else {
                    	votb = new DynamicViewHolderB(vPtr);
                        view2 = inflater.inflate(R.layout.weshop_friend_dynamic_share_item, null);
                        votb.avatar = (RoundImageView)view2.findViewById(R.id.feed_header_img);
                        votb.nameView = (TextView)view2.findViewById(R.id.feed_header_text_other);
                        votb.timeView = (TextView)view2.findViewById(R.id.feed_header_text_user_name);
                        votb.contentView = (TextView)view2.findViewById(R.id.feed_header_text_time);
                        votb.countView = (TextView)view2.findViewById(R.id.feed_header_text_price);
                        votb.leftLayout = (LinearLayout)view2.findViewById(R.id.feed_header_layout);
                        votb.videoIcon = (ImageView)view2.findViewById(R.id.image_item);
                        votb.commentView = (TextView)view2.findViewById(R.id.text_item3);
                        votb.rightLayout = (LinearLayout)view2.findViewById(R.id.layout_item);
                        view2.setTag(votb);
                    }
                    if (null != fi.user.avatar && !fi.user.avatar.equals("")) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, fi.user.avatar, AppUtils.dpToPx(activity, 50.0F)), votb.avatar, AppUtils.dpToPx(activity, 50.0F), AppUtils.dpToPx(activity, 50.0F), null, 0);
                    }
                    votb.avatar.setOnClickListener(new NameClickListener(this, fi));
                    if (fi.user.name != null && !fi.user.name.equals("")) {
                        votb.timeView.setText(fi.user.name);
                    }
                    if (fi.time != null && !fi.time.equals("")) {
                        votb.contentView.setText(fi.time);
                    }
                    votb.nameView.setText(activity.getResources().getString(R.string.weshop_friend_feed_text_showToPhone));
                    String s3 = (new StringBuilder()).append(activity.getResources().getString(R.string.weshop_friend_feed_text_zhang)).toString();
                    // The count is the number of share picture URLs, or 0 when the list is null;
                    // for example, 4 URLs turn a template "n" into "4".
                    s3 = s3.replace("n", (new StringBuilder()).append(fi.share.picUrls != null ? fi.share.picUrls.size() : 0).append("").toString());
                    votb.countView.setText(s3);
                    // The first share picture goes into videoIcon as a 70 dp square, with the same
                    // pixel value used for the URL size and both bounds.
                    if (fi.share.picUrls != null && !fi.share.picUrls.isEmpty()) {
                        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String)fi.share.picUrls.get(0), AppUtils.dpToPx(activity, 70.0F)), votb.videoIcon, AppUtils.dpToPx(activity, 70.0F), AppUtils.dpToPx(activity, 70.0F), null, 0);
                    }
                    // An empty share message leaves commentView at the layout's text.
                    if (fi.share.msg != null && !fi.share.msg.equals("")) {
                        votb.commentView.setText(fi.share.msg);
                    }
                    // Only rightLayout opens the share through ShopPhoneClickListener.
                    votb.rightLayout.setOnClickListener(new ShopPhoneClickListener(this, fi));
                    if (null != votb.leftLayout && i > lastAnimatedPosition) {
                        lastAnimatedPosition = i;
                        votb.leftLayout.startAnimation(animation);
                    }
                    break;

                // An unknown kind hands back the passed-in view untouched, which is null when none
                // was given. No holder is built and no data is bound.
                default:
                    view2 = view;
                    break;
            }
        }
        // Null for a null entry, the passed-in view for an unknown kind, otherwise the newly built
        // row.
        return view2;
    }


	

}
