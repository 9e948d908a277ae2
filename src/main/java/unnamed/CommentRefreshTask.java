/*
 * Reloads the first page of a comment group and, when the server reports success, replaces the
 * comment list view's data with it.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

public final class CommentRefreshTask implements Runnable {
   private WeShopCommentListView view;

   public CommentRefreshTask(WeShopCommentListView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      try {
         // Requests page 1 with 20 entries, keyed by the view's actionParam.
         CommentListResult result = ApiClient.fetchCommentGroup(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getParams(this.view).actionParam, 1, 20);
         // On an unsuccessful status nothing changes and no message is shown.
         if(result.status.success) {
            WeShopCommentListView.getComments(this.view).clear();
            WeShopCommentListView.setShopDetail(this.view, result);
            WeShopCommentListView.loadComments(this.view);
         }
      } catch (Exception e) {
         // Any exception is only printed, with no message to the user.
         e.printStackTrace();
      }

   }
}
