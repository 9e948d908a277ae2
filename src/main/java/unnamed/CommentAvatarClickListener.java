/*
 * Opens the comment author's action when the avatar is tapped, launching it through ActionLauncher
 * from the adapter's activity with no extra argument.
 */
package unnamed;

import android.view.View;

final class CommentAvatarClickListener implements View.OnClickListener {
    private CommentListAdapter2 adapter;
    private Tweet item;

    CommentAvatarClickListener(final CommentListAdapter2 adapter, final Tweet item) {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view) {
        ActionLauncher.startAction(this.adapter.activity, this.item.author.actionItem, null);
    }
}
