/*
 * Refreshes the player's time label and seek bar while the video is playing. When the video is
 * paused or stopped, nothing changes.
 */
package unnamed;

import cn.ralrotra.client2119934.MediaPlayerActivity;

final class ProgressUpdateTask
	implements Runnable
{
	private ProgressTimerTask timer;

	ProgressUpdateTask(ProgressTimerTask progresstimertask)
	{
	    timer = progresstimertask;
	}

	public final void run()
	{
		if(MediaPlayerActivity.getVideoView(timer.listener.activity).isPlaying())
	    {
	        // Both values are in milliseconds and are formatted by MediaPlayerActivity.formatTime
	        // as current / total.
	        final float currentposition = MediaPlayerActivity.getVideoView(timer.listener.activity).getCurrentPosition();
	        final int duration = MediaPlayerActivity.getVideoView(timer.listener.activity).getDuration();
	        MediaPlayerActivity.getCurrentTimeText(timer.listener.activity).setText((new StringBuilder()).append(MediaPlayerActivity.formatTime((int)currentposition)).append(" / ").append( MediaPlayerActivity.formatTime(duration)).toString());
            // Example: position 15000 of 60000 with a max of 1000 sets progress 250. Float
            // division keeps the fraction. With a duration of 0, the int cast turns NaN into 0 and
            // infinity into Integer.MAX_VALUE.
            MediaPlayerActivity.getSeekBar(timer.listener.activity).setProgress((int)(currentposition / (float)duration * MediaPlayerActivity.getSeekBar(timer.listener.activity).getMax()));
	    }
	}
}
