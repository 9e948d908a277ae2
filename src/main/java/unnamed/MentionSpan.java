package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class MentionSpan extends ClickableSpan {
	private WeiboDetailPageView view;
	private ActionItem item;

	public MentionSpan(WeiboDetailPageView view, ActionItem item) {
		this.view = view;
		this.item = item;
	}

	public final void onClick(View widget) {
		ActionLauncher.startAction(WeiboDetailPageView.getActivity(view), item, null);
	}
}
