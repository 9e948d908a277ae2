/*
 * Restyles a card on the UI thread after a successful unfollow. It sets the first action's type
 * back to 263, so the next tap follows again. It then shows a toast and gives the card the plus
 * icon, the follow label with "TA" appended, white text and the follow background.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class UnfollowSuccessRunnable implements Runnable{
	private UnfollowTask task;
	UnfollowSuccessRunnable(UnfollowTask r){
		this.task= r;
	}
	public final void run() {
		((ActionItem)task.owner.item.actionItems.get(0)).actionType = 263;
		Toast.makeText(task.owner.owner.listView.getContext(), task.owner.owner.activity.getResources().getString(R.string.unfollow_user_success), Toast.LENGTH_SHORT).show();
		task.owner.holder.image.setImageResource(R.drawable.aux_item_follow_plus);
		task.owner.holder.subtitle.setText(task.owner.owner.activity.getResources().getString(R.string.follow)+"TA");
		task.owner.holder.subtitle.setTextColor(task.owner.owner.activity.getResources().getColor(android.R.color.white));
		task.owner.holder.container.setBackgroundDrawable(task.owner.owner.activity.getResources().getDrawable(R.drawable.aux_item_follow_background));
	}
}
