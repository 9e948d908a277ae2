/*
 * Shows an error dialog on the comment list view with the caught exception's message, using the
 * view held by the owning CommentLoadTask3.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class CommentLoadFailureTask implements Runnable {
   private CommentLoadTask3 owner;
   private Exception error;

   CommentLoadFailureTask(CommentLoadTask3 owner, Exception error) {
      this.owner = owner;
      this.error = error;
   }

   @Override
   public final void run() {
      WeShopCommentListView.showErrorDialog(this.owner.view, WeShopCommentListView.getActivity(this.owner.view), this.error.getMessage());
   }
}
