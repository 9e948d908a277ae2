/*
 * Handles a tap on a logistics company: marks it as the only enabled item, redraws the track list,
 * and queries its logistics data on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopLogisticView;

import java.util.List;

/****
 * 物流公司列表选择事件
 */
public final class LogisticItemClickListener implements View.OnClickListener {
	
	final WeShopLogisticView view;
	
	private List items;
	
	final ActionItem item;
	
	public LogisticItemClickListener(WeShopLogisticView logisticView, List items, ActionItem item) {
		this.view = logisticView;
		this.items = items;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Clearing every flag first leaves exactly one enabled item, provided item is in the list.
		for(int i = 0; i < items.size(); i++) {
			((ActionItem) items.get(i)).enabled = false;
		}
		item.enabled = true;
		
		view.addTrackItems(items, WeShopLogisticView.getTrackLayout(view));
		
		new Thread(new LogisticQueryRunnable(this)).start();
	}

}
