/*
 * Fetches the user center info in the background, then acts on it when the task completes. Either
 * it opens BaseActivity with that info and the action's fields as extras, or it adds a
 * WeShopUserInfoView to a given container. The constructor shows a loading dialog at once, and
 * onPostExecute dismisses it. The mode picks the path: 0 starts the activity, 1 starts it for a
 * result, and a negative value builds the inline view.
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
import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class OpenDetailTask extends AsyncTask<Object, String, UserSpaceInfo> {
	private Context context;
	private ActionHolder innerItem;
	private int mode;
	private ActionItem item;
	private Intent intent;
	private LoadingDialog progress;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams params;
	/**
	 * Written by fetchInfo on the background thread and read by onPostExecute. The extras use this
	 * field, which is the same object doInBackground returned.
	 */
	private UserSpaceInfo result;
	private String plusParams;

	@Override
	protected final void onPostExecute(UserSpaceInfo result) {
		// A null result means fetchUserCenter threw or returned null, and the generic
		// request_failed text is shown. A non-null result with success false shows the server's
		// return code instead.
		if (result != null) {
			if (result.statusInfo.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("UserInfo", this.result);
					intent.putExtra("PlusParams", plusParams);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Without uiBack the new activity gets NO_HISTORY, so it leaves the back stack
					// once the user navigates away.
					if (!item.uiBack) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					// The inline path casts the context to BaseActivity and uses the container and
					// layout params given to the constructor.
					WeShopUserInfoView view = new WeShopUserInfoView(context);
					view.setLayoutParams(params);
					view.init((BaseActivity) context, this.result, plusParams);
					container.addView(view);
				}
			} else {
				ActionLauncher.showMessage((Activity) context, result.statusInfo.returnCode, result.statusInfo);
			}
		} else {
			ActionLauncher.showMessage((Activity) context, context.getString(R.string.request_failed), null);
		}
		// Dismissal follows each of the branches above, closing the dialog opened in the
		// constructor.
		progress.dismiss();
		super.onPostExecute(result);
	}

	public OpenDetailTask(Context context, ActionItem item, String plusParams, int mode, ActionHolder innerItem, LayoutRelative container,
			RelativeLayout.LayoutParams params) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.params = params;
		this.plusParams = plusParams;
		// The dialog appears as soon as the task is constructed, before execute is called.
		progress = LoadingDialog.create(context);
		progress.show();
	}

	@Override
	protected final UserSpaceInfo doInBackground(Object[] params) {
		return fetchInfo();

	}

	private UserSpaceInfo fetchInfo() {
		try {
			// Exceptions are printed and swallowed, and result keeps its previous value, which is
			// null on a first run.
			result = ApiClient.fetchUserCenter(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
