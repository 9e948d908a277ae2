/*
 * Opens ShareActivity from the content view, sending the action item under "ActionItem" and the
 * page title under "Title".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ShareActivity;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class ShareClickListener2 implements View.OnClickListener {
	private ActionItem actionItem;
	private PageDetail shareInfo;
	private ContentShowView view;

	public ShareClickListener2(ContentShowView view, ActionItem actionItem,
			PageDetail shareInfo) {
		this.view = view;

		this.actionItem = actionItem;
		this.shareInfo = shareInfo;
	}

	@Override
	public void onClick(View v) {
		// shareInfo is dereferenced only here, so it must be non-null by the time of the click
		// rather than at construction.
		Intent intent = new Intent(view.context, ShareActivity.class);

		intent.putExtra("ActionItem", actionItem);
		intent.putExtra("Title", shareInfo.title);

		view.context.startActivity(intent);
	}
}
