/*
 * Fetches a dynamic page for an action item in the background. It then either opens the page in a
 * new BaseActivity or embeds it as a ModulePageView in a given container. The loading dialog
 * appears as soon as the loader is constructed and is dismissed at the end of onPostExecute. The
 * mode picks the outcome: 0 starts the activity, 1 starts it for a result, and negative values
 * embed the page. A fetch exception is printed and leaves the page null, which leads to a generic
 * message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.ModulePageView;

public final class ModulePageLoader extends AsyncTask {
	private ActionItem actionItem;
	private String actionSuffix;
	private ActionHolder innerItem;
	private int mode;
	private LayoutRelative container;
	private Context context;
	private PageTheme page;
	private Intent intent;
	private LoadingDialog dialog;
	private RelativeLayout.LayoutParams layoutParams;

	public ModulePageLoader(Context context, ActionItem item,
			String paramSuffix, int mode, ActionHolder holder,
			LayoutRelative layout, RelativeLayout.LayoutParams params) {
		this.context = context;
		this.actionItem = item;
		this.mode = mode;
		this.innerItem = holder;
		this.container = layout;
		this.layoutParams = params;
		this.actionSuffix = paramSuffix;
		this.dialog = LoadingDialog.create(context);
		this.dialog.show();
	}

	/**
	 * The request parameter is actionParam followed directly by the suffix, so "a" and "b" send
	 * "ab". A null suffix is appended as the text null.
	 */
	private PageTheme loadModule() {
		try {
			this.page = ApiClient.fetchDynaPage(this.context,
					this.actionItem.dynaId, this.actionItem.actionParam
							+ this.actionSuffix);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return this.page;
	}

	protected final Object doInBackground(Object[] params) {
		return loadModule();
	}

	/**
	 * The result and the page field are the same object, so the checks below use the field.
	 */
	protected final void onPostExecute(Object result) {
		PageTheme module_page = (PageTheme) result;
		if (this.page != null) {
			if (this.page.statusInfo.success) {
				// Modes above 1 build the intent but start nothing.
				if (this.mode >= 0) {
					this.intent = new Intent(this.context, BaseActivity.class);
					this.intent.putExtra("ModulePage", this.page);
					this.intent.putExtra("ActionItem", this.actionItem);
					this.intent.putExtra("ZID", this.actionItem.zid);
					this.intent.putExtra("ActionID",
							this.actionItem.actionId);
					this.intent.putExtra("SourceID",
							this.actionItem.sourceId);
					this.intent.putExtra("ActionParam",
							this.actionItem.actionParam);
					this.intent.putExtra("InnerItem", this.innerItem);

					if (!this.actionItem.uiBack) {
						// 1073741824 is FLAG_ACTIVITY_NO_HISTORY. It is set only when uiBack is
						// false, so the opened page is not kept in the back stack once the user
						// leaves it.
						this.intent.setFlags(1073741824);
					}

					// Mode 1 needs the context to be an Activity, and the result comes back with
					// request code 60234.
					if (this.mode == 0)
						this.context.startActivity(this.intent);
					else if (this.mode == 1)
						((Activity) this.context).startActivityForResult(
								this.intent, 60234);
				} else {
					// Embedding needs the context to be a BaseActivity and a container to add to.
					// The given layout params decide where the page sits.
					ModulePageView pageView = new ModulePageView(
							this.context);
					pageView.setLayoutParams(this.layoutParams);
					pageView.init((BaseActivity) this.context,
							this.actionItem, this.page);

					this.container.addView(pageView);
				}

			} else {
				// A failure status is shown through ActionLauncher along with its return code.
				ActionLauncher.showMessage((Activity) this.context,
						this.page.statusInfo.returnCode, this.page.statusInfo);
			}

		} else {
			ActionLauncher.showMessage((Activity) this.context,
					this.context.getString(2131165199), null);
		}

		// The dismissal runs after every branch above, as long as none of them throws.
		this.dialog.dismiss();
		super.onPostExecute(module_page);
	}
}
