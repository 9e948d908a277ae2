/*
 * Once the player is prepared, hides the play/pause button, shows the current-time text, sets the
 * duration label and starts playback. It then schedules a ProgressTimerTask on the activity's
 * executor.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client2119934.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPreparedListener
	implements android.media.MediaPlayer.OnPreparedListener
{

	public MediaPreparedListener(MediaPlayerActivity mediaplayeractivity)
	{
		activity = mediaplayeractivity;
	}

	public final void onPrepared(MediaPlayer mediaplayer)
	{
		MediaPlayerActivity.getPlayPauseButton(activity).setVisibility(View.GONE);
		MediaPlayerActivity.getCurrentTimeText(activity).setVisibility(View.VISIBLE);
		MediaPlayerActivity.getDurationText(activity).setText("film");
		mediaplayer.start();
		// The first tick comes after one second, then one every second.
		MediaPlayerActivity.getProgressExecutor(activity).scheduleAtFixedRate(new ProgressTimerTask(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
	}

	final MediaPlayerActivity activity;
}
