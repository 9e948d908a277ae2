/*
 * A custom LinearLayout that inflates its own layout and, once bound to an activity and action
 * item, shows one of several panel variants chosen by the item's uiControl value. bind looks up
 * every child view, sets the starting visibilities and a pixel distance for that value, prepares a
 * SoundPool with one loaded sound, attaches a detector listener, starts a frame animation and
 * registers stop, resume and destroy listeners on the activity. The static accessors let the
 * helper objects built with this view (updater, responder, load and message tasks) read and change
 * its private state. bind must run before showShakePanel or scheduleShakeUpdate's helpers use the
 * views, since every view field stays null until then. showShakePanel swaps to the panel for the
 * current type and starts a background thread, and scheduleShakeUpdate posts work to the handler's
 * thread.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;

import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.AppUtils;
import unnamed.ContentItem;
import unnamed.PageContent;
import unnamed.ShakeDetector;
import unnamed.ShakeHideListener;
import unnamed.ShakeLoadTask;
import unnamed.ShakeMessageTask;
import unnamed.ShakeRefreshListener;
import unnamed.ShakeResponder;
import unnamed.ShakeUpdater;
import unnamed.ShakeViewHolder;
import unnamed.SoundHolder;

public class CShakeView extends LinearLayout {
	private ImageView shakeImage;
	private SoundHolder soundPlayer;
	private ShakeDetector shakeDetector;
	private PageContent shakeData;
	private ActionItem item;
	/**
	 * Copied from the bound item's uiControl. The values 11, 12, 18 and 19 select panels, and any
	 * other value falls through every switch.
	 */
	private int viewType;
	/**
	 * Pixel distance set only for types 11, 12 and 19. For 18 or any other type it stays at 0 on a
	 * first bind, or keeps the value from an earlier bind.
	 */
	private int shakeDistance;
	private ContentItem result;
	private BaseActivity activity;
	private RelativeLayout containerView;
	private ImageView iconView;
	private RelativeLayout normalPanel;
	private RelativeLayout shakePanel;
	private RelativeLayout panelType11;
	private RelativeLayout panelType18;
	private RelativeLayout panelType12;
	private RelativeLayout panelType19;
	private ImageView detailIcon;
	private ImageView handIcon;
	private ImageView resetImage;
	private ImageView animImage;
	private ImageView shakeIcon;
	private TextView titleText;
	private TextView subtitleText;
	private AnimationDrawable frameAnimation;
	private Animation shakeAnimation;
	private ImageView leftIcon;
	private TextView leftText;
	private ImageView rightIcon;
	private TextView rightText;
	private TextView bottomText;
	private ImageView bottomIcon;
	private TextView countText;
	private TextView extraText;
	private ImageView extraIcon;
	private Handler handler;
	/**
	 * Flag that helper classes read and write through isRunning and setRunning. This class only
	 * initialises it to false.
	 */
	private boolean running;
	private Runnable shakeTask;

	// Static accessors used by the view's helper classes.
	public static ImageView getHandIcon(CShakeView view) {
		return view.handIcon;
	}

	public static boolean isRunning(CShakeView view) {
		return view.running;
	}

	public static RelativeLayout getShakePanel(CShakeView view) {
		return view.shakePanel;
	}

	public static Animation getShakeAnimation(CShakeView view) {
		return view.shakeAnimation;
	}

	public static SoundHolder getSoundPlayer(CShakeView view) {
		return view.soundPlayer;
	}

	/**
	 * Like the other setters, returns the value it assigns so a caller can use the assignment
	 * inside an expression.
	 */
	public static ContentItem setResult(CShakeView view, ContentItem contentItem) {
		view.result = contentItem;
		return contentItem;
	}

	public static ShakeDetector getShakeDetector(CShakeView view) {
		return view.shakeDetector;
	}

	public static PageContent setShakeData(CShakeView view, PageContent pageContent) {
		view.shakeData = pageContent;
		return pageContent;
	}

	public static boolean setRunning(CShakeView view, boolean z) {
		view.running = z;
		return z;
	}

	public static BaseActivity getActivity(CShakeView view) {
		return view.activity;
	}

	public static ActionItem getItem(CShakeView view) {
		return view.item;
	}

	public static int getShakeDistance(CShakeView view) {
		return view.shakeDistance;
	}

	public static PageContent getShakeData(CShakeView view) {
		return view.shakeData;
	}

	public static Runnable getShakeTask(CShakeView view) {
		return view.shakeTask;
	}

	public static Handler getHandler(CShakeView view) {
		return view.handler;
	}

	public static ContentItem getResult(CShakeView view) {
		return view.result;
	}

	public static int getViewType(CShakeView view) {
		return view.viewType;
	}

	public static ImageView getShakeIcon(CShakeView view) {
		return view.shakeIcon;
	}

	public static TextView getTitleText(CShakeView view) {
		return view.titleText;
	}

	public static TextView getSubtitleText(CShakeView view) {
		return view.subtitleText;
	}

	public static RelativeLayout getPanelType11(CShakeView view) {
		return view.panelType11;
	}

	public static ImageView getBottomIcon(CShakeView view) {
		return view.bottomIcon;
	}

	public static TextView getCountText(CShakeView view) {
		return view.countText;
	}

	public static TextView getExtraText(CShakeView view) {
		return view.extraText;
	}

	public static ImageView getExtraIcon(CShakeView view) {
		return view.extraIcon;
	}

	public static RelativeLayout getPanelType12(CShakeView view) {
		return view.panelType12;
	}

	public static ImageView getLeftIcon(CShakeView view) {
		return view.leftIcon;
	}

	public static TextView getLeftText(CShakeView view) {
		return view.leftText;
	}

	public static ImageView getRightIcon(CShakeView view) {
		return view.rightIcon;
	}

	public static TextView getRightText(CShakeView view) {
		return view.rightText;
	}

	public static TextView getBottomText(CShakeView view) {
		return view.bottomText;
	}

	public static RelativeLayout getPanelType18(CShakeView view) {
		return view.panelType18;
	}

	public static ImageView getShakeImage(CShakeView view) {
		return view.shakeImage;
	}

	public static RelativeLayout getPanelType19(CShakeView view) {
		return view.panelType19;
	}

	public CShakeView(Context context) {
		super(context);
		// The no-argument Handler binds to the looper of the constructing thread, so
		// scheduleShakeUpdate's posts run on that thread, normally the UI thread.
		this.handler = new Handler();
		this.running = false;
		// Created once per view and exposed through getShakeTask. This class never posts it
		// itself.
		this.shakeTask = new ShakeUpdater(this);
		inflate(context, 2130903158, this);
	}

	/**
	 * Must be called after construction and before any panel method, because it fills all view,
	 * sound and detector fields. Calling it again replaces those objects and registers new
	 * activity listeners.
	 */
	public final void bind(BaseActivity baseActivity, ActionItem actionItem) {
		this.activity = baseActivity;
		this.item = actionItem;
		this.viewType = actionItem.uiControl;

		this.containerView = (RelativeLayout) findViewById(2131362189);
		this.shakePanel = (RelativeLayout) findViewById(2131362194);
		this.iconView = (ImageView) findViewById(2131362190);
		this.normalPanel = (RelativeLayout) findViewById(2131362191);
		this.panelType11 = (RelativeLayout) findViewById(2131361899);
		this.panelType18 = (RelativeLayout) findViewById(2131362198);
		this.panelType12 = (RelativeLayout) findViewById(2131362205);
		this.panelType19 = (RelativeLayout) findViewById(2131362195);
		this.detailIcon = (ImageView) findViewById(2131362215);
		this.handIcon = (ImageView) findViewById(2131362217);
		this.resetImage = (ImageView) findViewById(2131362216);
		this.animImage = (ImageView) findViewById(2131362193);
		// The cast needs that view's background to be an AnimationDrawable. Any other drawable
		// throws ClassCastException here.
		this.frameAnimation = (AnimationDrawable) this.animImage.getBackground();
		this.shakeIcon = (ImageView) findViewById(2131362212);
		this.titleText = (TextView) findViewById(2131362213);
		this.subtitleText = (TextView) findViewById(2131362214);
		this.shakeAnimation = AnimationUtils.loadAnimation(this.activity, 2130968598);
		this.leftIcon = (ImageView) findViewById(2131362200);
		this.leftText = (TextView) findViewById(2131362201);
		this.rightIcon = (ImageView) findViewById(2131362203);
		this.rightText = (TextView) findViewById(2131362202);
		this.bottomText = (TextView) findViewById(2131362204);
		this.bottomIcon = (ImageView) findViewById(2131362207);
		this.countText = (TextView) findViewById(2131362208);
		this.extraText = (TextView) findViewById(2131362209);
		this.extraIcon = (ImageView) findViewById(2131362210);
		this.shakeImage = (ImageView) findViewById(2131362197);
		// Type 11 shows the icon and detail icon in place of the normal panel. Every other type,
		// including unknown ones, shows the normal panel instead.
		if (this.viewType == 11) {
			this.iconView.setVisibility(View.VISIBLE);
			this.detailIcon.setVisibility(View.VISIBLE);
			this.normalPanel.setVisibility(View.GONE);
		} else {
			this.iconView.setVisibility(View.GONE);
			this.detailIcon.setVisibility(View.GONE);
			this.normalPanel.setVisibility(View.VISIBLE);
		}
		// Example: a type 12 item gets 96 dp converted to pixels, and type 18 leaves the distance
		// untouched.
		switch (this.viewType) {
			case 11 :
				this.shakeDistance = AppUtils.dpToPx(this.activity, 230.0f);
				break;
			case 12 :
				this.shakeDistance = AppUtils.dpToPx(this.activity, 96.0f);
				break;
			case 19 :
				this.shakeDistance = AppUtils.dpToPx(this.activity, 215.0f);
				break;
			default :
				break;
		}
		baseActivity.showListPage(null, null);
		this.soundPlayer = new SoundHolder();
		SoundHolder player = this.soundPlayer;
		player.context = this.activity;
		// SoundPool with up to 4 simultaneous streams on stream type 3, which is
		// AudioManager.STREAM_MUSIC, and source quality 0.
		player.soundPool = new SoundPool(4, 3, 0);
		player.sounds = new HashMap<>();
		// "audio" is the value of Context.AUDIO_SERVICE.
		player.audioManager = (AudioManager) player.context.getSystemService("audio");
		SoundHolder loadedPlayer = this.soundPlayer;
		// load returns a sound ID that is stored under key 1 with priority 1. Loading is
		// asynchronous, so playback before loading finishes may be silent.
		loadedPlayer.sounds.put(1, loadedPlayer.soundPool.load(loadedPlayer.context, 2131099649, 1));
		this.shakeDetector = new ShakeDetector(this.activity);
		// Shake events go to a ShakeResponder that holds this view and uses the static accessors.
		this.shakeDetector.setListener(new ShakeResponder(this));
		// Runs until showShakePanel stops it.
		this.frameAnimation.start();
		// These three listeners tie the detector and view state to the activity lifecycle, so the
		// activity must accept them before any stop, resume or destroy.
		this.activity.setStopListener(new ShakeViewHolder(this));
		this.activity.setResumeListener(new ShakeHideListener(this));
		this.activity.setDestroyListener(new ShakeRefreshListener(this));
	}

	/**
	 * Runs its body only while the shake panel is GONE, so repeated calls after the first do
	 * nothing and start no further threads.
	 */
	public final void showShakePanel() {
		if (this.shakePanel.getVisibility() == View.GONE) {
			this.shakePanel.setVisibility(View.VISIBLE);
			// Shows exactly one type panel for 11, 12, 18 and 19. The detail icon appears only for
			// 11 and 19. Unknown types leave all four panels as they were.
			switch (this.viewType) {
				case 11 :
					this.panelType11.setVisibility(View.VISIBLE);
					this.panelType12.setVisibility(View.GONE);
					this.panelType18.setVisibility(View.GONE);
					this.panelType19.setVisibility(View.GONE);
					this.detailIcon.setVisibility(View.VISIBLE);
					break;
				case 12 :
					this.panelType11.setVisibility(View.GONE);
					this.panelType12.setVisibility(View.VISIBLE);
					this.panelType18.setVisibility(View.GONE);
					this.panelType19.setVisibility(View.GONE);
					this.detailIcon.setVisibility(View.GONE);
					break;
				case 18 :
					this.panelType11.setVisibility(View.GONE);
					this.panelType12.setVisibility(View.GONE);
					this.panelType18.setVisibility(View.VISIBLE);
					this.panelType19.setVisibility(View.GONE);
					this.detailIcon.setVisibility(View.GONE);
					break;
				case 19 :
					this.panelType11.setVisibility(View.GONE);
					this.panelType12.setVisibility(View.GONE);
					this.panelType18.setVisibility(View.GONE);
					this.panelType19.setVisibility(View.VISIBLE);
					this.detailIcon.setVisibility(View.VISIBLE);
					break;
				default :
					break;
			}
			// These steps run for every type, including unknown ones: the reset image appears, the
			// container hides and the frame animation stops.
			this.resetImage.setVisibility(View.VISIBLE);
			this.containerView.setVisibility(View.GONE);
			this.frameAnimation.stop();
			startShakeThread();
		}
	}

	public final void startShakeThread() {
		// Each call starts a new unmanaged thread running ShakeLoadTask. The thread is not kept,
		// so it cannot be joined or cancelled from here.
		new Thread(new ShakeLoadTask(this)).start();
	}

	public final void scheduleShakeUpdate() {
		// Posts a new ShakeMessageTask to the handler's looper, so the task runs on the thread
		// that constructed this view rather than the caller's thread.
		this.handler.post(new ShakeMessageTask(this));
	}
}
