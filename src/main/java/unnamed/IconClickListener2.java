package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.main;

final class IconClickListener2 implements View.OnClickListener {
    private IconLoadTask2 owner;

    IconClickListener2(IconLoadTask2 aOwner) {
        owner = aOwner;
    }

    public final void onClick(View arg0) {
        
		if(owner.items.size()>0){
			ActionItem actItem = (ActionItem) owner.items.get(0);
			ActionLauncher.startAction(owner.activity, actItem, null);
            main.getMainHandler().removeCallbacks(main.getRefreshTask(owner.activity));     
            main.getAdLayout(owner.activity).setVisibility(View.GONE);
			}
    }
}
