/*
 * Fetches page 1 of comments, 20 per page. Each run alternates between the plain query and the
 * query with "&self=1", driven by the view's busy flag. On success it stores the paging info, sets
 * the list's last-page flag, replaces the view's comments and posts CommentLoadSuccess through the
 * view's handler. An empty result resets actionParam, then posts a runnable that dismisses the
 * progress dialog and toasts the comment_no string. Any exception posts CommentLoadFailure
 * instead.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * 评论列表的加载任务
 *
 */
public final class CommentLoadTask2 implements Runnable {
    final WeShopCommentListView view;
    
    public CommentLoadTask2(WeShopCommentListView v) {
        view = v;
    }

    public final void run() {
        try {
            CommentListResult r;
            // The busy flag acts as a toggle. When true, the plain query is used and the flag is
            // cleared. When false, "&self=1" is appended and the flag is set, so consecutive runs
            // alternate.
            if (WeShopCommentListView.isBusy(view)) {
            	WeShopCommentListView.getParams(view).actionParam = WeShopCommentListView.getQueryParams(view);
                r = ApiClient.fetchCommentGroup(WeShopCommentListView.getActivity(view), WeShopCommentListView.getParams(view).actionParam, 1, 20);
                WeShopCommentListView.setBusy(view, false);
            } else {
            	WeShopCommentListView.getParams(view).actionParam = WeShopCommentListView.getQueryParams(view) + "&self=1";
                r = ApiClient.fetchCommentGroup(WeShopCommentListView.getActivity(view), WeShopCommentListView.getParams(view).actionParam, 1, 20);
                WeShopCommentListView.setBusy(view, true);
            }
            if (r.status.success) {
                WeShopCommentListView.setCurrentPage(view, r.pageInfo.currentPage);
                WeShopCommentListView.setTotalPages(view, r.pageInfo.totalPages);
                // Example: currentPage 3 with totalPages 3 sets isLastPage to true. Any other pair
                // sets it to false.
                if (WeShopCommentListView.getCurrentPage(view) == WeShopCommentListView.getTotalPages(view)) {
                    WeShopCommentListView.getListView(view).isLastPage = true;
                } else {
                    WeShopCommentListView.getListView(view).isLastPage = false;
                }
                // The old comments are cleared only when the new list is non-empty, so an empty
                // response keeps whatever was shown before.
                if (r.commentList.size() > 0) {
                    WeShopCommentListView.getComments(view).clear();
                    for (Object co : r.commentList) {
                    	WeShopCommentListView.getComments(view).add(co);
                    }
                    // The success callback is posted only once a comment adapter exists.
                    if (WeShopCommentListView.getCommentAdapter(view) != null) {
                    	WeShopCommentListView.getHandler(view).post(new CommentLoadSuccess(this));
                    }
                } else {
                    // On an empty result, actionParam goes back to the plain query without
                    // "&self=1".
                    WeShopCommentListView.getParams(view).actionParam = WeShopCommentListView.getQueryParams(view);
                	WeShopCommentListView.getHandler(view).post(new Runnable() {
                	    public void run() {
                	        WeShopCommentListView.getProgressDialog(view).dismiss();
                	        Toast.makeText(WeShopCommentListView.getActivity(view), WeShopCommentListView.getActivity(view).getResources().getString(R.string.comment_no), Toast.LENGTH_SHORT).show();
                	    }
                	});
                }
            }
        } catch (Exception e) {
            // A null result or a null field inside it throws here and is handled the same way as a
            // network failure.
            e.printStackTrace();
            WeShopCommentListView.getHandler(view).post(new CommentLoadFailure(this));
        }
    }
}
