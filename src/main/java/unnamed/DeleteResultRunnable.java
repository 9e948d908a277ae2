/*
 * Runs on the list's handler after a failed delete and shows the server's return code as an error
 * through CListView.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

final class DeleteResultRunnable implements Runnable{
	private DeleteTask task;
	private FavoriteResult result;

	DeleteResultRunnable(DeleteTask y, FavoriteResult x){
		task = y;
		result = x;
	}

	public final void run() {
		CListView.showErrorMessage(task.owner.owner.owner.listView, task.owner.owner.owner.activity, result.status.returnCode);
	}
}
