/*
 * Banner click handler that opens ShareActivity with these extras: the page owner's action item, a
 * title formatted from a string resource with the author's nick, the tweet image's pic (or an
 * empty string when there is no image) and a description.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ShareActivity;
import cn.ralrotra.client2119934.view.WeiboDetailPageView;

import java.util.ArrayList;

final class ShareClickListener4 implements View.OnClickListener {
	private DetailBindRunnable parent;
	
	ShareClickListener4(DetailBindRunnable parent) {
		this.parent = parent;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(parent.activity, ShareActivity.class);
		intent.putExtra("ActionItem", WeiboDetailPageView.getOwner(parent.view));
		intent.putExtra("Title", String.format(WeiboDetailPageView.getActivity(parent.view).getString(2131165310), parent.detail.tweet.author.nick));
		intent.putExtra("ImageURL", parent.detail.tweet.image != null ? parent.detail.tweet.image.pic : "");
		// The description is every content piece's text joined in order with no separator. For
		// example, pieces "Hi " and "there" give "Hi there", and an empty list gives an empty
		// string.
		StringBuffer urlBuffer = new StringBuffer();
		for (TweetContent item : (ArrayList<TweetContent>) parent.detail.tweet.contents){
			urlBuffer.append(item.text);
		}
		intent.putExtra("Description", urlBuffer.toString());
		WeiboDetailPageView.getActivity(parent.view).startActivity(intent);
	}
}
