/*
 * Sends a follow request for the first action's parameter off the UI thread. Only a successful
 * status posts FollowSuccessRunnable; otherwise the card stays unchanged and exceptions are
 * logged.
 */
package unnamed;

final class FollowTask implements Runnable{
	final CardClickListener owner;
	FollowTask(CardClickListener c){
		this.owner = c;
	}
	public final void run() {
		try {
			FollowResult result = ApiClient.followUser(owner.owner.activity, ((ActionItem)owner.item.actionItems.get(0)).actionParam);
			if(result.status.success){
				owner.owner.listView.handler.post(new FollowSuccessRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
