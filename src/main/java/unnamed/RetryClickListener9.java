/*
 * Retries the detail load from a placeholder row. It shows the page's loading dialog, then runs
 * the page's refresh task on a new thread so the fetch stays off the click's thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class RetryClickListener9 implements View.OnClickListener {
    private CommentListAdapter2 adapter;

    RetryClickListener9(final CommentListAdapter2 adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        WeiboDetailPageView.getLoadingDialog(adapter.pageView).show();
        new Thread(WeiboDetailPageView.getRefreshTask(adapter.pageView)).start();
    }
}
