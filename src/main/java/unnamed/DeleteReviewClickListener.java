/*
 * Starts deleting one review when its delete control is tapped: the listener keeps the adapter,
 * review and row position in package-visible fields and hands itself to a DeleteReviewTask on a
 * new thread, keeping the network call off the UI thread.
 */
package unnamed;

import android.view.View;

final class DeleteReviewClickListener implements View.OnClickListener {

    final ReviewListAdapter adapter;
    final CommentInfo review;
    final int position;
    DeleteReviewClickListener(ReviewListAdapter reviewListAdapter, CommentInfo reviewInfo, int i) {
        super();
        this.adapter = reviewListAdapter;
        this.review = reviewInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        DeleteReviewTask deleteReviewTask = new DeleteReviewTask(this);
        new Thread(deleteReviewTask).start();
    }
}
