/*
 * Click listener that finishes the given MediaPlayerActivity, closing the player screen when the
 * bound view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MediaPlayerActivity;

public final class CloseClickListener
	implements android.view.View.OnClickListener
{

	public CloseClickListener(MediaPlayerActivity mediaplayeractivity)
	{
		activity = mediaplayeractivity;
	}

	public final void onClick(View view)
	{
		activity.finish();
	}

	private MediaPlayerActivity activity;
}
