/*
 * Posted to the page handler when the fetched page reports a failed status; shows the page view's
 * items dialog for that status on the page's activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

final class PersonDetailLoadSuccessTask implements Runnable {
	private PersonDetailLoadTask task;

	private ApiStatus data;

	PersonDetailLoadSuccessTask(
			PersonDetailLoadTask paramPersonDetailLoadTask,
			ApiStatus paramApiStatus) {
		this.task = paramPersonDetailLoadTask;
		this.data = paramApiStatus;
	}

	@Override
	public final void run() {
		task.view.showItemsDialog(
				PersonDetailPageView.getActivity(task.view),
				this.data);
	}
}
