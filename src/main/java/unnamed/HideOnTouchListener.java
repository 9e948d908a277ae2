package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.main;

public final class HideOnTouchListener implements View.OnTouchListener {
    
    private main activity;

	public HideOnTouchListener(main aActivity) {
		activity = aActivity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		main.getMainHandler().removeCallbacks(main.getRefreshTask(activity));
		main.getAdLayout(activity).setVisibility(View.GONE);
		return true;
	}

}
