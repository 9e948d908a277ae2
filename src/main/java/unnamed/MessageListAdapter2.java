/*
 * Renders conversation rows for a message list, binding each row to a nickname, an unread badge,
 * the last message, a reformatted time, an avatar thumbnail and a click listener. Rows are
 * recycled through a holder object kept in the row view's tag. The adapter reads the same list
 * object it was constructed with, so items appended to that list show up after
 * notifyDataSetChanged without building a new adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

import java.text.ParseException;
import java.util.List;

public final class MessageListAdapter2 extends AnimatedListAdapter {
	private List items7;
	private LayoutInflater inflater;
	private WeShopMessageLastListView view;
	BaseActivity activity;

	public MessageListAdapter2(WeShopMessageLastListView paramWeShopMessageLastListView,
			BaseActivity paramBaseActivity, ScrollSpeedListener paramScrollSpeedListener, List paramList) {
		super(paramBaseActivity, paramScrollSpeedListener, paramList);
		this.view = paramWeShopMessageLastListView;
		this.activity = paramBaseActivity;
		this.inflater = LayoutInflater.from(paramBaseActivity);
		// Kept alongside the copy passed to super; getCount and getItem read this reference
		// directly.
		this.items7 = paramList;
	}

	@Override
	public final int getCount() {
		return this.items7.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items7.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		// The id is just the position, so ids follow the row order rather than the conversation.
		return paramInt;
	}

	@Override
	public final View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		ConversationInfo localConversationInfo1 = (ConversationInfo) this.items7.get(paramInt);
		// Rows whose conversation has uid 0 are not inflated or bound; the passed-in view is
		// returned as given.
		if (((ConversationInfo) this.items7.get(paramInt)).uid != 0L) {
			MessageViewHolder2 localMessageViewHolder;
			// A recycled view without a tag is treated like no view and inflated again, because
			// binding depends on the holder stored in the tag.
			if ((paramView == null) || (paramView.getTag() == null)) {
				paramView = this.inflater.inflate(2130903196, null);
				localMessageViewHolder = new MessageViewHolder2(this.view);
				localMessageViewHolder.icon = ((ImageView) paramView.findViewById(2131361890));
				localMessageViewHolder.title = ((TextView) paramView.findViewById(2131362436));
				localMessageViewHolder.badge = ((TextView) paramView.findViewById(2131362437));
				localMessageViewHolder.summary = ((TextView) paramView.findViewById(2131362439));
				localMessageViewHolder.date = ((TextView) paramView.findViewById(2131362438));
				paramView.setTag(localMessageViewHolder);
			} else {
				localMessageViewHolder = (MessageViewHolder2) paramView.getTag();
			}
			localMessageViewHolder.title.setText(localConversationInfo1.nickName);
			if (localConversationInfo1.unReadMsgCount == 0) {
				// INVISIBLE keeps the badge's space in the layout, so the row layout does not
				// shift between read and unread rows.
				localMessageViewHolder.badge.setVisibility(View.INVISIBLE);
			} else {
				localMessageViewHolder.badge.setVisibility(View.VISIBLE);
				// Large counts are capped in the text: 150 shows "99+", while 42 shows "42".
				if (localConversationInfo1.unReadMsgCount > 99) {
					localMessageViewHolder.badge.setText("99+");
				} else {
					localMessageViewHolder.badge.setText("" + localConversationInfo1.unReadMsgCount);
				}
			}
			localMessageViewHolder.summary.setText(localConversationInfo1.lastMsg);
			// The time string is parsed with the view's date format and written back out with its
			// day format. A null or empty time leaves the date text as it was. A parse failure
			// only prints the stack trace.
			try {
				if ((localConversationInfo1.lastTime != null) && (!localConversationInfo1.lastTime.equals(""))) {
					localMessageViewHolder.date.setText(WeShopMessageLastListView.getDayFormat(this.view).format(
							WeShopMessageLastListView.getDateFormat(this.view).parse(localConversationInfo1.lastTime)));
				}
			} catch (ParseException localParseException) {
				localParseException.printStackTrace();
			}
			// The avatar URL is turned into a thumbnail URL with both size arguments 0, and the
			// image is loaded into the holder's icon.
			this.activity.resourceManager.loadImage(this.activity,
					ApiClient.buildThumbnailUrl(this.activity, localConversationInfo1.avatar, 0, 0),
					localMessageViewHolder.icon, 0, 0, null, 0);
			// The listener is set on every bind so that a recycled row always opens the
			// conversation it now shows.
			paramView.setOnClickListener(new MessageItemClickListener(this, localConversationInfo1));
		}
		return paramView;
	}
}
