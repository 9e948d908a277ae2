/*
 * A profile screen for one user space, built as a LinearLayout that inflates its own layout in the
 * constructor and is filled in by init. init copies the UserSpaceInfo into fields, looks up the
 * child views, shows the latest timeline entry through bindFeed, builds one button per feature,
 * wires click listeners and starts a background load. bindFeed picks one of five feed layouts by
 * kind, fills it, then fills the shared author avatar, name and time views. The many static
 * accessors hand private fields to the listener and runnable classes, which receive this view as
 * an argument. init must run before any accessor or bindFeed, because every view field stays null
 * until then.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.component.MyScrollViewTo;
import cn.ralrotra.client2119934.component.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCallback;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.DialogDismissListener4;
import unnamed.FeatureInfo;
import unnamed.FeedItem;
import unnamed.ImageInfo2;
import unnamed.ItemInfo;
import unnamed.MenuItemClickListener2;
import unnamed.PostLayoutRunnable;
import unnamed.ProfileItemClickListener2;
import unnamed.LoadDataRunnable;
import unnamed.SectionOneClickListener;
import unnamed.TradeLine;
import unnamed.UserAvatarLoader;
import unnamed.UserInfoAvatarClickListener;
import unnamed.UserInfoBannerClickListener;
import unnamed.UserInfoCoverClickListener;
import unnamed.UserInfoFifthItemClickListener;
import unnamed.UserInfoFilterTypeEightListener;
import unnamed.UserInfoFilterTypeFiveListener;
import unnamed.UserInfoFilterTypeFourListener;
import unnamed.UserInfoFilterTypeThreeListener;
import unnamed.UserInfoFirstItemClickListener;
import unnamed.UserInfoFourthItemClickListener;
import unnamed.UserInfoLoadClickListener;
import unnamed.UserInfoMessageClickListener;
import unnamed.UserInfoOptionsClickListener;
import unnamed.UserInfoReportClickListener;
import unnamed.UserInfoSecondItemClickListener;
import unnamed.UserInfoSixthItemClickListener;
import unnamed.UserInfoStatsClickListener;
import unnamed.UserInfoThirdItemClickListener;
import unnamed.UserInfoTouchListener;
import unnamed.UserSpaceInfo;

public class WeShopUserInfoView extends LinearLayout {
	private ImageView coverView;
	private TextView nickNameView;
	private RoundImageView avatarView;
	private LinearLayout statusContainer;
	private RelativeLayout headerLayout;
	private LinearLayout feedContainer;
	private BaseActivity activity;
	private LinearLayout featureContainer;
	private ProgressBar progressBar;
	private MyScrollViewTo scrollView;
	/**
	 * User id passed to init; it is returned as is by getHideAccountFlag.
	 */
	private String userId;
	private UserSpaceInfo userInfo;
	private TradeLine tradeLine;
	/**
	 * Raw list whose elements init casts to FeatureInfo; it holds the same reference as
	 * userInfo.features.
	 */
	private ArrayList features;
	/**
	 * The five stat text views are only looked up in init and are handed out through getStatView1
	 * to getStatView5 for other classes to fill.
	 */
	private TextView statView1;
	private TextView statView2;
	private TextView statView3;
	private TextView statView4;
	private TextView statView5;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this view, so posted
	 * runnables run on that thread after the current work finishes.
	 */
	private Handler handler = new Handler();

	/**
	 * Reassigned from the activity in both init and bindFeed before each use.
	 */
	private LayoutInflater inflater = null;
	/**
	 * Side length in pixels of each square feed thumbnail, set once in init and reused for both
	 * the view size and the requested image width.
	 */
	private int itemWidth;

	/**
	 * Inflates the layout into this view at once; the fields stay null until init is called.
	 */
	public WeShopUserInfoView(Context context) {
		super(context);
		inflate(context, R.layout.weshop_user_info_view, this);
	}

	/**
	 * Must be called once after construction. The info argument must be non-null, since its
	 * timeline, features, nickName and avatar are read directly.
	 */
	public final void init(BaseActivity activity, UserSpaceInfo info,
			String userId) {
		this.userId = userId;
		this.activity = activity;
		this.userInfo = info;
		this.tradeLine = info.timeline;
		this.features = info.features;
		//每张图片的宽度: (屏幕宽度 - 90dp) / 3
		this.itemWidth = (activity.screenWidth - AppUtils.dpToPx(activity, 90.0f)) / 3;
		
		featureContainer = (LinearLayout) findViewById(R.id.space_info_fav_feature_margin_to);
		progressBar = (ProgressBar) findViewById(R.id.content_pull_progress_bar);
		scrollView = (MyScrollViewTo) findViewById(R.id.content);
		statView1 = (TextView)findViewById(R.id.fav_info_goods_view);
		statView2 = (TextView)findViewById(R.id.fav_info_shopping_view);
		statView3 = (TextView)findViewById(R.id.fav_info_daigou_view);
		statView4 = (TextView)findViewById(R.id.fav_info_club_view);
		statView5 = (TextView)findViewById(R.id.fav_info_bill_view);
		
		this.coverView = (ImageView)findViewById(R.id.cover);//封面视图
		this.nickNameView = (TextView)findViewById(R.id.nickname);//名称视图
		this.avatarView = (RoundImageView)findViewById(R.id.share_comment_avatar);//头像视图
		this.statusContainer = (LinearLayout)findViewById(R.id.status_container);
		this.headerLayout = (RelativeLayout)findViewById(R.id.header_layout);
		this.feedContainer = (LinearLayout)findViewById(R.id.feed_view);//朋友圈中的Feed
		
		scrollView.interceptEnabled = true;
		
		// With no timeline or no entry in it, the status area is hidden and bindFeed is not
		// called, so the feed container keeps whatever the layout held.
		if (tradeLine == null
				|| tradeLine.line == null) {
			statusContainer.setVisibility(View.GONE);
		} else {
			statusContainer.setVisibility(View.VISIBLE);
			// The entry is bound with its own kind, so the layout chosen matches the entry type.
			this.bindFeed(tradeLine.line, tradeLine.line.kind);
		}
		//如果用户空间的名称存在,则显示该名称.
		if (userInfo.nickName != null && !userInfo.nickName.equals("")) {
			nickNameView.setText(userInfo.nickName);
		}
		if (userInfo.avatar != null && !userInfo.avatar.equals("")) {
			// The avatar work is queued on the handler, so it runs only after init has returned.
			handler.post(new PostLayoutRunnable(this));
		}
		
		// Starts the background load before the rest of init runs, so that thread and the setup
		// below it run at the same time.
		loadData();
		
		//对滚动视图设置触摸事件
		findViewById(R.id.content).setOnTouchListener(new UserInfoTouchListener(this));
		
		// 绑定feature按钮.
		if (features != null && features.size() > 0) {
			ArrayList tmpFeatures = features;
			inflater = LayoutInflater.from(this.activity);
			// Clears earlier buttons so a second init does not duplicate them; the InLayout
			// variant does not request a new layout pass.
			featureContainer.removeAllViewsInLayout();

			for (int i = 0; i < tmpFeatures.size(); i++) {
				// The action id is read per feature and captured in that button's listener, so
				// each button reports its own action.
				int actionId = ((FeatureInfo) tmpFeatures.get(i)).actionItem.actionId;
				View view = inflater.inflate(R.layout.trade_btn2, null);
				TextView position = (TextView) view
						.findViewById(R.id.weshop_fav_info_favorite_view);
				position.setText(((FeatureInfo) tmpFeatures
						.get(i)).actionItem.actionName);
				view.setOnClickListener(new MenuItemClickListener2(this, actionId));
				// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; each button gets a full-width
				// wrapper with a 5 dp top margin to space it from the one above.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
				lp.setMargins(0, AppUtils.dpToPx(this.activity, 5.0F), 0, 0);
				LinearLayout linearLayout = new LinearLayout(this.activity);
				linearLayout.setLayoutParams(lp);
				linearLayout.addView(view);
				featureContainer.addView(linearLayout);
			}
		}
		this.headerLayout.setOnClickListener(new UserInfoLoadClickListener(this));
		findViewById(R.id.fav_info_fireview_icon).setOnClickListener(new UserInfoOptionsClickListener(this));
		findViewById(R.id.fav_info_district_icon).setOnClickListener(new UserInfoReportClickListener(this));
		findViewById(R.id.fav_info_goods_icon).setOnClickListener(new UserInfoFilterTypeThreeListener(this));
		findViewById(R.id.fav_info_bill_icon).setOnClickListener(new UserInfoFilterTypeFiveListener(this));
		findViewById(R.id.fav_info_club_icon).setOnClickListener(new UserInfoFilterTypeFourListener(this));
		findViewById(R.id.fav_info_club_view_layout).setOnClickListener(new UserInfoFilterTypeEightListener(this));
		findViewById(R.id.space_info_fav_layout).setOnClickListener(new ProfileItemClickListener2(this));
		// Registers a callback holding this view so the activity can pass later activity results
		// back to it.
		this.activity.setActivityResultHandler(new ActivityCallback(this));
		
		this.activity.showListPage(info.title, null);
	}

	/**
	 * Each call starts a new thread; refresh calls this again, so two loads can run at once if it
	 * is called while one is still running.
	 */
	private void loadData() {
		new Thread(new LoadDataRunnable(this)).start();
	}

	/**
	 * Clears the feed container, then inflates and fills a layout chosen by kind. Kinds 1 to 5 are
	 * handled. Any other kind returns at once, leaving the container empty because it was cleared
	 * first.
	 */
	public final void bindFeed(FeedItem item, int kind) {
		inflater = LayoutInflater.from(activity);
		feedContainer.removeAllViewsInLayout();
		View view = null;
		switch (kind) {
		case 1:
			// The count text is built by replacing "n" in the resource string with itemCount; for
			// a count of 3 each "n" becomes "3".
			view = inflater.inflate(R.layout.feed_type_check, null);
			((TextView) view.findViewById(R.id.item_text)).setText(activity
					.getResources().getString(R.string.check_num_single)
					.replace("n", item.newItem.itemCount + ""));
			ImageView check1 = (ImageView) view
					.findViewById(R.id.item_pic_feed);
			ImageView check2 = (ImageView) view
					.findViewById(R.id.item_pic_feed2);
			ImageView check3 = (ImageView) view
					.findViewById(R.id.item_pic_feed3);
			LinearLayout checkMore = (LinearLayout) view
					.findViewById(R.id.item_pic_feed_more);
			// Up to three thumbnails are shown, each from the first URL of the matching item. When
			// the item list is null or empty the second and third slots keep their layout
			// defaults.
			if (item.newItem.items != null && item.newItem.items.size() > 0) {
				// The first slot is never hidden; without a picture it is only left unsized and
				// unloaded, unlike slots two and three below.
				if (((ItemInfo) item.newItem.items.get(0)).picUrls != null && ((ItemInfo) item.newItem.items.get(0)).picUrls.size() > 0) {
					LinearLayout.LayoutParams check1LP = (LinearLayout.LayoutParams) check1
							.getLayoutParams();
					// Each thumbnail is forced to an itemWidth square, and the image URL asks for
					// that same width.
					check1LP.height = this.itemWidth;
					check1LP.width = this.itemWidth;
					check1.setLayoutParams(check1LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.newItem.items.get(0)).picUrls
											.get(0), this.itemWidth), check1, this.itemWidth,
							this.itemWidth, null, 0);
					check1.setOnClickListener(new SectionOneClickListener(this, item));
				}

				// The size check comes first, so with only one item get(1) is never reached and
				// the slot is hidden instead.
				if ((item.newItem.items.size() > 1) && (((ItemInfo) item.newItem.items.get(1)).picUrls != null && ((ItemInfo) item.newItem.items.get(1)).picUrls.size() > 0)) {
					check2.setVisibility(View.VISIBLE);
					LinearLayout.LayoutParams check2LP = (LinearLayout.LayoutParams) check2
							.getLayoutParams();
					check2LP.height = this.itemWidth;
					check2LP.width = this.itemWidth;
					check2.setLayoutParams(check2LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.newItem.items.get(1)).picUrls
											.get(0), this.itemWidth), check2, this.itemWidth,
							this.itemWidth, null, 0);
					check2.setOnClickListener(new UserInfoFirstItemClickListener(this, item));
				} else {
					check2.setVisibility(View.GONE);
				}

				if ((item.newItem.items.size() > 2) && (((ItemInfo) item.newItem.items.get(2)).picUrls != null && ((ItemInfo) item.newItem.items.get(2)).picUrls.size() > 0)) {
					check3.setVisibility(View.VISIBLE);
					LinearLayout.LayoutParams check3LP = (LinearLayout.LayoutParams) check3
							.getLayoutParams();
					check3LP.height = this.itemWidth;
					check3LP.width = this.itemWidth;
					check3.setLayoutParams(check3LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.newItem.items.get(2)).picUrls
											.get(0), this.itemWidth), check3, this.itemWidth,
							this.itemWidth, null, 0);
					check3.setOnClickListener(new UserInfoSecondItemClickListener(this, item));
				} else {
					check3.setVisibility(View.GONE);
				}
			}

			// The more panel is hidden when there is no shop; otherwise it is left visible and
			// clickable.
			if (item.newItem.shop == null) {
				checkMore.setVisibility(View.GONE);
			} else {
				checkMore.setOnClickListener(new UserInfoThirdItemClickListener(this, item));
			}
			break;
		case 2:
			// Same three-slot pattern as kind 1, but taken from the like list; each slot also
			// shows the item's favCount followed by the combo_num_2 suffix.
			view = inflater.inflate(R.layout.feed_type_combo, null);
			((TextView) view.findViewById(R.id.item_text))
					.setText(activity.getResources()
							.getString(R.string.combo_num_single)
							.replace("n", item.like.itemCount + ""));
			ImageView combo1 = (ImageView) view
					.findViewById(R.id.item_pic_feed);
			ImageView combo2 = (ImageView) view
					.findViewById(R.id.item_pic_feed2);
			ImageView combo3 = (ImageView) view
					.findViewById(R.id.item_pic_feed3);
			TextView comboText1 = (TextView) view
					.findViewById(R.id.item_text2);
			TextView comboText2 = (TextView) view
					.findViewById(R.id.item_text3);
			TextView comboText3 = (TextView) view
					.findViewById(R.id.item_text4);
			ImageView comboState1 = (ImageView) view
					.findViewById(R.id.item_pic_state1);
			ImageView comboState2 = (ImageView) view
					.findViewById(R.id.item_pic_state2);
			if (item.like.items != null && item.like.items.size() > 0) {
				if ((item.like.items.size() > 0) && (((ItemInfo) item.like.items.get(0)).picUrls != null) && (((ItemInfo) item.like.items.get(0)).picUrls.size() > 0)) {
					LinearLayout.LayoutParams combo1LP = (LinearLayout.LayoutParams) combo1
							.getLayoutParams();
					combo1LP.height = this.itemWidth;
					combo1LP.width = this.itemWidth;
					combo1.setLayoutParams(combo1LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.like.items.get(0)).picUrls.get(0),
									this.itemWidth), combo1, this.itemWidth, this.itemWidth, null, 0);

					comboText1.setText(((ItemInfo) item.like.items.get(0)).favCount
							+ activity.getResources().getString(R.string.combo_num_2));

					combo1.setOnClickListener(new UserInfoFourthItemClickListener(this, item));
				}

				// The state icon comboState1 shows or hides together with slot two, and
				// comboState2 with slot three.
				if (item.like.items.size() >= 2
						&& (((ItemInfo) item.like.items.get(1)).picUrls != null && ((ItemInfo) item.like.items
								.get(1)).picUrls.size() > 0)) {
					comboText2.setVisibility(View.VISIBLE);
					combo2.setVisibility(View.VISIBLE);
					comboState1.setVisibility(View.VISIBLE);
					LinearLayout.LayoutParams combo2LP = (LinearLayout.LayoutParams) combo2
							.getLayoutParams();
					combo2LP.height = this.itemWidth;
					combo2LP.width = this.itemWidth;
					combo2.setLayoutParams(combo2LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.like.items.get(1)).picUrls.get(0),
									this.itemWidth), combo2, this.itemWidth, this.itemWidth, null, 0);

					comboText2.setText(((ItemInfo) item.like.items.get(1)).favCount
							+ activity.getResources().getString(
									R.string.combo_num_2));
					combo2.setOnClickListener(new UserInfoFifthItemClickListener(this, item));
				} else {
					comboText2.setVisibility(View.GONE);
					combo2.setVisibility(View.GONE);
					comboState1.setVisibility(View.GONE);
				}

				if (item.like.items.size() >= 3 && (((ItemInfo) item.like.items.get(2)).picUrls != null && ((ItemInfo) item.like.items.get(2)).picUrls.size() > 0)) {
					comboText3.setVisibility(View.VISIBLE);
					combo3.setVisibility(View.VISIBLE);
					comboState2.setVisibility(View.VISIBLE);
					LinearLayout.LayoutParams combo3LP = (LinearLayout.LayoutParams) combo3
							.getLayoutParams();
					combo3LP.height = this.itemWidth;
					combo3LP.width = this.itemWidth;
					combo3.setLayoutParams(combo3LP);

					activity.resourceManager.loadImage(
							this.activity,
							ApiClient.buildImageShowUrl(this.activity,
									(String) ((ItemInfo) item.like.items.get(2)).picUrls.get(0),
									this.itemWidth), combo3, this.itemWidth, this.itemWidth, null, 0);

					comboText3.setText(((ItemInfo) item.like.items.get(2)).favCount
							+ activity.getResources().getString(
									R.string.combo_num_2));
					combo3.setOnClickListener(new UserInfoSixthItemClickListener(this, item));
				} else {
					comboText3.setVisibility(View.GONE);
					combo3.setVisibility(View.GONE);
					comboState2.setVisibility(View.GONE);
				}
			}
			break;
		case 3:
			// A single comment image is loaded at the text layout's current width and height, and
			// the comment text is shown only if non-empty.
			view = inflater.inflate(R.layout.feed_type_comment, null);
			((TextView) view.findViewById(R.id.item_text)).setText(activity.getResources().getString(
							R.string.comment_num_single));
			ImageView img = (ImageView) view.findViewById(R.id.item_pic);
			LinearLayout imgLayout = (LinearLayout) view
					.findViewById(R.id.item_text_layout);
			TextView text = (TextView) view.findViewById(R.id.item_text5);

			if (item.comment.picUrls != null && item.comment.picUrls.size() > 0) {
				activity.resourceManager.loadImage(
						this.activity,
						ApiClient.buildImageShowUrl(
								this.activity,
								(String) item.comment.picUrls
										.get(0), imgLayout
										.getWidth()), img, imgLayout
								.getWidth(), imgLayout.getHeight(), null, 0);
			}

			if (item.comment.comment != null && !item.comment.comment.equals("")) {
				text.setText(item.comment.comment);
			}

			// The click listener is attached even when there was no picture to load.
			img.setOnClickListener(new UserInfoCoverClickListener(this, item));
			break;
		case 4:
			view = inflater.inflate(R.layout.feed_type_share, null);
			TextView title = (TextView) view.findViewById(R.id.item_text);
			if (item.shareOrder.comment != null
					&& !item.shareOrder.comment.equals("")) {
				title.setText(item.shareOrder.comment);
			}
			ImageView share = (ImageView) view
					.findViewById(R.id.item_share_icon);
			// The share icon is visible only when isBuyer is true.
			if (item.shareOrder.isBuyer) {
				share.setVisibility(View.VISIBLE);
			} else {
				share.setVisibility(View.GONE);
			}

			View shareLayout = view
					.findViewById(R.id.shareLayout);
			shareLayout.setOnClickListener(new UserInfoAvatarClickListener(this, item));
			LayoutImageView gridLayout = (LayoutImageView) view
					.findViewById(R.id.item_share_grid);
			// A null picture list hides the grid. An empty list keeps the grid visible and passes
			// it an empty list. Each URL is wrapped in an ImageInfo2 because the grid takes image
			// objects.
			if (item.shareOrder.pictures != null) {
				gridLayout.setVisibility(View.VISIBLE);
				List images = new ArrayList();

				for (int i = 0; i < item.shareOrder.pictures.size(); ++i) {
					ImageInfo2 info = new ImageInfo2();
					info.picUrl = (String) item.shareOrder.pictures.get(i);
					images.add(info);
				}
				gridLayout.setImageResource(activity, images);
			} else {
				gridLayout.setVisibility(View.GONE);
			}
			break;
		case 5:
			view = inflater.inflate(R.layout.feed_type_sent, null);
			((TextView) view.findViewById(R.id.item_text)).setText(activity.getResources().getString(
							R.string.sent_num_single).replace("n", (item.share.picUrls != null ? item.share.picUrls.size() : 0) + ""));

			LinearLayout itemPanel = (LinearLayout) view.findViewById(R.id.item_panel);
			ImageView avatar = (ImageView) view.findViewById(R.id.item_pic);
			TextView infoText = (TextView) view.findViewById(R.id.item_text6);
			LinearLayout stats = (LinearLayout) view.findViewById(R.id.shareLayout);

			if (item.share.picUrls != null && item.share.picUrls.size() > 0) {
				// The first picture is requested and drawn as a 70 dp square.
				activity.resourceManager.loadImage(
						this.activity,
						ApiClient.buildImageShowUrl(
								this.activity,
								(String) item.share.picUrls.get(0),
								AppUtils.dpToPx(this.activity, 70.0F)), avatar, AppUtils.dpToPx(
										this.activity, 70.0F), AppUtils.dpToPx(
										this.activity,
										70.0F), null, 0);
			}

			if (item.share.msg != null && !item.share.msg.equals("")) {
				infoText.setText(item.share.msg);
			}

			itemPanel.setOnClickListener(new UserInfoBannerClickListener(this, item));
			stats.setOnClickListener(new UserInfoStatsClickListener(this, item));
			break;
		default:
			return;
		}
		// Every kind's layout shares these views: the top menu and message line are always hidden,
		// and the author avatar, name and time are filled from the item.
		TextView commentText = (TextView) view
				.findViewById(R.id.weshop_space_msg_layout);

		view.findViewById(R.id.weshop_share_top_menu).setVisibility(View.GONE);
		commentText.setVisibility(View.GONE);
		RoundImageView modifyImg = (RoundImageView) view
				.findViewById(R.id.share_comment_avatar);
		TextView modifyTime = (TextView) view
				.findViewById(R.id.share_latest_comment_time);
		TextView modifyText = (TextView) view
				.findViewById(R.id.share_comment_text);

		if (item.user.avatar != null && !item.user.avatar.equals("")) {
			// The author avatar load is queued on the handler, like the profile avatar in init.
			handler.post(new UserAvatarLoader(this, item, modifyImg));
		}

		modifyImg.setOnClickListener(new UserInfoMessageClickListener(this, item));

		if (item.user.name != null && !item.user.name.equals("")) {
			modifyText.setText(item.user.name);
		}

		if (item.time != null && !item.time.equals("")) {
			modifyTime.setText(item.time);
		}

		// The filled view is added only after all fields are set, so the container never shows a
		// half-built entry.
		this.feedContainer.addView(view);
	}

	/**
	 * Assigns and returns the new offset, so a caller can use the assignment as an expression.
	 */
	public static int setScrollOffset(WeShopUserInfoView v, int offset) {
		return v.scrollOffset = offset;
	}

	public static BaseActivity getActivity(WeShopUserInfoView v) {
		return v.activity;
	}

	/**
	 * Replaces the stored timeline but does not rebind the feed; callers must call bindFeed
	 * themselves to update the screen.
	 */
	public static TradeLine setTradeLine(WeShopUserInfoView v, TradeLine tradeLine) {
		return v.tradeLine = tradeLine;
	}

	/**
	 * Shows a modal error dialog on the given context, with str as the message and one neutral OK
	 * button whose listener holds this view.
	 */
	public static void showErrorDialog(WeShopUserInfoView v, Context context, String str) {
		new AlertDialog.Builder(context)
				.setIcon(2130837672)
				.setTitle(R.string.error)
				.setMessage(str)
				.setNeutralButton(R.string.btn_ok,
						new DialogDismissListener4(v)).show();
	}

	public static UserSpaceInfo getUserInfo(WeShopUserInfoView uv) {
		return uv.userInfo;
	}

	/**
	 * Starts at zero and changes only through setScrollOffset.
	 */
	private int scrollOffset = 0;
	/**
	 * Starts at zero and changes only through setPendingAction; other classes read it back with
	 * getPendingAction.
	 */
	private int pendingAction = 0;

	public static int getPendingAction(WeShopUserInfoView v) {
		return v.pendingAction;
	}

	public static void setPendingAction(WeShopUserInfoView v, int actionType) {
		v.pendingAction = actionType;
	}

	/**
	 * Adds the delta to the cover's current top margin, so calls add up; a margin of -100 shifted
	 * by 20 becomes -80, and a second shift of 20 gives -60.
	 */
	public static void shiftCoverTopMargin(WeShopUserInfoView uv, int a) {
		LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) uv.coverView
				.getLayoutParams();
		localLayoutParams.topMargin = (localLayoutParams.topMargin + a);
		uv.coverView.setLayoutParams(localLayoutParams);
	}

	public static RoundImageView getAvatarView(WeShopUserInfoView v) {
		return v.avatarView;
	}

	public static MyScrollViewTo getScrollView(WeShopUserInfoView v) {
		return v.scrollView;
	}

	/**
	 * Starts another background load through loadData without clearing any views first.
	 */
	public static void refresh(WeShopUserInfoView v) {
		v.loadData();
	}

	public static ProgressBar getProgressBar(WeShopUserInfoView v) {
		return v.progressBar;
	}

	public static ImageView getCoverView(WeShopUserInfoView v) {
		return v.coverView;
	}

	/**
	 * Returns the user id stored by init, unchanged.
	 */
	public static String getHideAccountFlag(WeShopUserInfoView v) {
		return v.userId;
	}

	public static int getScrollOffset(WeShopUserInfoView v) {
		return v.scrollOffset;
	}

	public static TradeLine getTradeLine(WeShopUserInfoView v) {
		return v.tradeLine;
	}

	public static LinearLayout getStatusContainer(WeShopUserInfoView v) {
		return v.statusContainer;
	}

	/**
	 * Returns the handler bound to the thread that built this view, so other classes can post work
	 * to that thread.
	 */
	public static Handler getHandler(WeShopUserInfoView v) {
		return v.handler;
	}

	public static TextView getStatView1(WeShopUserInfoView v) {
		return v.statView1;
	}

	public static TextView getStatView2(WeShopUserInfoView v) {
		return v.statView2;
	}

	public static TextView getStatView3(WeShopUserInfoView v) {
		return v.statView3;
	}

	public static TextView getStatView4(WeShopUserInfoView v) {
		return v.statView4;
	}

	public static TextView getStatView5(WeShopUserInfoView v) {
		return v.statView5;
	}
}
