package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

public final class ToggleViewsRunnable implements Runnable {
    
    private main activity;
    private Object state;

	public ToggleViewsRunnable(main aActivity, Object aState) {
		activity = aActivity;
		state = aState;
	}

	public final void run() {
        if ("hide".equals(state.toString())) {
            activity.findViewById(R.id.controlview).setVisibility(View.GONE);
            activity.findViewById(R.id.statusbar).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.controlview).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.statusbar).setVisibility(View.GONE);
        }
	}

}
