/*
 * Fetches the user's receiver address list in the background, then either opens BaseActivity with
 * it or embeds an address management view in a given container. The constructor creates and shows
 * a loading dialog at once. doInBackground calls the API through loadReceiverInfo. onPostExecute
 * runs on the UI thread, branches on the result and then dismisses the dialog. A null result means
 * the fetch threw and gives a network error message; an unsuccessful status shows its return code
 * instead.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class ActionLaunchTask extends AsyncTask<Object, Void, ReceiverListResult>
{
	private Intent intent;
	private Context context;
	private ActionItem action;
	/**
	 * Chooses where the result goes: 0 starts the activity, 1 starts it for a result, and any
	 * negative value embeds the view in container; other positive values open nothing.
	 */
	private int target;
	private ActionHolder innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams params;
	private LoadingDialog dialog;
	private ReceiverListResult result;
	
	@Override
	protected final ReceiverListResult doInBackground(Object[] params)
	{
		return this.loadReceiverInfo();
	}

	@Override
	protected final void onPostExecute(ReceiverListResult receiverListResult)
	{
		if (receiverListResult != null)
		{
			if (receiverListResult.statusInfo.success)
			{
				if (this.target >= 0)
				{
					this.intent = new Intent(this.context, BaseActivity.class);
					this.intent.putExtra("ReceiverInfo", this.result);
					this.intent.putExtra("ActionItem", action);
					this.intent.putExtra("ZID", this.action.zid);
					this.intent.putExtra("ActionID", this.action.actionId);
					this.intent.putExtra("SourceID", this.action.sourceId);
					this.intent.putExtra("ActionParam", action.actionParam);
					this.intent.putExtra("InnerItem", innerItem);
					if (!this.action.uiBack)
						intent.setFlags(1073741824); // FLAG_ACTIVITY_NO_HISTORY
					if (target == 0)
						this.context.startActivity(intent);
					else if (target == 1)
						((Activity)context).startActivityForResult(intent, 60234);
				}
				else
				{
					// 嵌入页面
					WeShopReceiverAddressMgtView weShopReceiverAddressMgtView = new WeShopReceiverAddressMgtView(context);
					// The embedded case needs params and container from the constructor, and a
					// context that is a BaseActivity, since it is cast here.
					weShopReceiverAddressMgtView.setLayoutParams(params);
					weShopReceiverAddressMgtView.init((BaseActivity)context, result);
					container.addView(weShopReceiverAddressMgtView);
				}
			}
			else
			{
				// 请求失败时显示错误信息
				ActionLauncher.showMessage((Activity) this.context, receiverListResult.statusInfo.returnCode, receiverListResult.statusInfo);
			}
		}
		else
		{
			ActionLauncher.showMessage((Activity)context, context.getString(R.string.msg_network_anomaly), null);
		}
		
		// Reached after each branch above, so the dialog shown by the constructor is closed on
		// success, on a failed status and on a null result.
		this.dialog.dismiss();
		super.onPostExecute(receiverListResult);
	}

	public ActionLaunchTask(Context paramContext, ActionItem paramActionItem, int paramInt, ActionHolder paramActionHolder, LayoutRelative paramLayoutRelative, RelativeLayout.LayoutParams paramLayoutParams)
	{
		this.context = paramContext;
		this.action = paramActionItem;
		this.target = paramInt;
		this.innerItem = paramActionHolder;
		this.container = paramLayoutRelative;
		this.params = paramLayoutParams;
		this.dialog = LoadingDialog.create(this.context);
		this.dialog.show();
	}
	
	/**
	 * 加载收货地址信息
	 * @return	收货地址
	 */
	private ReceiverListResult loadReceiverInfo()
	{
		try
		{
			// If this throws, result keeps its null default, and onPostExecute reports that as a
			// network anomaly.
			result = ApiClient.fetchReceiverList(this.context);
			
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return this.result;
	}
	
}
