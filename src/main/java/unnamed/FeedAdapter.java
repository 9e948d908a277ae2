/*
 * Builds the feed list's rows from a list of ContentItem objects. Items whose content object has
 * type 2 get a microblog-style row, reusing a ViewHolder2 kept in the row's tag. Every other item
 * gets a freshly inflated generic row with an icon, a thumbnail, a title, a summary, a date and an
 * action button. After either path, a MoreItemsMarker row becomes a reload row when the list view
 * is not busy, and any other row opens its content on click. Listeners receive the adapter itself
 * so they can reach its activity and list view.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyGridImageView;
import cn.ralrotra.client2119934.view.CListFullView;

import java.util.ArrayList;

public final class FeedAdapter extends AnimatedListAdapter
{
	/**
	 * Consulted through CListFullView.isBusy to decide whether the marker row may offer a reload.
	 */
	final CListFullView listView;
	BaseActivity activity;
	private LayoutInflater inflater;
	/**
	 * The same list reference handed to the superclass; getCount and getItem read it directly, so
	 * changes to that list show on the next call.
	 */
	ArrayList items2;
	
	FeedAdapter(CListFullView listView, BaseActivity activity, ScrollSpeedListener speedListener, ArrayList items2)
	{
		super(activity, speedListener, items2);
		this.listView = listView;
		this.items2 = items2;
	    this.activity = activity;
	    this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return this.items2.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return this.items2.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		// The id is just the position, so ids move when items are inserted or removed.
		return position;
	}

	@Override
	public final View getItemView(int position, View convertView, ViewGroup parent)
	{
		// Set only when the microblog path has bound a row; while false, the generic row is built
		// below.
		boolean ready = false;
		ContentItem item = (ContentItem) items2.get(position);
		
		// A null item is returned with whatever recycled view came in, without any binding.
		if (item == null)
		{
			return convertView;
		}
		
		// A missing content object or type 0 skips straight to the generic row; non-zero types
		// other than 2 reach the default case and end up there too.
		if ((item.contentObject != null) && (item.contentObject.type != 0))
		{
			switch (item.contentObject.type)
			{
			case 2:
				ViewHolder2 holder2;
				// Reuse happens only when the recycled view carries a ViewHolder2; the generic
				// path below sets no tag, so its rows are not reused here.
				if ((convertView != null) && (convertView.getTag() != null) && (convertView.getTag() instanceof ViewHolder2))
				{
					holder2 = (ViewHolder2)convertView.getTag();
				}
				else
				{
					holder2 = new ViewHolder2();
					convertView = inflater.inflate(R.layout.content_microblog_row, null);
					holder2.avatarView = (ImageView)convertView.findViewById(R.id.microblog_avatar);
					holder2.pictureView = (ImageView)convertView.findViewById(R.id.microblog_picture);
					holder2.titleView = (TextView)convertView.findViewById(R.id.microblog_title);
					holder2.subtitleView = (TextView)convertView.findViewById(R.id.microblog_subtitle);
					holder2.contentView = (TextView)convertView.findViewById(R.id.microblog_content);
					holder2.commentCountView = (TextView)convertView.findViewById(R.id.commentCount);
					holder2.forwardCountView = (TextView)convertView.findViewById(R.id.forwardCount);
					holder2.quoteLayout = (RelativeLayout)convertView.findViewById(R.id.quoteLayout);
					holder2.quoteNameView = (TextView)convertView.findViewById(R.id.quoteName);
					holder2.quoteTextView = (TextView)convertView.findViewById(R.id.quoteContent);
					holder2.quotePictureView = (ImageView)convertView.findViewById(R.id.quotePicture);
					// Storing the holder lets later reuse skip the findViewById lookups.
					convertView.setTag(holder2);
				}
				
				// Each text field is hidden when its string is empty and otherwise rendered as
				// HTML; since holders are reused, both branches must set visibility, or a row
				// would keep the state of a previous item.
				if (item.contentObject.tweet.name.equals("") == false)
				{
					holder2.titleView.setVisibility(View.VISIBLE);
					holder2.titleView.setText(Html.fromHtml(item.contentObject.tweet.name));
				}
				else
				{
					holder2.titleView.setVisibility(View.GONE);
				}
				if (item.contentObject.tweet.createTime.equals("") == false)
				{
					holder2.subtitleView.setVisibility(View.VISIBLE);
					holder2.subtitleView.setText(Html.fromHtml(item.contentObject.tweet.createTime));
				}
				else
				{
					holder2.subtitleView.setVisibility(View.GONE);
				}
				if (item.contentObject.tweet.content.equals("") == false)
				{
					holder2.contentView.setVisibility(View.VISIBLE);
					holder2.contentView.setText(Html.fromHtml(item.contentObject.tweet.content));
				}
				else
				{
					holder2.contentView.setVisibility(View.GONE);
				}
				// The localized label is concatenated directly with the number, so a count of 5
				// appears as the label followed by 5.
				holder2.commentCountView.setText((activity.getString(R.string.info_comment)) + item.contentObject.tweet.commentNumber);
				holder2.forwardCountView.setText(activity.getString(R.string.info_forward) + item.contentObject.tweet.forwardNumber);
				if (item.contentObject.tweet.avatar.equals("") == false)
				{
					holder2.avatarView.setVisibility(View.VISIBLE);
					// 32 dp converted to pixels, used as both the requested width and height of
					// the avatar thumbnail.
					int avatarImgSize = AppUtils.dpToPx(activity, 32.0F);
					activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.contentObject.tweet.avatar, avatarImgSize, avatarImgSize), holder2.avatarView, activity.rightShadowBitmap, avatarImgSize, avatarImgSize, null, 0);
				}
				else
				{
					holder2.avatarView.setVisibility(View.GONE);
				}
				
				// For a repost, the quote block is shown and the main picture is hidden, so only
				// the quoted post's picture can appear; otherwise the quote block is hidden and
				// the post's own picture is used.
				if (item.contentObject.tweet.reTweet != null)
				{
					holder2.quoteLayout.setVisibility(View.VISIBLE);
					holder2.pictureView.setVisibility(View.GONE);
					holder2.quoteNameView.setText("@" + item.contentObject.tweet.reTweet.name + ":");	
					holder2.quoteTextView.setText(item.contentObject.tweet.reTweet.content);
					if (item.contentObject.tweet.reTweet.picture.equals("") == false)
					{
						holder2.quotePictureView.setVisibility(View.VISIBLE);
						int imgSize = AppUtils.dpToPx(activity, 150.0F);
						activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.contentObject.tweet.reTweet.picture, imgSize, 0), holder2.quotePictureView, activity.leftShadowBitmap, imgSize, 0, null, 0);
						holder2.quotePictureView.setClickable(true);
						// A new listener per bind captures the current item rather than one from a
						// recycled row.
						holder2.quotePictureView.setOnClickListener(new ReplyImageClickListener(this, item));
					}
					else
					{
						holder2.quotePictureView.setVisibility(View.GONE);
					}
				}
				else
				{
					holder2.quoteLayout.setVisibility(View.GONE);
					if (item.contentObject.tweet.picture.equals("") == false)
					{
						holder2.pictureView.setVisibility(View.VISIBLE);
						int imgSize = AppUtils.dpToPx(activity, 150.0F);
						activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.contentObject.tweet.picture, imgSize, 0), holder2.pictureView, activity.leftShadowBitmap, imgSize, 0, null, 0);
						holder2.pictureView.setClickable(true);
						holder2.pictureView.setOnClickListener(new PictureClickListener(this, item));
					}
					else
					{
						holder2.pictureView.setVisibility(View.GONE);
					}
				}		
				ready = true;
				break;
			default:
				break;
			}
			
			// Microblog rows always use list_row5, whatever their position, unlike the alternating
			// generic rows.
			if (ready)
			{
				convertView.setOnTouchListener(new HighlightTouchListener(this));
				convertView.setBackgroundColor(convertView.getResources().getColor(R.color.list_row5));
			}
		}
		
		// The generic row is inflated anew on every call, and convertView is replaced rather than
		// reused.
		if (ready == false)
		{
			ApiClient.printDebug("微博列表 view new");
			convertView = inflater.inflate(R.layout.content_full_row, null);
			convertView.findViewById(R.id.iconLayout).setVisibility(View.GONE);
			convertView.findViewById(R.id.row_icon).setVisibility(View.VISIBLE);
			ImageView imageIcon;
			
			if (item.image.equals("") == false)
			{
				imageIcon = (ImageView)convertView.findViewById(R.id.row_icon);
				// Wrap-content sizing lets the loaded icon decide its own size; when image is
				// empty the icon keeps the layout's defaults.
				imageIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
				imageIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.image, 0, 0), imageIcon, activity.leftShadowBitmap, 0, 0, null, 0);
			}
			
			if (item.imageUrl.equals("") == false)
			{
				MyGridImageView imageView = (MyGridImageView)convertView.findViewById(R.id.img);
				imageView.setVisibility(View.VISIBLE);
				// The thumbnail is requested and loaded at 90 by 90.
				activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, item.imageUrl, 90, 90), imageView, activity.leftShadowBitmap, 90, 90, null, 0);
				imageView.setClickable(true);
				imageView.setOnClickListener(new ImageViewerClickListener2(this, item));
			}
			else
			{
				convertView.findViewById(R.id.img).setVisibility(View.GONE);
			}
			TextView titleText = (TextView)convertView.findViewById(R.id.rowTitle);
			titleText.setVisibility(View.VISIBLE);
			titleText.setText(Html.fromHtml(item.title));
			// Both summary and addDate are treated as absent when null or empty; addDate is shown
			// in the rowContent view.
			if ((item.summary == null) || item.summary.equals(""))
			{
				convertView.findViewById(R.id.rowSummary).setVisibility(View.GONE);
			}
			else
			{
				TextView subtitleText = (TextView)convertView.findViewById(R.id.rowSummary);
				subtitleText.setText(Html.fromHtml(item.summary));
				subtitleText.setVisibility(View.VISIBLE);
			}
			if ((item.addDate == null) || item.addDate.equals(""))
			{
				convertView.findViewById(R.id.rowContent).setVisibility(View.GONE);
			}
			else
			{
				TextView contentText = (TextView)convertView.findViewById(R.id.rowContent);
				contentText.setText(Html.fromHtml(item.addDate));
				contentText.setVisibility(View.VISIBLE);
			}
			// Only non-default actions count. For example, actions [default, A, B] give 2 and show
			// a button that opens all choices; [default, A] gives 1 and shows a button labelled A;
			// [default] gives 0 and hides the button.
			int count = 0;
			for (int i = 0; i < item.actionItems.size(); i++)
			{
				if (((ActionItem)item.actionItems.get(i)).defaultAction == false)
				{
					count++;
				}
			}
			Button buttonView = (Button)convertView.findViewById(R.id.rowButton);
			if (count >= 2)
			{
				buttonView.setVisibility(View.VISIBLE);
				buttonView.setOnClickListener(new ShowMoreClickListener(this, item));
			}
			else if (count == 1)
			{
				// Finds the one non-default action counted above and stops at it.
				for (int i = 0; i < item.actionItems.size(); i++)
				{
					if (((ActionItem)item.actionItems.get(i)).defaultAction == false)
					{
						buttonView.setVisibility(View.VISIBLE);
						buttonView.setText(((ActionItem)item.actionItems.get(i)).actionName);
						ActionItem a2 = (ActionItem)item.actionItems.get(i);
						buttonView.setOnClickListener(new ActionClickListener2(this, a2, item));
						break;
					}
				}
			}
			else
			{
				buttonView.setVisibility(View.GONE);
			}
			convertView.setOnTouchListener(new RowTouchListener(this, position));
			// Odd positions use list_row5 and even positions use list_row6, so position 3 gets
			// list_row5 and position 4 gets list_row6.
			if (position % 2 == 1)
			{
				convertView.setBackgroundColor(convertView.getResources().getColor(R.color.list_row5));
			}
			else
			{
				convertView.setBackgroundColor(convertView.getResources().getColor(R.color.list_row6));
			}
		}
		
		// The marker row's icon becomes an up arrow and a click triggers a reload; while the list
		// is busy the row keeps what the earlier binding set and gets no click listener here.
		if ((item instanceof MoreItemsMarker))
		{
			if (CListFullView.isBusy(listView) == false)
			{
				((ImageView)convertView.findViewById(R.id.row_icon)).setImageResource(R.drawable.uparrow2);
				TextView titleText = (TextView)convertView.findViewById(R.id.rowTitle);
				titleText.setVisibility(View.VISIBLE);
				titleText.setText(Html.fromHtml(item.title));
				convertView.findViewById(R.id.rowSummary).setVisibility(View.GONE);
				convertView.setOnClickListener(new ReloadClickListener(this));
			}
		}
		else
		{
			// Any non-marker row, from either path, opens its item on click.
			convertView.setClickable(true);
			convertView.setOnClickListener(new ContentClickListener(this, item));
		}

		return convertView;
	}
}
