/*
 * Feeds a list of TimelineTweet rows to a list view. getView inflates personal_detail_list_item or
 * reuses a row through its PersonDetailViewHolder tag. It fills the avatar, name, text, either the
 * tweet's own picture or a box for its embedded reTweet, and the creation time, hiding each part
 * that is empty. Each bind also attaches a touch highlight and click listeners that open an image
 * dialog or start the tweet's action, through the activity field they share with this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.PersonDetailPageView;

import java.util.ArrayList;

public final class PersonDetailAdapter extends BaseAdapter {

	BaseActivity activity;
	/**
	 * getView casts each element to TimelineTweet, so any other type fails when its row is bound.
	 */
	private ArrayList items;
	private LayoutInflater inflater;

	PersonDetailAdapter(PersonDetailPageView view, BaseActivity activity, ArrayList items) {
		this.items = items;
		this.activity = activity;
		// The inflater is fetched once from the activity and reused for every new row; the view
		// argument is not kept.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TimelineTweet item = (TimelineTweet) items.get(position);
		if (item != null) {

            PersonDetailViewHolder holder;
			// A recycled view is reused only when its tag is a PersonDetailViewHolder; any other
			// tag, or none, gets a freshly inflated row.
			if (convertView == null || convertView.getTag() == null
					|| !(convertView.getTag() instanceof PersonDetailViewHolder)) {
				holder = new PersonDetailViewHolder(this);

				convertView = inflater.inflate(R.layout.personal_detail_list_item,
						null);

				holder.avatar = (ImageView) convertView
						.findViewById(R.id.icon_logo);
				holder.name = (TextView) convertView.findViewById(R.id.tv_name);
				holder.desc = (TextView) convertView.findViewById(R.id.tv_desc);
				holder.image = (ImageView) convertView
						.findViewById(R.id.image_logo);

				holder.imageContainer = (RelativeLayout) convertView
						.findViewById(R.id.image_tweet_wrapper);
				holder.linkTitle = (TextView) convertView
						.findViewById(R.id.sub_tweet_title);
				holder.linkDesc = (TextView) convertView
						.findViewById(R.id.sub_tweet_desc);
				holder.linkImage = (ImageView) convertView
						.findViewById(R.id.image_logo_2);

				holder.footer = (TextView) convertView
						.findViewById(R.id.tv_title);

				holder.linkAuthor = (TextView) convertView
						.findViewById(R.id.sub_tweet_left);
				holder.linkTime = (TextView) convertView
						.findViewById(R.id.sub_tweet_right);

				convertView.setTag(holder);
			} else
				holder = (PersonDetailViewHolder) convertView.getTag();

			// 头像
			if (!item.avatar.equals("")) {
				// Each part is shown only when non-empty and set to GONE otherwise. Both branches
				// are needed because a recycled holder may still show the last row's values. These
				// fields must be non-null, since equals is called on them.
				holder.avatar.setVisibility(View.VISIBLE);
                // The avatar is loaded square at the pixel size AppUtils.dpToPx gives for 32, used
                // for both the thumbnail URL and the target size.
                int dpToPx = AppUtils.dpToPx(activity, 32.0F);
				activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(
						activity, item.avatar, dpToPx,
						dpToPx), holder.avatar, activity.leftShadowBitmap,
						dpToPx, dpToPx, null,
						0);

			} else
				holder.avatar.setVisibility(View.GONE);

			// <!--名字-->
			if (!item.name.equals("")) {
				holder.name.setVisibility(View.VISIBLE);
				holder.name.setText(item.name);
			} else
				holder.name.setVisibility(View.GONE);

			// <!--描述-->
			if (!item.content.equals("")) {
				holder.desc.setVisibility(View.VISIBLE);
				holder.desc.setText(item.content);
			} else
				holder.desc.setVisibility(View.GONE);

			// The tweet's own picture takes priority: when it is present the reTweet box is hidden
			// even if reTweet is set. The box shows only when picture is empty and reTweet is not
			// null.
			if (!item.picture.equals("")) {
				holder.image.setVisibility(View.VISIBLE);
				holder.imageContainer.setVisibility(View.GONE);

				int notation = AppUtils.dpToPx(activity, 150.0F);
				activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(
						activity, item.picture,
						notation, notation), holder.image, activity.leftShadowBitmap,
						notation, notation, null, 0);

				// The listener is rebuilt on each bind so a recycled image opens this row's
				// picture rather than a previous one.
				holder.image.setOnClickListener(new ImageViewClickListener(this,
						item));
			} else if (item.reTweet == null) {
				holder.imageContainer.setVisibility(View.GONE);
				holder.image.setVisibility(View.GONE);
			} else {
				holder.imageContainer.setVisibility(View.VISIBLE);
				holder.image.setVisibility(View.GONE);

				if (item.reTweet != null) {

					TimelineItem link = item.reTweet;

					// <!--名字-->
					if (!link.name.equals("")) {
						holder.linkTitle.setVisibility(View.VISIBLE);
						holder.linkTitle.setText(link.name);
					} else
						holder.linkTitle.setVisibility(View.GONE);

					// <!--描述-->
					if (!link.content.equals("")) {
						holder.linkDesc.setVisibility(View.VISIBLE);
						holder.linkDesc.setText(link.content);
					} else
						holder.linkDesc.setVisibility(View.GONE);

					if (!link.picture.equals("")) {
						holder.linkImage.setVisibility(View.VISIBLE);

						int dpToPx = AppUtils.dpToPx(activity, 150.0F);
						activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(
								activity, link.picture,
								dpToPx, dpToPx), holder.linkImage,
								activity.leftShadowBitmap, dpToPx, dpToPx, null,
								0);

						holder.linkImage
								.setOnClickListener(new SecondaryImageClickListener(
										this, link));

					} else
						holder.linkImage.setVisibility(View.GONE);

					// The counters are appended directly to the labels, so a comment count of 3
					// reads as the word_comment string followed immediately by 3.
					holder.linkAuthor.setText(activity.getString(R.string.word_comment)
							+ link.commentNumber);
					holder.linkTime.setText(activity.getString(R.string.word_forward)
							+ link.forwardNumber);
				}
			}

			// <!--时间-->
			if (!item.createTime.equals("")) {
				holder.footer.setVisibility(View.VISIBLE);
				holder.footer.setText(item.createTime);
			} else
				holder.footer.setVisibility(View.GONE);

			// Touch and click listeners are replaced on every bind. The white background is reset
			// because a recycled row may still carry the black highlight.
			convertView.setOnTouchListener(new HighlightTouchListener2(this));
			convertView.setBackgroundColor(convertView.getResources().getColor(
					R.color.white_bkg_color));
			convertView.setClickable(true);
			convertView.setOnClickListener(new ProfileItemClickListener(this,
					item));

		}
		// When the element is null, the row is returned as passed in, without binding.
		return convertView;
	}

}
