/*
 * Launches action type 200009 through ActionLauncher for the author of a review when the bound
 * view is tapped, passing the author's uid as an "&hpUid=" parameter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class ReviewerProfileClickListener implements View.OnClickListener {
    private ReviewListAdapter adapter;
    private CommentInfo review;
    ReviewerProfileClickListener(unnamed.ReviewListAdapter reviewListAdapter, CommentInfo reviewInfo) {
        super();
        this.adapter = reviewListAdapter;
        this.review = reviewInfo;
    }

    @Override
    public final void onClick(View view) {
        // A uid of zero or below is ignored and the tap does nothing; for uid 42 the parameter
        // becomes "&hpUid=42".
        if (this.review.uid > 0L) {
            long uid = this.review.uid;
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200009;
            StringBuilder paramBuilder = new StringBuilder();
            String prefix = "&hpUid=";
            String param = paramBuilder.append(prefix).append(uid).toString();
            actionItem.actionParam = param;
            BaseActivity activity = WeShopDetailPageView.getActivity(this.adapter.detailPage);
            ActionLauncher.startAction(activity, actionItem, null);
        }
    }
}
