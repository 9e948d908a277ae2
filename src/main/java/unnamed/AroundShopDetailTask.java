/*
 * Fetches one shop location's detail off the UI thread and then either opens it in a new
 * BaseActivity or embeds it in a supplied layout. The constructor shows a loading dialog at once.
 * doInBackground calls loadShopDetail, which sets shopDetail only when the user is logged in and
 * the request succeeds. onPostExecute branches on type and on whether a result with a shopLoc
 * arrived, and dismisses the dialog at its end.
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
import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class AroundShopDetailTask extends AsyncTask {
	private Intent intent;
	private ActionItem item;
	private Context context;
	/**
	 * Stays null when the login check fails or the request throws, which sends onPostExecute into
	 * its message branch.
	 */
	private ShopDetailResult shopDetail;
	/**
	 * A negative value embeds a view in layout; 0 calls startActivity; 1 calls
	 * startActivityForResult with request code 60234.
	 */
	private int type;
	private ActionHolder innerItem;
	private LayoutRelative layout;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private int shopId;
	/**
	 * Set on the background thread and read in onPostExecute to choose between the login-expired
	 * text and the shop-detail title text.
	 */
	private boolean loginExpired;

	protected final Object doInBackground(Object[] paramArrayOfObject) {
		return loadShopDetail();
	}

	protected final void onPostExecute(Object paramObject) {
		ShopDetailResult momodify = (ShopDetailResult) paramObject;
		// A result without a shopLoc is handled like a failed load, because both display paths
		// pass shopLoc on.
		if(momodify != null&&momodify.shopLoc!=null){
			 if(type>=0){

			    	ApiClient.logInfo("ShopDebug", "ActionHandle  shopDetail...."+item.actionType);
			    	ApiClient.logInfo("ShopDebug", "ActionHandle  shopDetail...."+momodify);
					this.intent = new Intent(this.context, BaseActivity.class);
					intent.putExtra("AroundShopDetail", momodify.shopLoc);
					intent.putExtra("ActionItem", this.item);
					intent.putExtra("ZID", this.item.zid);
					intent.putExtra("ActionID", this.item.actionId);
					intent.putExtra("SourceID", this.item.sourceId);
					intent.putExtra("ActionParam", this.item.actionParam);
					intent.putExtra("InnerItem", this.innerItem);
					// When uiBack is false, FLAG_ACTIVITY_NO_HISTORY keeps the detail activity out
					// of the back stack.
					if (!this.item.uiBack) {
						this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					// Type 1 casts context to Activity so that the result comes back under request
					// code 60234.
					if (type == 0) {
					this.context.startActivity(this.intent);
					} else if (type == 1) {
					((Activity) this.context).startActivityForResult(this.intent, 60234);
				}
			  }else{
				    // The view is built and added on the UI thread; init casts context to
				    // BaseActivity.
				    WeShopAroundDetailView shopDetailView = new WeShopAroundDetailView(context);
				    shopDetailView.setLayoutParams(layoutParams);
			    	shopDetailView.init((BaseActivity) this.context, momodify.shopLoc);
				    layout.addView(shopDetailView);
			  }
		}else{
			 // Shows the login-expired text only when loadShopDetail found no login; any other
			 // failure shows the shop-detail title text.
			 ActionLauncher.showMessage((Activity)this.context, this.context.getString(loginExpired ? R.string.login_expired : R.string.shop_detail_title), null);
		}
		// Reached on every branch of onPostExecute, even after the catch in loadShopDetail has
		// already dismissed the dialog.
		progressDialog.dismiss();
		super.onPostExecute(paramObject);
	}

	public AroundShopDetailTask(Context context, ActionItem item, int type, int shopId, ActionHolder innerItem, LayoutRelative layout, RelativeLayout.LayoutParams layoutParams) {
			this.item = item;
			this.context = context;
			this.type = type;
			this.innerItem = innerItem;
			this.layout = layout;
			this.layoutParams=layoutParams;
			this.shopId = shopId;
			// The dialog is created and shown in the constructor, so the task is built where
			// dialogs can be shown, before execute.
			this.progressDialog = LoadingDialog.create(context);
			this.progressDialog.show();
	}

	private ShopDetailResult loadShopDetail() {
		try {
			// The URL is the resolved base URL, then the wslocdetails path with ApiParams.format,
			// then locId and the query from ApiParams.buildQuery.
			if (AppUtils.checkLogin(this.context)) {
				shopDetail = new ShopDetailResult(NetworkHelper.getJsonCached(this.context, ApiParams
						.resolveBaseUrl(this.context, "")
						+ "/weshop/shoploc/wslocdetails."
						+ ApiParams.format
						+ "?locId=" + this.shopId
						+ ApiParams.buildQuery(this.context), 0, true, false));
			} else {
				loginExpired = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The method still returns shopDetail, which is null here unless an earlier run set
			// it.
			progressDialog.dismiss();
		}
		return shopDetail;
	}
}
