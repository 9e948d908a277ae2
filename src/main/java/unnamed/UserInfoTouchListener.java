/*
 * Drives the pull-down effect on the user info scroll view. During a move with a negative scroll
 * offset, the cover's top margin follows at half the pull, and the progress bar appears past an
 * offset of -100. On release, a pull past -100 triggers a refresh and otherwise the bar is hidden.
 * Either way, a ScrollAnimationTask then slides the cover back in steps of -10.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoTouchListener implements View.OnTouchListener {
    private WeShopUserInfoView view;

    public UserInfoTouchListener(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final boolean onTouch(final View view2, final MotionEvent event) {
        // This runs before the margin logic, so the refresh or hide decision uses the offset as it
        // stands at release.
        if (event.getAction() == MotionEvent.ACTION_UP)
            if (WeShopUserInfoView.getScrollView(this.view).currentOffset < -100)
                WeShopUserInfoView.refresh(this.view);
            else
                WeShopUserInfoView.getProgressBar(this.view).setVisibility(View.GONE);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) WeShopUserInfoView.getCoverView(this.view).getLayoutParams();

        if (WeShopUserInfoView.getScrollView(this.view).currentOffset < 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
            if (WeShopUserInfoView.getScrollView(this.view).currentOffset < -100)
                WeShopUserInfoView.getProgressBar(this.view).setVisibility(View.VISIBLE);

            // Example at density 2, where 150 dp is 300 px: an offset of -60 adds -30, giving a
            // margin of -(300 - 30) = -270. The cover then shows 30 px more than at rest.
            params.setMargins(0, -(AppUtils.dpToPx(WeShopUserInfoView.getActivity(this.view), 150.0F) + WeShopUserInfoView.getScrollView(this.view).currentOffset / 2), 0, 0);
            WeShopUserInfoView.getCoverView(this.view).setLayoutParams(params);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == 4) {
            // The length is how far the cover sits from its resting -150 dp margin. With a margin
            // of -270 against 300 px, it is 30, which the task shifts back in three steps of -10.
            int length = AppUtils.dpToPx(WeShopUserInfoView.getActivity(this.view), 150.0F) - Math.abs(((LinearLayout.LayoutParams) WeShopUserInfoView.getCoverView(this.view).getLayoutParams()).topMargin);
            new ScrollAnimationTask(this.view).execute(new Integer[]{Integer.valueOf(length), Integer.valueOf(-10)});
        }

        // Returning false leaves the event unconsumed, so the scroll view still handles the drag
        // itself.
        return false;
    }
}
