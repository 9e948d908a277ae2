/*
 * Prepares the page's text input for replying to a review. On a tap it focuses and restyles the
 * input, fills it with an "@name:" prefix, puts the cursor after that prefix, opens the soft
 * keyboard and records on the page which comment the reply belongs to.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class ReplyToReviewClickListener implements View.OnClickListener {
    private ReviewListAdapter adapter;
    private CommentInfo review;
    private int position;
    ReplyToReviewClickListener(unnamed.ReviewListAdapter reviewListAdapter, CommentInfo reviewInfo, int i1) {
        super();
        this.adapter = reviewListAdapter;
        this.review = reviewInfo;
        this.position = i1;
    }

    @Override
    public final void onClick(View view) {
        WeShopDetailPageView.getQuantityInput(this.adapter.detailPage).setBackgroundResource(2130837580);
        WeShopDetailPageView.getQuantityInput(this.adapter.detailPage).requestFocus();
        WeShopDetailPageView page = this.adapter.detailPage;
        StringBuilder replyBuilder = new StringBuilder();
        replyBuilder.append("@").append(this.review.nickName);
        String separator = ":";
        // For the nickname "Ann" this yields "@Ann:", five characters long, so the selection set
        // below, 2 + 3, lands right at its end.
        String replyPrefix = replyBuilder.append(separator).toString();

        // The prefix is stored on the page first and the input text is then read back from that
        // stored value, so the page and the input hold the same prefix at this point.
        WeShopDetailPageView.setSelectedSpec(page, replyPrefix);
        WeShopDetailPageView.getQuantityInput(this.adapter.detailPage).setText(WeShopDetailPageView.getSelectedSpec(this.adapter.detailPage));
        // place the cursor after "@" + name + ":"
        WeShopDetailPageView.getQuantityInput(this.adapter.detailPage).setSelection(2 + this.review.nickName.length());
        Context context = WeShopDetailPageView.getQuantityInput(this.adapter.detailPage).getContext();
        ((InputMethodManager)context.getSystemService("input_method")).showSoftInput(WeShopDetailPageView.getQuantityInput(this.adapter.detailPage), 0);
        // The ids come from the adapter's list entry at the stored position, while the name above
        // comes from the review given to the constructor; the page keeps the main comment id and
        // the comment id through these two setters.
        WeShopDetailPageView.setShopId(this.adapter.detailPage, ((CommentInfo)this.adapter.reviews.get(this.position)).mainCommentId);
        WeShopDetailPageView.setItemId(this.adapter.detailPage, ((CommentInfo)this.adapter.reviews.get(this.position)).commentId);
    }
    
}
