/*
 * Toggles the price area on a tap. Unless an animation is running, it picks the direction from the
 * page's enabled flag, turns the header image, and starts ExpandAnimationTask with the layout's
 * current height and a step.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ExpandClickListener implements View.OnClickListener {
	
	public ExpandClickListener(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void onClick(View view) {
		// isSkuEnabled is true while an ExpandAnimationTask runs, so taps during a slide are
		// ignored.
		if (!WeShopDetailPageView.isSkuEnabled(page)) {
			if (WeShopDetailPageView.getEnabledFlag(page)) {
				WeShopDetailPageView.getPriceLayout(page).setVisibility(View.VISIBLE);
				if(Build.VERSION.SDK_INT >= 11) {
					WeShopDetailPageView.getHeaderImage(page).setRotation(180.0f);
				}
				// Step 15 moves in small increments and ends with a bounce; step -22 moves faster
				// and has no bounce.
				new ExpandAnimationTask(page).execute(new Integer[] {Integer.valueOf(
					Math.abs(WeShopDetailPageView.getPriceLayout(page).getHeight())),
					Integer.valueOf(15)});
			} else {
				if(Build.VERSION.SDK_INT >= 11) {
					WeShopDetailPageView.getHeaderImage(page).setRotation(360.0f);
				}
				new ExpandAnimationTask(page).execute(new Integer[] {Integer.valueOf(
					Math.abs(WeShopDetailPageView.getPriceLayout(page).getHeight())),
					Integer.valueOf(-22)});
			}
		}
	}

	private WeShopDetailPageView page;
}
