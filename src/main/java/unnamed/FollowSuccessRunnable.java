/*
 * Restyles a card on the UI thread after a successful follow. It sets the first action's type to
 * 264, so the next tap on the card sends an unfollow. It then shows a success toast and gives the
 * holder the followed icon, the "followed" label, the active text colour and the congratulation
 * background.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class FollowSuccessRunnable implements Runnable{
	private FollowTask task;
	FollowSuccessRunnable(FollowTask c){
		this.task = c;
	}
	public final void run() {
		((ActionItem)task.owner.item.actionItems.get(0)).actionType = 264;
		Toast.makeText(task.owner.owner.activity, task.owner.owner.activity.getResources().getString(R.string.follow_user_success), Toast.LENGTH_SHORT).show();
		task.owner.holder.image.setImageResource(R.drawable.aux_item_followed);
		task.owner.holder.subtitle.setText(task.owner.owner.activity.getResources().getString(R.string.had_follow));
		task.owner.holder.subtitle.setTextColor(task.owner.owner.activity.getResources().getColor(R.color.active_text_color));
		task.owner.holder.container.setBackgroundDrawable(task.owner.owner.activity.getResources().getDrawable(R.drawable.aux_item_congratulation_background));
	}	
}
