/*
 * Loads the first batch of comments for an action in the background behind a loading dialog. It
 * then either opens BaseActivity with the result or embeds a comment list view in a given
 * container. The constructor shows the dialog at once and doInBackground calls fetchComments.
 * onPostExecute reads both its argument and the result field, which hold the same object, and
 * every outcome ends by dismissing the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

public final class CommentLoadTask extends AsyncTask {
	private CommentListResult result;
	private Intent intent;
	private Context context;
	private ActionItem item;
	/**
	 * With mode 0 the activity is started and with 1 it is started for a result. Other
	 * non-negative values build the intent without starting it, and negative values embed the list
	 * instead.
	 */
	private int mode;
	private ActionHolder innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progress;

	public CommentLoadTask(Context context, ActionItem item,
			int paramInt, ActionHolder paramActionHolder,
			LayoutRelative paramLayoutRelative,
			RelativeLayout.LayoutParams paramLayoutParams) {
		this.context = context;
		this.item = item;
		this.mode = paramInt;
		this.innerItem = paramActionHolder;
		this.container = paramLayoutRelative;
		this.layoutParams = paramLayoutParams;
		// Shown in the constructor rather than in onPreExecute, so the dialog appears as soon as
		// the task is built and the task must be created on the UI thread.
		this.progress = LoadingDialog.create(context);
		this.progress.show();
	}

	@Override
	protected final Object doInBackground(Object[] paramArrayOfParams) {
		return fetchComments();
	}

	@Override
	protected final void onPostExecute(Object paramCommentResultList) {
		CommentListResult localCommentResultList = (CommentListResult) paramCommentResultList;
		// Null means the fetch threw, and a generic string resource is shown instead.
		if (localCommentResultList != null) {
			if (localCommentResultList.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("Comment", result);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// The flag is added only when the action item does not ask for back
					// navigation.
					if (!this.item.uiBack)
						intent.setFlags(1073741824);
					// For mode 1, 60234 is the request code the calling activity's
					// onActivityResult receives.
					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					// In negative mode the list is built in place, so context must be a
					// BaseActivity, and container and layoutParams must be non-null.
					WeShopCommentListView localWeShopCommentListView = new WeShopCommentListView(
							this.context);
					localWeShopCommentListView
							.setLayoutParams(this.layoutParams);
					localWeShopCommentListView.setup(
							(BaseActivity) this.context, this.item,
							this.result);
					this.container.addView(localWeShopCommentListView);
				}
			} else {
				// When the server reports failure, its return code and status go to the shared
				// message display; context must be an Activity here.
				ActionLauncher.showMessage((Activity) this.context,
						this.result.status.returnCode,
						this.result.status);
			}
		} else {
			ActionLauncher
					.showMessage((Activity) this.context,
							this.context.getString(2131165199), null);
		}
		// Dismissed on every path, after the UI work above.
		this.progress.dismiss();
		super.onPostExecute(localCommentResultList);
	}

	private CommentListResult fetchComments() {
		try {
			// Action type 222 selects the grouped comment call and every other type uses the plain
			// list call; both pass the fixed arguments 1 and 20.
			if (this.item.actionType == 222) {
				this.result = ApiClient.fetchCommentGroup(this.context,
						this.item.actionParam, 1, 20);
			} else {
				this.result = ApiClient.fetchCommentList(this.context,
						this.item.actionParam, 1, 20);
			}
		} catch (Exception localException) {
			// A failed call is only printed and result stays as it was, null on a first run, which
			// onPostExecute reports as a load error.
			localException.printStackTrace();
		}
		return this.result;
	}
}
