/*
 * Fetches a home page timeline in the background behind a loading dialog, then opens it in a new
 * BaseActivity or embeds it as a personal center view, depending on mode. The dialog is created
 * and shown in the constructor. The fetched result is kept in a field that onPostExecute reads.
 * Failures end in a message shown through ActionLauncher.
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
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class HomePageLoadTask extends AsyncTask {

	private Context context;

	private ActionItem action;

	private Intent intent;

	private UserTimelineResult homePage;

	private LoadingDialog dialog;

	/**
	 * Zero starts the activity, one starts it for a result, and any negative value embeds the view
	 * in container; other positive values build the intent but start nothing.
	 */
	private int mode;

	private ActionHolder innerItem;

	private LayoutRelative container;

	private RelativeLayout.LayoutParams layoutParams;

	public HomePageLoadTask(Context context, ActionItem action, int mode, ActionHolder innerItem, LayoutRelative container,
			RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.action = action;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		// Shown at construction rather than in onPreExecute, so it is visible even before execute
		// is called.
		dialog = LoadingDialog.create(context);
		dialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadHomePage();
	}

	@Override
	protected final void onPostExecute(Object result) {

		UserTimelineResult tmp = (UserTimelineResult) result;
		if (homePage != null) {
			if (homePage.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("HomePage", homePage);
					intent.putExtra("ActionItem", action);
					intent.putExtra("ZID", action.zid);
					intent.putExtra("ActionID", action.actionId);
					intent.putExtra("SourceID", action.sourceId);
					intent.putExtra("ActionParam", action.actionParam);
					intent.putExtra("InnerItem", innerItem);

					// Without uiBack the new activity gets FLAG_ACTIVITY_NO_HISTORY and is dropped
					// from the back stack once the user leaves it.
					if (!action.uiBack) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					WeShopPersonalCenterView whv = new WeShopPersonalCenterView(context);
					whv.setLayoutParams(layoutParams);
					whv.init((BaseActivity) context, action, homePage);
					container.addView(whv);
				}

			} else {
				ActionLauncher.showMessage((Activity) context, homePage.status.returnCode, homePage.status);
			}
		} else {
			// A fetch that throws leaves homePage null and lands here.
			ActionLauncher.showMessage((Activity) context, context.getString(R.string.reponse_empty), null);
		}
		dialog.dismiss();
		super.onPostExecute(tmp);
	}

	private UserTimelineResult loadHomePage() {
		try {
			homePage = ApiClient.fetchHomepage(context, action.actionParam,1,20);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
		}
		return homePage;
	}

}
