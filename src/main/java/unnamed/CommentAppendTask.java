/*
 * Merges a newly fetched page of comments into the comment list view's shared list and adapter,
 * then clears the busy flag. A refresh first empties the list, and the new entries are appended in
 * server order. Page 1 gets a new adapter, while later pages only notify the existing one.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

import java.util.Iterator;

public final class CommentAppendTask implements Runnable {
   private WeShopCommentListView view;

   public CommentAppendTask(WeShopCommentListView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      // On refresh the old entries are removed first, and the adapter is notified if one exists,
      // so stale rows are not kept.
      if(WeShopCommentListView.isRefresh(this.view)) {
         WeShopCommentListView.getComments(this.view).clear();
         if(WeShopCommentListView.getCommentAdapter(this.view) != null) {
            WeShopCommentListView.getCommentAdapter(this.view).notifyDataSetChanged();
         }
      }

      if(WeShopCommentListView.getShopDetail(this.view).commentList.size() > 0) {
         Iterator iterator = WeShopCommentListView.getShopDetail(this.view).commentList.iterator();

         while(iterator.hasNext()) {
            CommentInfo comment = (CommentInfo)iterator.next();
            WeShopCommentListView.getComments(this.view).add(comment);
         }

         // Pages after the first reuse the adapter that page 1 built over this same comments list,
         // so appended entries show through it.
         if(WeShopCommentListView.getCurrentPage(this.view) > 1) {
            WeShopCommentListView.getCommentAdapter(this.view).notifyDataSetChanged();
         } else {
            WeShopCommentListView.setCommentAdapter(this.view, new CommentListAdapter(this.view, WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getHelper(this.view), WeShopCommentListView.getComments(this.view)));
            WeShopCommentListView.getListView(this.view).setAdapter(WeShopCommentListView.getCommentAdapter(this.view));
         }
      }

      // This runs whether or not the page had comments, so the busy flag set when loading began is
      // released either way.
      WeShopCommentListView.setBusy(this.view, false);
   }
}
