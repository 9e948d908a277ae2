/*
 * Shows the comment list view's error dialog with the return code of the last fetched result;
 * CommentLoadTask3 posts this task when the fetch reports no success.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class CommentLoadRefusedTask implements Runnable {
   private CommentLoadTask3 owner;

   CommentLoadRefusedTask(CommentLoadTask3 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      WeShopCommentListView.showErrorDialog(this.owner.view, WeShopCommentListView.getActivity(this.owner.view), WeShopCommentListView.getShopDetail(this.owner.view).status.returnCode);
   }
}
