/*
 * Deletes the favorite off the UI thread, then posts either an error message or the row removal to
 * the list's handler.
 */
package unnamed;

final class DeleteTask implements Runnable {
	final DeleteConfirmListener owner;
	DeleteTask(DeleteConfirmListener x){
		owner = x;
	}
	public final void run() {
		try {
			// A non-numeric itemId makes parseLong throw, and the catch only logs it, so nothing
			// is posted.
			FavoriteResult result = ApiClient.deleteFavorite(owner.owner.owner.activity, Long.parseLong(owner.owner.item.itemId), owner.owner.item.zid);
			if(!result.status.success){
				owner.owner.owner.listView.handler.post(new DeleteResultRunnable(this, result));
			}else{
				owner.owner.owner.listView.handler.post(new RemoveItemTask(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
