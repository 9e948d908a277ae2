/*
 * Shows a loading dialog as soon as it is constructed, then on a background thread turns the first
 * parameter into a Share2ActionItem request, fetches and parses the JSON into an action item, and
 * on the UI thread launches that item from the stored activity. Any exception while fetching is
 * swallowed and yields null, so nothing is launched.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

//使用异步的方式获得actionitem并启动
final class ActionItemTask extends AsyncTask
{
	/**
	 * 调用该action 的 activity
	 */
	private Activity activity = null;
	
	/**
	 * 载入提示对话框
	 */
	private LoadingDialog loadingDialog = null;

	@Override
	protected final Object doInBackground(Object[] params)
	{
		return fetchActionItem(params);
	}

	@Override
	protected final void onPostExecute(Object actionItem)
	{
		if(actionItem != null)
		{
			ActionLauncher.startAction(this.activity, (ActionItem)actionItem, null);
		}
		
		// Runs whether or not an item was found, so the dialog opened in the constructor is closed
		// in both cases.
		this.loadingDialog.dismiss();
	}

	public ActionItemTask(Activity activity)
	{
		this.activity = activity;
		this.loadingDialog = LoadingDialog.create(this.activity);
		this.loadingDialog.show();
	}
	
	private ActionItem fetchActionItem(Object[] params)
	{
		ActionItem actionItem = null;

		try
		{   
			Activity activity = this.activity;
			String aid = params[0].toString();
			String baseUrl= ApiParams.resolveBaseUrl(activity, "");
			String url= baseUrl + "/content/Share2ActionItem." + ApiParams.format
					+ "?AIID=" + aid
					+ ApiParams.buildQuery(activity);
			JsonMap json = NetworkHelper.getJsonCached(activity, url, 0, true, false);
			
			ActionItemHolder holder = new ActionItemHolder(json);
			actionItem = holder.actionItem;

		}
		catch (final Exception e)
		{
		}

		return actionItem;
	}

}
