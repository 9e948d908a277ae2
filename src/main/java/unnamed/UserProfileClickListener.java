/*
 * Opens the comment author's page on an avatar tap, through ActionLauncher with action type 200009
 * and the uid as the hpUid parameter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class UserProfileClickListener implements View.OnClickListener {

	private CommentListAdapter adapter;
	private CommentInfo comment;
	
	UserProfileClickListener(CommentListAdapter adapter, CommentInfo comment) {
		this.adapter = adapter;
		this.comment = comment;
	}
	
	@Override
	public final void onClick(View v) {
		// Nothing happens when uid is 0 or less, or when the list view's actionType is 222.
		if (comment.uid > 0L && 
				WeShopCommentListView.getParams(adapter.commentListView).actionType != 222) {
			ActionItem action = new ActionItem();
			action.actionType = 200009;
			action.actionParam = "&hpUid=" + comment.uid;
			ActionLauncher.startAction(adapter.activity, action, null);
		}
	}

}
