/*
 * Binds a loaded tweet detail onto the detail page view when run. The header comes first: avatar,
 * nick and rich text. Next comes either the tweet's own image, nothing, or a retweet block,
 * followed by the summary and the forward and comment count labels. The comment list is then
 * filled for the tab chosen by the page's mode, and the toolbar, footer and banner get their click
 * handlers. Each listener it creates keeps a reference to this runnable and reads its activity,
 * view and detail fields when clicked, so those fields are package-visible and final.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class DetailBindRunnable implements Runnable {
	/**
	 * These references are read long after run returns, by every listener created below, so they
	 * must stay valid for as long as the page shows.
	 */
	final WeiboDetailPageView view;
	final TweetDetail detail;
	final BaseActivity activity;
	
	public DetailBindRunnable(final WeiboDetailPageView sender, final TweetDetail detail, final BaseActivity activity){
		this.view = sender;
		this.detail = detail;
		this.activity = activity;
	}

	public final void run() {
		// A null detail leaves the page untouched. A null tweet skips only the header, image and
		// count section; the list and link listeners are still bound.
		if (detail != null){
			
			if (detail.tweet != null){
				Tweet status = detail.tweet;
				if (status.author != null){
					// An empty profile image string skips both the avatar load and its click
					// listener. The avatar then keeps whatever image and listener it already had.
					if (!status.author.profileImage.equals("")){
						// The avatar is 48 dp converted to pixels by AppUtils.dpToPx. That one
						// size is used for the thumbnail URL width and height and for the load
						// target size.
						int szAvatar = AppUtils.dpToPx(activity, 48.0f);
						WeiboDetailPageView.getActivity(view).resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, status.author.profileImage, szAvatar, szAvatar), WeiboDetailPageView.getAvatarView(view), WeiboDetailPageView.getActivity(view).leftShadowBitmap, szAvatar, szAvatar, null, 0);
						
						WeiboDetailPageView.getAvatarView(view).setOnClickListener(new AvatarClickListener2(this, status));
					}
					
					if (!status.author.nick.equals("")){
						WeiboDetailPageView.getTitleView(view).setText(status.author.nick);
						WeiboDetailPageView.getTitleView(view).setOnClickListener(new NameClickListener2(this, status));
					}
					
					if (status.contents != null && status.contents.size() != 0){
						WeiboDetailPageView.setRichText(view, status.contents, WeiboDetailPageView.getSubtitleView(view));
					}
				}
				
				// Three layouts are possible. The tweet's own image shows in the icon view and
				// hides the retweet block. With no image and no retweet, both are hidden.
				// Otherwise the retweet block shows. An image with a non-empty pic wins even when
				// a retweet is present.
				if (status.image != null && !status.image.pic.equals("")){
					//Show inline
					WeiboDetailPageView.getIconView(view).setVisibility(View.VISIBLE);
					WeiboDetailPageView.getContentLayout(view).setVisibility(View.GONE);
					
					// Inline thumbnails are requested at 150 dp square, in pixels.
					int szImage = AppUtils.dpToPx(activity, 150.0f);
					
					WeiboDetailPageView.getActivity(view).resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, status.image.pic, szImage, szImage), WeiboDetailPageView.getIconView(view), WeiboDetailPageView.getActivity(view).leftShadowBitmap, szImage, szImage, null, 0);						
					WeiboDetailPageView.getIconView(view).setOnClickListener(new ImagePreviewClickListener(this, status));
				} else if (status.reTweet == null) {
					WeiboDetailPageView.getContentLayout(view).setVisibility(View.GONE);
					WeiboDetailPageView.getIconView(view).setVisibility(View.GONE);
				} else {
					WeiboDetailPageView.getContentLayout(view).setVisibility(View.VISIBLE);
					WeiboDetailPageView.getIconView(view).setVisibility(View.GONE);
					
					if (status.reTweet != null){
						Tweet extentedStatus = status.reTweet;
						
						// The retweet's nick, text and image each set their own view to visible or
						// gone. That way a part missing from this retweet does not leave an
						// earlier bind's content showing.
						if (!extentedStatus.author.nick.equals("")){
							WeiboDetailPageView.getNameView(view).setVisibility(View.VISIBLE);
							WeiboDetailPageView.getNameView(view).setText(extentedStatus.author.nick);
						
							WeiboDetailPageView.getNameView(view).setOnClickListener(new NicknameClickListener(this, extentedStatus));
						} else {
							WeiboDetailPageView.getNameView(view).setVisibility(View.GONE);
						}
						
						if (extentedStatus.contents != null && extentedStatus.contents.size() != 0){
							WeiboDetailPageView.getTimeView(view).setVisibility(View.VISIBLE);
							WeiboDetailPageView.setRichText(view, extentedStatus.contents, WeiboDetailPageView.getTimeView(view));
						} else {
							WeiboDetailPageView.getTimeView(view).setVisibility(View.GONE);
						}
					
						if (extentedStatus.image != null && !extentedStatus.image.pic.equals("")){
							WeiboDetailPageView.getPhotoView(view).setVisibility(View.VISIBLE);
							
							int szImage = AppUtils.dpToPx(activity, 150.0f);
							
							WeiboDetailPageView.getActivity(view).resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, extentedStatus.image.pic, szImage, szImage), WeiboDetailPageView.getPhotoView(view), WeiboDetailPageView.getActivity(view).leftShadowBitmap, szImage, szImage, null, 0);
							WeiboDetailPageView.getPhotoView(view).setOnClickListener(new ExtraImageClickListener(this, extentedStatus));
						} else { // Hide extra image if not present
							WeiboDetailPageView.getPhotoView(view).setVisibility(View.GONE);
						}
						
						// Retweet counts are a resource label followed directly by the number,
						// with no separator. The tweet's own counts below put a colon between
						// them.
						WeiboDetailPageView.getCommentCountView(view).setText(WeiboDetailPageView.getActivity(view).getString(2131165219) + extentedStatus.commentNumber);
						WeiboDetailPageView.getRepostCountView(view).setText(WeiboDetailPageView.getActivity(view).getString(2131165218) + extentedStatus.forwardNumber);
					}
				}
				
				// An empty summary leaves the like-count view's text unchanged.
				if (!status.summary.equals("")){
					WeiboDetailPageView.getLikeCountView(view).setText(status.summary);
				}
				
				// The forward count label switches to mode 2 (the forwards list) and the comment
				// count label to mode 1 (the comments list), matching the cases of the switch
				// below.
				WeiboDetailPageView.getFavoriteCountView(view).setText(WeiboDetailPageView.getActivity(view).getString(2131165218) + ":" + status.forwardNumber);
				WeiboDetailPageView.getFavoriteCountView(view).setOnClickListener(new SwitchToTabTwoListener(this));
				
				// Only the comment count label gets a fixed resource color here; the forward label
				// keeps its current color.
				WeiboDetailPageView.getReplyCountView(view).setTextColor(view.getResources().getColor(2131230816));
				WeiboDetailPageView.getReplyCountView(view).setText(WeiboDetailPageView.getActivity(view).getString(2131165219) + ":" + status.commentNumber);
				WeiboDetailPageView.getReplyCountView(view).setOnClickListener(new SwitchToTabOneListener(this));
			}
			
			// Mode 1 fills the shared list from detail.comments through the bottom loader, and
			// mode 2 fills it from detail.forwards through the top loader. Any other mode leaves
			// the list as it is.
			switch (WeiboDetailPageView.getMode(view)){
				case 1: // Refresh dataset on the bottom tab
					// An empty or missing page keeps the adapter already on the list.
					if (detail.comments != null && detail.comments.items.size() > 0){ // If there is something to display
						WeiboDetailPageView.setBottomLoader(view, new CommentListAdapter2(view, activity, detail.comments.items)); // Feed the first page
						
						// When a next-page URL exists, a loading item is appended after the first
						// page and the URL is stored on the view. Both tabs write the same
						// load-more slot, so the last bind wins.
						if (detail.comments.loadMore != null){ // If there are some other pages
							WeiboDetailPageView.getBottomLoader(view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(view).getString(2131165326))); // Attach load more button on the last page
							WeiboDetailPageView.setLoadMoreUrl(view, detail.comments.loadMore);
						}
						
						WeiboDetailPageView.getCommentList(view).setAdapter(WeiboDetailPageView.getBottomLoader(view));
						view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(view));
					}
					break;
				case 2: // Refresh dataset on the top tab
					if (detail.forwards != null && detail.forwards.items.size() > 0){ // If there is something to display
						WeiboDetailPageView.setTopLoader(view, new CommentListAdapter2(view, activity, detail.forwards.items)); // Feed the first page
						
						if (detail.forwards.loadMore != null){ // If there are some other pages
							WeiboDetailPageView.getTopLoader(view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(view).getString(2131165326))); // Attach load more button on the last page
							WeiboDetailPageView.setLoadMoreUrl(view, detail.forwards.loadMore);
						}
						
						WeiboDetailPageView.getCommentList(view).setAdapter(WeiboDetailPageView.getTopLoader(view));
						view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(view));
					}
					break;
				default:
					break;
			}
	
			// The toolbar and footer become clickable only when the detail carries a forward or
			// comment action. Otherwise they keep any listener they already had.
			if (detail.forward != null){
				WeiboDetailPageView.getToolbarLayout(view).setOnClickListener(new PrimaryLinkClickListener(this));
			}
			
			if (detail.comment != null){
				WeiboDetailPageView.getFooterLayout(view).setOnClickListener(new SecondaryLinkClickListener(this));
			}
			
			// The banner always gets the share listener, which reads the tweet, its author and its
			// contents when clicked.
			WeiboDetailPageView.getBannerLayout(view).setOnClickListener(new ShareClickListener4(this));
		}
	}
}
