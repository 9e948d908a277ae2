/*
 * Shows ActionLauncher's action chooser for the response's action items on the fetch thread's
 * activity, passing along that thread's callback.
 */
package unnamed;

final class RequestRunnable implements Runnable {
	private ResultFetchThread parent;
	private ActionListResponse request;

	RequestRunnable(ResultFetchThread actionfetchthread,
			ActionListResponse objAttachPicList) {
		parent = actionfetchthread;
		request = objAttachPicList;
	}

	public final void run() {
		ActionLauncher.showActionChooser(parent.activity,
				request.actionItems, parent.callback);
	}
}
