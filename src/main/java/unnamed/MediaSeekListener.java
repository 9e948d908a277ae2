/*
 * Seeks the video when the user drags the seek bar. Progress changes made by the code itself are
 * ignored.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client2119934.MediaPlayerActivity;

public final class MediaSeekListener
	implements android.widget.SeekBar.OnSeekBarChangeListener
{

	public MediaSeekListener(MediaPlayerActivity mediaplayeractivity)
	{
		activity = mediaplayeractivity;
	}

	public final void onStopTrackingTouch(SeekBar seekbar)
	{
	}

	public final void onStartTrackingTouch(SeekBar seekbar)
	{
	}

	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag)
	{
		if(flag)
		{
			// Example: progress 250 with a max of 1000 on a 60000 ms video gives d = 0.25, so the
			// video seeks to 15000 ms.
			double d = i * 1.0D / seekbar.getMax();
			int j = (int)(MediaPlayerActivity.getVideoView(activity).getDuration() * d);
			MediaPlayerActivity.getVideoView(activity).seekTo(j);
			seekbar.setProgress(i);
		}
	}

	private MediaPlayerActivity activity;
}
