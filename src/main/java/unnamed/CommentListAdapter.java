/*
 * Supplies one row per comment to a list, reusing recycled rows through a view holder stored as
 * the row's tag. Each getItemView call fills a row from a CommentInfo and hides each part whose
 * data is empty. The list view's params decide whether the row shows reply or delete controls, and
 * the attached click listeners each receive this adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

import java.util.ArrayList;

public final class CommentListAdapter extends AnimatedListAdapter {

	/**
	 * The same list reference goes to the superclass and is kept here; getCount, getItem and
	 * getItemView read it.
	 */
	public CommentListAdapter(WeShopCommentListView commentListView,
			BaseActivity activity,ScrollSpeedListener scrollSpeedListener, ArrayList comments) {
		super(activity, scrollSpeedListener, comments);
		this.commentListView = commentListView;
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.comments = comments;
		// Avatar edge length in pixels, converted from 40 dp and used for both thumbnail width and
		// height.
		this.avatarSize = AppUtils.dpToPx(activity, 40.0F);
	}

	@Override
	public final int getCount() {
		return comments.size();
	}

	@Override
	public final Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are just positions, so they change whenever the list is reordered.
		return position;
	}

	@Override
	public final View getItemView(final int position, View convertView,
			ViewGroup parent) {
		final CommentInfo comment = (CommentInfo) comments.get(position);
		// When the comment or its avatar is null, the row is left unbound and convertView is
		// returned as given, which is null if no recycled row was supplied.
		if (comment == null || comment.avatar == null) {
			return convertView;
		}
		CommentViewHolder holder = null;
		// A recycled view without a tag carries no holder, so it is handled like no view: a fresh
		// row is inflated and its child views are looked up once.
		if (convertView == null || convertView.getTag() == null) {
			convertView = inflater.inflate(R.layout.trade_buyer_comment_item,
					null);
			holder = new CommentViewHolder(commentListView);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.buyer_avatar);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.buyer_nickname);
			holder.levelIcon = (ImageView) convertView
					.findViewById(R.id.rank_icon);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.comment_time);
			holder.contentText = (TextView) convertView
					.findViewById(R.id.comment_content);
			holder.deleteIcon = (ImageView) convertView
					.findViewById(R.id.delete);
			holder.praiseText = (TextView) convertView
					.findViewById(R.id.praise);
			holder.pictureView = (LayoutImageView) convertView
					.findViewById(R.id.comment_picture);
			holder.replyCountText = (TextView) convertView
					.findViewById(R.id.reply_count);
			holder.replyLayout = (LinearLayout) convertView
					.findViewById(R.id.reply_layout);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// Action type 222 shows the reply layout, labelled with the reply text and the approval
		// count, and hides delete; any other value shows delete and hides the reply layout.
		if (WeShopCommentListView.getParams(commentListView).actionType == 222) {
			holder.replyLayout.setVisibility(View.VISIBLE);
			holder.deleteIcon.setVisibility(View.GONE);
			holder.replyCountText.setText(activity.getResources().getString(
					R.string.reply)
					+ " " + comment.approvalCount);
		} else {
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.replyLayout.setVisibility(View.GONE);
		}
		if (comment.pictures != null && comment.pictures.size() > 0) {
			holder.pictureView.setVisibility(View.VISIBLE);
			holder.pictureView.setImageResource(activity, comment.pictures);
		} else {
			holder.pictureView.setVisibility(View.GONE);
		}
		// Only avatar is null-checked above; an empty string hides a field, while a null nickName,
		// commentTime or comment makes equals throw NullPointerException.
		if (!comment.avatar.equals("")) {
			holder.avatar.setVisibility(View.VISIBLE);

			activity.resourceManager.loadImage(activity,
					ApiClient.buildThumbnailUrl(activity, comment.avatar,
							avatarSize, avatarSize), holder.avatar,
					activity.leftShadowBitmap, avatarSize, avatarSize,
					null, 0);
		} else {
			holder.avatar.setVisibility(View.GONE);
		}
		if (!comment.nickName.equals("")) {
			holder.nickname.setVisibility(View.VISIBLE);
			holder.nickname.setText(comment.nickName);
		} else {
			holder.nickname.setVisibility(View.GONE);
		}
		
		// Level icon: 0 hides it, 1 picks one drawable and any other value the rank icon.
		if(comment.imgId != 0) {
			holder.levelIcon.setVisibility(View.VISIBLE);
			if(comment.imgId == 1) {
				holder.levelIcon.setImageResource(R.drawable.zs_mf_v);
			} else {
				holder.levelIcon.setImageResource(R.drawable.module_trade_rank_icon);
			}
		} else {
			holder.levelIcon.setVisibility(View.GONE);
		}
		
		if (!comment.commentTime.equals("")) {
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(comment.commentTime);
		} else {
			holder.timeText.setVisibility(View.GONE);
		}
		if (!comment.comment.equals("")) {
			holder.contentText.setVisibility(View.VISIBLE);
			holder.contentText.setText(comment.comment);
		} else {
			holder.contentText.setVisibility(View.GONE);
		}
		// The praise control is shown, and given a listener, only when canDelete is set.
		if (comment.canDelete) {
			holder.praiseText.setVisibility(View.VISIBLE);
			holder.praiseText
					.setOnClickListener(new CommentLikeListener(this, comment,
							position));
		} else {
			holder.praiseText.setVisibility(View.GONE);
			
		}
		// Listeners are rebuilt on each bind, so a recycled row acts on the comment and position
		// it now shows and not the ones it showed before.
		holder.deleteIcon.setOnClickListener(new ReplyClickListener(this,
				comment, position));
		final CommentViewHolder finalHolder = holder;
		holder.replyLayout.setOnClickListener(new ApprovalClickListener(this,
				comment, finalHolder));
		holder.avatar.setOnClickListener(new UserProfileClickListener(this,
				comment));
		return convertView;
	}

	final WeShopCommentListView commentListView;

	BaseActivity activity;

	private LayoutInflater inflater;

	ArrayList comments;

	private int avatarSize;

}
