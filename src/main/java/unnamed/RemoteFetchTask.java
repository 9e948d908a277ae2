package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

//在内置浏览器中打开网页，参数：网址、标题
final class RemoteFetchTask extends AsyncTask {
	private Activity activity;

	RemoteFetchTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		ActionItem item = new ActionItem();
		item.actionType = 10;
		item.sourceId = (String) params[0];
		item.actionName = (String) params[1];
		return item;
	}

	@Override
	protected final void onPostExecute(Object item) {
		ActionLauncher.startAction(activity, (ActionItem) item, null);
	}
}
