/*
 * Fetches one page of comments for the comment list view and hands the outcome back through the
 * view's handler. It marks the view busy, picks one of two fetch calls by action type and stores
 * the result on the view. It then either posts an error task or records paging and calls
 * loadComments. The view field is left package-visible because CommentLoadRefusedTask reaches the
 * view through this task.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

public final class CommentLoadTask3 implements Runnable {
   final WeShopCommentListView view;

   public CommentLoadTask3(WeShopCommentListView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      WeShopCommentListView.setBusy(this.view, true);

      try {
         // Action type 222 selects the comment-group fetch and any other type uses the list fetch;
         // both request 20 entries of the current page.
         if(WeShopCommentListView.getParams(this.view).actionType == 222) {
            WeShopCommentListView.setShopDetail(this.view, ApiClient.fetchCommentGroup(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getParams(this.view).actionParam, WeShopCommentListView.getCurrentPage(this.view), 20));
         } else {
            WeShopCommentListView.setShopDetail(this.view, ApiClient.fetchCommentList(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getParams(this.view).actionParam, WeShopCommentListView.getCurrentPage(this.view), 20));
         }

         if(!WeShopCommentListView.getShopDetail(this.view).status.success) {
            WeShopCommentListView.getHandler(this.view).post(new CommentLoadRefusedTask(this));
         } else {
            // Current and total pages are taken from the server's paging info rather than from the
            // page that was requested.
            WeShopCommentListView.setCurrentPage(this.view, WeShopCommentListView.getShopDetail(this.view).pageInfo.currentPage);
            WeShopCommentListView.setTotalPages(this.view, WeShopCommentListView.getShopDetail(this.view).pageInfo.totalPages);
            // Only an exact match marks the last page: page 3 of 3 sets the flag, while page 2 of
            // 3 clears it.
            if(WeShopCommentListView.getCurrentPage(this.view) == WeShopCommentListView.getTotalPages(this.view)) {
               WeShopCommentListView.getListView(this.view).isLastPage = true;
            } else {
               WeShopCommentListView.getListView(this.view).isLastPage = false;
            }

            WeShopCommentListView.loadComments(this.view);
         }
      } catch (Exception e) {
         // On any exception the busy flag is cleared here, because no other step on this path
         // clears it, and a failure task carries the exception to the handler.
         WeShopCommentListView.setBusy(this.view, false);
         WeShopCommentListView.getHandler(this.view).post(new CommentLoadFailureTask(this, e));
      }

   }
}
