/*
 * Handles a tap on a feed card by starting a follow or unfollow request on a new thread. It keeps
 * the adapter, item and holder for the result handlers.
 */
package unnamed;

import android.view.View;

final class CardClickListener
implements View.OnClickListener
{
	final FeedAdapter2 owner;
	final ContentItem item;
	final FeedAdapter2.CardHolder holder;

	CardClickListener(FeedAdapter2 n, ContentItem s, FeedAdapter2.CardHolder cardHolder){
		this.owner = n;
		this.item = s;
		this.holder = cardHolder;
	}

	public final void onClick(View view)
	{
		// The first action's type picks the request: 263 follows and 264 unfollows, and any other
		// value does nothing. An item with no actions throws here.
		if(((ActionItem)item.actionItems.get(0)).actionType == 263){
			new Thread (new FollowTask(this)).start();
		}else if(((ActionItem)item.actionItems.get(0)).actionType == 264){
			new Thread (new UnfollowTask(this)).start();
		}
	}
}
