/*
 * Applies a successful result from LoadTask to the detail page. It clears and unfocuses the
 * quantity input and hides the keyboard. It then puts the result's comment at the front of the
 * page's short comment list and selects tab 0. A list that already has entries either grows or
 * gives up its third entry, while a null or empty list is replaced by a new list with a visible
 * view and a fresh adapter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

import java.util.ArrayList;

final class LoadSuccessTask implements Runnable {
   private LoadTask owner;
   private CommentResult result;

   LoadSuccessTask(LoadTask owner, CommentResult result) {
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      WeShopDetailPageView.getQuantityInput(this.owner.owner.view).setText("");
      // Hides the soft keyboard through the input's window token, with no extra hide flags.
      WeShopDetailPageView.getInputMethodManager(this.owner.owner.view).hideSoftInputFromWindow(WeShopDetailPageView.getQuantityInput(this.owner.owner.view).getWindowToken(), 0);
      WeShopDetailPageView.getQuantityInput(this.owner.owner.view).setBackgroundResource(2130837522);
      WeShopDetailPageView.getQuantityInput(this.owner.owner.view).clearFocus();
      if(WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList != null && WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.size() > 0) {
         // With one or two entries, the new comment is inserted at index 0, so two entries become
         // three.
         if(WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.size() > 0 && WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.size() <= 2) {
            WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.add(0, this.result.commentItem);
            WeShopDetailPageView.getCommentAdapter(this.owner.owner.view).notifyDataSetChanged();
         } else {
            // Drop the third entry so the newest one can go first
            WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.remove(2);
            // For a three-entry list, inserting after the removal keeps the size at three: A, B, C
            // becomes N, A, B.
            WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.add(0, this.result.commentItem);
            WeShopDetailPageView.getCommentAdapter(this.owner.owner.view).notifyDataSetChanged();
         }
      } else {
         // A null or empty list gets a new list holding only the new comment, and the comment view
         // is made visible with a new adapter bound to it.
         WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList = new ArrayList<>();
         WeShopDetailPageView.getCommentList(this.owner.owner.view).setVisibility(View.VISIBLE);
         WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList.add(this.result.commentItem);
         WeShopDetailPageView.setCommentAdapter(this.owner.owner.view, new ReviewListAdapter(this.owner.owner.view, WeShopDetailPageView.getItemInfo(this.owner.owner.view).comment.commentList));
         WeShopDetailPageView.getCommentList(this.owner.owner.view).setAdapter(WeShopDetailPageView.getCommentAdapter(this.owner.owner.view));
      }

      // Tab 0 is selected on every path, after the comment list is updated.
      this.owner.owner.view.setTab(0);
   }
}
