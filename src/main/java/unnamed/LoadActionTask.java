package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

// Loads the action item of an "actionitem:ID" link and opens it.
final class LoadActionTask extends AsyncTask
{
	private Activity activity;
	private int actionId;

	LoadActionTask(Activity activity, int actionId)
	{
		this.activity = activity;
		this.actionId = actionId;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		try
		{
			return ApiClient.fetchActionItem(this.activity, false, this.actionId).actionItem;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object actionItem)
	{
		if (actionItem != null)
		{
			ActionLauncher.startAction(this.activity, (ActionItem) actionItem, null);
		}
	}
}
