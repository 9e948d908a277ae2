/*
 * Toggles video playback: it pauses if the video is playing and starts it otherwise. It also swaps
 * the icon on the button that the activity exposes as its forward button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MediaPlayerActivity;

public final class PlayPauseClickListener
	implements android.view.View.OnClickListener
{

	public PlayPauseClickListener(MediaPlayerActivity mediaplayeractivity)
	{
		activity = mediaplayeractivity;
	}

	public final void onClick(View view)
	{
		if(MediaPlayerActivity.getVideoView(activity).isPlaying())
		{
			// Each branch sets a different drawable before it changes playback, so the icon
			// follows the new state.
			MediaPlayerActivity.getForwardButton(activity).setImageResource(0x7f0201d6);
			MediaPlayerActivity.getVideoView(activity).pause();
		}
		else
		{
			MediaPlayerActivity.getForwardButton(activity).setImageResource(0x7f0201d5);
			MediaPlayerActivity.getVideoView(activity).start();
		}
	}

	private MediaPlayerActivity activity;
}
