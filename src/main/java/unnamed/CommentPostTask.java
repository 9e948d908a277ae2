package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Posts the typed comment from a background thread. It reads two ids from the view's action
 * parameters and the text from the input box, then sends them with the reply ids. The result goes
 * back to the UI through the view's handler, as a success or failure runnable.
 */
public final class CommentPostTask implements Runnable {
    final WeShopCommentListView view;
    
    public CommentPostTask(WeShopCommentListView v) {
        view = v;
    }

    public final void run() {
        try {
        	String params = WeShopCommentListView.getParams(view).actionParam;
        	// The ids are taken by position, not by key. For example "a=1&oid=42&x=7" gives 42 and
        	// 7. Fewer than three pairs throws, the exception is only logged and nothing is
        	// posted.
        	String[] param = params.split("&");
        	long oid = Long.parseLong(param[1].split("=")[1]);
        	long beOid = Long.parseLong(param[2].split("=")[1]);
        	
        	// If no reply text is set, or the user deleted it from the input, both reply ids are
        	// reset to 0 so the post is not sent as a reply.
        	if (WeShopCommentListView.getReplyText(view) == null || WeShopCommentListView.getCommentInput(view).getText().toString().indexOf(WeShopCommentListView.getReplyText(view)) == -1) {
                WeShopCommentListView.setLastId(view, 0L);
                WeShopCommentListView.setSinceId(view, 0L);
        	}

            CommentResult r = ApiClient.addComment(WeShopCommentListView.getActivity(view), oid, WeShopCommentListView.getCommentInput(view).getText().toString(), 
                    WeShopCommentListView.getLastId(view), WeShopCommentListView.getSinceId(view), beOid, "", "");

            if (r.statusInfo.success) {
                WeShopCommentListView.getHandler(view).post(new CommentPostSuccess(this, r));
            } else {
                WeShopCommentListView.getHandler(view).post(new CommentPostFailure(this, r));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
