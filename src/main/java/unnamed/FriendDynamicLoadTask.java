/*
 * Loads the first 20 entries of the friends timeline in the background, then shows them. The
 * constructor already puts a loading dialog on screen, and onPostExecute dismisses it. A
 * non-negative mode opens BaseActivity with the timeline and the action's fields as extras; a
 * negative mode adds a WeShopFriendDynamicView to the given container. A failed status or a
 * missing result shows a message through ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadTask extends AsyncTask {

	/**
	 * On an exception the result field keeps its earlier value, null for a new task, and
	 * onPostExecute reports that as a system error.
	 */
	private TimelineResult loadData() {
		try {
			result = ApiClient.fetchFriendsTimeline(context, 1, 20);
		} catch (Exception ex) {
			ex.printStackTrace();
			loadingDialog.dismiss();
		}
		return result;
	}

	protected final Object doInBackground(Object aobj[]) {
		return loadData();
	}

	protected final void onPostExecute(Object obj) {
		TimelineResult data = (TimelineResult)obj;
		if (result != null) {
			if (result.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("FriendDynamicList", result);
					intent.putExtra("ActionItem", action);
					intent.putExtra("ZID", action.zid);
					intent.putExtra("ActionID", action.actionId);
					intent.putExtra("SourceID", action.sourceId);
					intent.putExtra("ActionParam", action.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// setFlags replaces any flags set before, and it runs only when uiBack is
					// false.
					if (!action.uiBack) {
						intent.setFlags(1073741824);
					}
					// Mode 0 starts the activity normally. Mode 1 needs an Activity context and
					// uses request code 60234. A larger mode builds the intent but starts nothing.
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity)context).startActivityForResult(intent, 60234);
					}
				} else {
					// This path casts context to BaseActivity and uses the caller's layout params.
					WeShopFriendDynamicView view = new WeShopFriendDynamicView(context);
					view.setLayoutParams(layoutParams);
					view.setup((BaseActivity)context, result);
					container.addView(view);
				}
			} else {
				ActionLauncher.showMessage((Activity)context, result.status.returnCode, result.status);
			}
		} else {
			ActionLauncher.showMessage((Activity)context, context.getString(R.string.system_error), null);
		}
		loadingDialog.dismiss();
		super.onPostExecute(data);
	}

	public FriendDynamicLoadTask(Context context, 
			ActionItem action, int mode, ActionHolder innerItem,
			LayoutRelative container,
			RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.action = action;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
	}

	private Context context;
	private ActionHolder innerItem;
	private ActionItem action;
	private int mode;
	private LoadingDialog loadingDialog;
	private TimelineResult result;
	private Intent intent;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
}
