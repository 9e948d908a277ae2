/*
 * Sends the unfollow request for the first action's parameter off the UI thread, using the list
 * view's context. Only a successful status posts UnfollowSuccessRunnable, and exceptions are only
 * logged.
 */
package unnamed;

final class UnfollowTask implements Runnable{
	final CardClickListener owner;
	UnfollowTask(CardClickListener c){
		this.owner = c;
	}
	public final void run() {
		try {
			FollowResult result = ApiClient.unfollowUser(owner.owner.listView.getContext(), ((ActionItem)owner.item.actionItems.get(0)).actionParam);
			if(result.status.success){
				owner.owner.listView.handler.post(new UnfollowSuccessRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
