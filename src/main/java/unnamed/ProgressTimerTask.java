/*
 * Runnable that, each time it runs, posts a ProgressUpdateTask to the media player activity's
 * handler, so the update runs on that handler's thread.
 */
package unnamed;

import cn.ralrotra.client2119934.MediaPlayerActivity;

final class ProgressTimerTask
	implements Runnable
{
	final MediaPreparedListener listener;

	ProgressTimerTask(MediaPreparedListener mediapreparedlistener)
	{
	    listener = mediapreparedlistener;
	}

	public final void run()
	{
	    MediaPlayerActivity.getHandler(listener.activity).post(new ProgressUpdateTask(this));
	}
}
