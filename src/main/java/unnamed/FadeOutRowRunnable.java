/*
 * Fades out a deleted cart row once the server confirms the delete, and hands the end of the
 * animation to a listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 删除动画
 *
 */
final class FadeOutRowRunnable implements Runnable {

	final CartDeleteTask deleteTask;

	FadeOutRowRunnable(CartDeleteTask m) {
		deleteTask = m;
	}

	public final void run() {
		// The row root is taken as the third parent of the confirm listener's view, so this
		// depends on the row layout keeping that exact nesting.
		View v = (View) deleteTask.item.view.getParent().getParent().getParent();
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
		// Alpha goes from 1 to 0 over 500 ms.
		alphaAnimation.setDuration(500);
		alphaAnimation.setAnimationListener(new FadeOutListener(this));
		v.startAnimation(alphaAnimation);
	}
}
