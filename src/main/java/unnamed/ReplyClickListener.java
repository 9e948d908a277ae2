/*
 * Prepares the comment input for a reply: it highlights and focuses the field, fills it with an
 * @nickname prefix, opens the soft keyboard, and records on the list view which comment the reply
 * belongs to.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ReplyClickListener implements View.OnClickListener {

	private CommentListAdapter adapter;
	private CommentInfo comment;
	private int position;
	
	ReplyClickListener(CommentListAdapter adapter,
			CommentInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		WeShopCommentListView.getCommentInput(adapter.commentListView).setBackgroundResource(
			R.drawable.input_area_focused_background);
		WeShopCommentListView.getCommentInput(adapter.commentListView).requestFocus();

		// The reply text is stored on the list view and then copied into the input, replacing
		// anything already typed.
		WeShopCommentListView.setReplyText(adapter.commentListView,
				"@" + comment.nickName + ":");
		WeShopCommentListView.getCommentInput(adapter.commentListView).setText(
				WeShopCommentListView.getReplyText(adapter.commentListView));
		// The cursor goes after the prefix: the nickname length plus 2 for '@' and ':'. For
		// example, "Ann" gives "@Ann:" and position 5, the end.
		WeShopCommentListView.getCommentInput(adapter.commentListView).setSelection(
				comment.nickName.length() + 2);
		
		InputMethodManager imm = (InputMethodManager) WeShopCommentListView.getCommentInput(adapter.commentListView)
				.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(
				WeShopCommentListView.getCommentInput(adapter.commentListView), 0);
		// Both ids are read from the adapter's list at the stored position when the tap happens.
		// sinceId gets the main comment id and lastId gets the comment's own id.
		WeShopCommentListView.setSinceId(adapter.commentListView,
				((CommentInfo) adapter.comments.get(position)).mainCommentId);
		WeShopCommentListView.setLastId(adapter.commentListView,
				((CommentInfo) adapter.comments.get(position)).commentId);
	}
	
}
