package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2119934.main;

public final class FadeOutRunnable implements Runnable {
    
    private main activity;

	public FadeOutRunnable(main aActivity) {
		activity = aActivity;
		
	}

	public final void run() {
	    final AlphaAnimation fadeout = new AlphaAnimation(1f, 0f);
        fadeout.setDuration(1000);
        
        main.getAdLayout(activity).startAnimation(fadeout);
        main.getAdLayout(activity).setVisibility(View.GONE);
    }
}
