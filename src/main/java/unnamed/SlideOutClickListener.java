/*
 * Hides the item preview header when its footer is tapped. It slides the header up by the full
 * screen height over 500 ms, and sets it GONE right after starting the animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class SlideOutClickListener implements View.OnClickListener {

	private ItemPreviewClickListener listener;

	SlideOutClickListener(ItemPreviewClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void onClick(View v) {
		TranslateAnimation ta = new TranslateAnimation(0,0,0,-1*listener.adapter.activity.screenHeight);   
	    ta.setDuration(500);
	    WeShopMessageHistroyListView.getHeaderLayout(listener.adapter.view).startAnimation(ta);  
	    WeShopMessageHistroyListView.getHeaderLayout(listener.adapter.view).setVisibility(View.GONE);
	}

}
