package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.WeShopAroundView;

/**
 * 点击列表项时触发
 *
 */
public final class AroundItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private WeShopAroundView aroundView;
    
    public AroundItemClickListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
    	ActionItem ai = new ActionItem();
    	ai.actionType = 0x119;
    	// The position is used directly as an index into the view's city list, so the adapter rows
    	// must stay in the same order as that list.
    	new AroundShopDetailTask(WeShopAroundView.getActivity(aroundView), ai, 1, ((ShopLocation) WeShopAroundView.getCityList(aroundView).get(i)).locId, null, null, null).execute();
    }
}
