/*
 * Loads one page of nearby shops as an AsyncTask and routes the result. The constructor shows a
 * loading dialog. doInBackground fetches up to 10 shops if the user is logged in. onPostExecute
 * then either starts an activity that carries the list and action extras, or builds a shop-around
 * view inside the given layout, depending on targetType. On every path it dismisses the dialog at
 * the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopAroundView;

import java.util.ArrayList;

public final class ShopListLoadTask extends AsyncTask {

	private LayoutRelative relativeLayout;
	private RelativeLayout.LayoutParams layoutParams;
	private int targetType;
	private ActionItem actionItem;
	private ArrayList districtList;
	private int pageIndex;
	private Intent intent;
	private Context context;
	private LoadingDialog progressDialog;
	private ShopListResult shopList;

	public ShopListLoadTask(Context context, ActionItem item, int type,
			ArrayList districts, int current, ActionHolder info, LayoutRelative layout,
			RelativeLayout.LayoutParams params) {
		// This empty list is replaced by the districts argument a few steps later, so districtList
		// is whatever the caller passed.
		this.districtList = new ArrayList();
		this.layoutParams = params;
		this.relativeLayout = layout;
		this.actionItem = item;
		this.context = context;
		this.targetType = type;
		this.districtList = districts;
		this.pageIndex = current;
		this.progressDialog = LoadingDialog.create(context);
		this.progressDialog.show();
	}
	
	private ShopListResult loadShops() {
		try {
			// When not logged in, a message is shown and shopList stays null. onPostExecute then
			// reports that null with a second, generic message.
			if (AppUtils.checkLogin(context)){
				// The first district's id filters the fetch, or 0 when the list is empty. The page
				// is pageIndex, with 10 shops per page.
				if (districtList.size() > 0){
					String actionParam = actionItem.actionParam;
					shopList = ApiClient.fetchNearestShops(context, ((District)districtList.get(0)).id, "", pageIndex, 10);
				} else {
					String actionParam = actionItem.actionParam;
					shopList = ApiClient.fetchNearestShops(context, 0, "", pageIndex, 10);
				}
			} else {
				ActionLauncher.showMessage((Activity)context, context.getString(2131165639), null);
			}
		} catch (Exception e){
			e.printStackTrace();
			progressDialog.dismiss();
		}
		return shopList;
	}

	@Override
	protected final Object doInBackground(Object[] objects) {
		return this.loadShops();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		ShopListResult shopResult = (ShopListResult)obj;
		
		// A null result means the fetch threw or the user was not logged in.
		if (shopResult != null){
			if (shopResult.statusInfo.success){
				// targetType 0 starts the activity and 1 starts it for a result with request code
				// 60234. Any other non-negative value builds the intent but starts nothing. A
				// negative value renders the list inline instead.
				if (targetType >= 0){
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ShopList", shopResult);
					intent.putExtra("DistrictList", districtList);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					
					if (targetType == 0){
						this.context.startActivity(this.intent);
					} else if (targetType == 1){
						((Activity)context).startActivityForResult(this.intent, 60234);
					}
				} else {
					WeShopAroundView shopAroundView = new WeShopAroundView(context);
					shopAroundView.setLayoutParams(layoutParams);
					shopAroundView.init((BaseActivity)context, districtList, actionItem, shopResult);
					relativeLayout.addView(shopAroundView);
				}
			} else {
				// A non-success status is reported using its own return code and status info.
				ActionLauncher.showMessage((Activity)context, shopResult.statusInfo.returnCode, shopResult.statusInfo);
			}
		} else {
			ActionLauncher.showMessage((Activity)context, context.getString(2131165199), null);
		}
		
		// Dismissed on every path, even after loadShops already dismissed it following an
		// exception.
		progressDialog.dismiss();
		super.onPostExecute(shopResult);
	}

}
