package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

// Loads the zone of an "actionitems:ZID" link and opens its action items.
final class ActionItemsTask extends AsyncTask
{
	private Activity activity;

	ActionItemsTask(Activity activity)
	{
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		try
		{
			return ApiClient.fetchZidItems(this.activity, Integer.parseInt(params[0].toString()), (Boolean) params[1], false);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object zone)
	{
		if (zone != null)
		{
			new OpenPagesTask(this.activity, (ZoneInfo) zone).run();
		}
	}
}
