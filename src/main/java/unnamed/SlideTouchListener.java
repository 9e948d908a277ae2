/*
 * Drives pull-to-refresh and the stretching header by reading the scroll view's currentOffset on
 * each touch event. Releasing below an offset of -100 refreshes the current tab, and releasing at
 * -100 or above hides the progress bar. While moving at a negative offset, the progress bar
 * appears past -100 and the avatar slides by half the offset. Other releases animate the avatar
 * back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 布局滑动后 的滑动监听
public final class SlideTouchListener implements View.OnTouchListener
  {
    private WeShopPersonalCenterView view;

    public SlideTouchListener(WeShopPersonalCenterView view)
      {
        this.view = view;
        return;
      }

    @Override
    public final boolean onTouch(View touchedView, MotionEvent event)
      {
        if(event.getAction() == MotionEvent.ACTION_UP)
          {
            if(WeShopPersonalCenterView.getScrollView(this.view).currentOffset < -100)
                WeShopPersonalCenterView.refreshCurrentTab(this.view);
            else if(WeShopPersonalCenterView.getScrollView(this.view).currentOffset >= -100)
                WeShopPersonalCenterView.getProgressBar(this.view).setVisibility(View.GONE);
          }
        // 头像resize重新设定
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) WeShopPersonalCenterView.getAvatarView(this.view).getLayoutParams();

        if(WeShopPersonalCenterView.getScrollView(this.view).currentOffset < 0 && event.getAction() == MotionEvent.ACTION_MOVE)
          {
            if(WeShopPersonalCenterView.getScrollView(this.view).currentOffset < -100)
                WeShopPersonalCenterView.getProgressBar(this.view).setVisibility(View.VISIBLE);

            // The top margin is -(150 dp + offset / 2). At density 3 and offset -120 this gives
            // -(450 - 60) = -390, 60 px lower than -450.
            layoutParams.setMargins(0, -(AppUtils.dpToPx(WeShopPersonalCenterView.getActivity(this.view),
                    150.0f) + WeShopPersonalCenterView.getScrollView(this.view).currentOffset / 2), 0, 0);
            WeShopPersonalCenterView.getAvatarView(this.view).setLayoutParams(layoutParams);
          }
        else
          {
            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE)
              {
                // The distance back is 150 dp minus the size of the current margin; a margin of
                // -390 at density 3 gives 450 - 390 = 60, which is animated in steps with -10.
                int distance = AppUtils.dpToPx(WeShopPersonalCenterView.getActivity(this.view),
                    150.0f) - Math.abs(((LinearLayout.LayoutParams) WeShopPersonalCenterView.getAvatarView(this.view)
                    .getLayoutParams()).topMargin);

                new StepAnimationTask(this.view).execute(new Integer[]{distance, -10});
              }
          }
        // Returning false lets the scroll view still handle the event.
        return false;
      }
  }
