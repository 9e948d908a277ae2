package cn.ralrotra.client2119934;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.CloseClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekListener;
import unnamed.PlayPauseClickListener;

public class MediaPlayerActivity extends Activity
{
	private VideoView videoView;
	private ImageView forwardButton;
	private View playPauseButton;
	private TextView currentTimeText;
	private TextView durationText;
	private SeekBar seekBar;
	private Handler handler = new Handler();
	private ScheduledExecutorService progressExecutor = Executors.newSingleThreadScheduledExecutor();
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.registerActivity(this);
		setContentView(R.layout.video);
		this.videoView = (VideoView)findViewById(R.id.videoView);
		this.forwardButton = (ImageView)findViewById(R.id.play);
		this.playPauseButton = findViewById(R.id.progressBar);
		this.currentTimeText = (TextView)findViewById(R.id.time);
		this.durationText = (TextView)findViewById(R.id.title);
		this.seekBar = (SeekBar)findViewById(R.id.seekBar);
		this.forwardButton.setOnClickListener(new PlayPauseClickListener(this));
		this.seekBar.setOnSeekBarChangeListener(new MediaSeekListener(this));
		findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
		this.videoView.setOnPreparedListener(new MediaPreparedListener(this));
		this.videoView.setVideoURI((Uri)getIntent().getParcelableExtra("url"));
	}
	
	@Override
	protected void onDestroy()
	{
		this.progressExecutor.shutdownNow();
		this.videoView.stopPlayback();
		super.onDestroy();
	}
	
	public static String formatTime(int ms)
	{
		int s = ms / 1000;
		return String.format("%02d:%02d", s / 60, s % 60);
	}
	
	public static VideoView getVideoView(MediaPlayerActivity instance)
	{
		return instance.videoView;
	}
	public static ImageView getForwardButton(MediaPlayerActivity instance)
	{
		return instance.forwardButton;
	}
	public static View getPlayPauseButton(MediaPlayerActivity instance)
	{
		return instance.playPauseButton;
	}
	public static TextView getCurrentTimeText(MediaPlayerActivity instance)
	{
		return instance.currentTimeText;
	}
	public static TextView getDurationText(MediaPlayerActivity instance)
	{
		return instance.durationText;
	}
	public static SeekBar getSeekBar(MediaPlayerActivity instance)
	{
		return instance.seekBar;
	}
	public static Handler getHandler(MediaPlayerActivity instance)
	{
		return instance.handler;
	}
	public static ScheduledExecutorService getProgressExecutor(MediaPlayerActivity instance)
	{
		return instance.progressExecutor;
	}
}
