/*
 * Fetches the first page of favorite items in the background, then, depending on mode, opens the
 * page in a new activity or adds it as a list inside a given container. The constructor shows a
 * loading dialog, and onPostExecute dismisses it. The page travels through the result field, which
 * fetchFavorites fills and onPostExecute reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.CListView;

public final class FavoriteListTask extends AsyncTask {
	private ActionItem item;
	private ActionHolder innerItem;
	private int mode;
	private LoadingDialog progressDialog;
	private Context context;
	private RelativeLayout.LayoutParams layoutParams;
	private LayoutRelative container;
	private PageContent result;
	private Intent intent;

	protected final Object doInBackground(Object[] aparam) {
		return fetchFavorites();
	}
	
        protected final void onPostExecute(Object arslt) {
        	PageContent result2 = (PageContent) arslt;
                // A null result means the request threw, so a generic failure message is shown; a
                // result the server marks unsuccessful shows its return code instead.
                if (result != null) {
                        if (result.statusInfo.success) {
		     		// Mode 0 starts the activity, mode 1 starts it for a result with request code
		     		// 60234, and a negative mode skips the activity and builds an inline CListView
		     		// in the container.
		     		if (mode >= 0) {
		     			intent = new Intent(context, BaseActivity.class);
		     			intent.putExtra("ListInfo", result);
		     			intent.putExtra("ActionItem", item);
		     			intent.putExtra("ZID", item.zid);
		     			intent.putExtra("ActionID", item.actionId);
		     			intent.putExtra("SourceID", item.sourceId);
		     			intent.putExtra("ActionParam", item.actionParam);
		     			intent.putExtra("InnerItem", innerItem);
		     			// FLAG_ACTIVITY_NO_HISTORY
		     			if (!item.uiBack)
		     				intent.setFlags(1073741824);
		     			if (mode == 0)
							context.startActivity(intent);
		     			else if (mode == 1)
		     				((Activity) context).startActivityForResult(intent, 60234);
		             } else {
	                     // The cast to BaseActivity throws if context is any other kind of
	                     // Context.
	                     CListView listInfo = new CListView(context);
	                     listInfo.setLayoutParams(layoutParams);
	                     listInfo.bind((BaseActivity) context, item, result);
	                     container.addView(listInfo);
		     		}
                         } else
                            ActionLauncher.showMessage((Activity) context, result.statusInfo.returnCode, result.statusInfo);
                } else
                	ActionLauncher.showMessage((Activity) context, context.getString(2131165199/*R.string.operation_failed*/), null);
                // Dismissed on every path, including after a failure where fetchFavorites has
                // already dismissed it.
                progressDialog.dismiss();
                super.onPostExecute(result2);
        }
	
	public FavoriteListTask(Context ctx, ActionItem aitem, int amode, ActionHolder aih2, LayoutRelative rll1, RelativeLayout.LayoutParams lpm1) {
		result = null;
		context = ctx;
		item = aitem;
		mode = amode;
		innerItem = aih2;
		container = rll1;
		layoutParams = lpm1;
		progressDialog = LoadingDialog.create(ctx);
		progressDialog.show();
	}
	
	private PageContent fetchFavorites() {
		try {
			Context ctx = context;
			String actionParam = item.actionParam;
			// Example: an actionParam of a=b gives "...?a=b&CurrentPage=1&PageSize=20" followed by
			// whatever ApiParams.buildQuery appends.
			String apiUrl = ApiParams.resolveBaseUrl(ctx, "") + "/weshop/item/WsItemFavList." + ApiParams.format + "?" + actionParam + "&CurrentPage=1&PageSize=" + 20 + ApiParams.buildQuery(ctx);
			result = new PageContent(NetworkHelper.getJsonCached(ctx, apiUrl, 0, true, false));
		} catch (Exception e) {
			e.printStackTrace();
			progressDialog.dismiss();
		}
		return result;
	}
}
