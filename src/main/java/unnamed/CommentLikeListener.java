/*
 * On a tap, starts LikeTask on a new background thread. LikeTask sends a delete request for this
 * comment and posts the outcome to the list view's handler.
 */
package unnamed;

import android.view.View;

final class CommentLikeListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final CommentInfo comment;
	final int position;
	
	CommentLikeListener(CommentListAdapter adapter,
			CommentInfo comment, int position) {
		this.adapter = adapter;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		// 删除评论
		new Thread(new LikeTask(this)).start();
	}
	
}
