/*
 * Shows one photo album as a grid for picking pictures, with a strip of already chosen pictures
 * and a count out of nine. init wires up the views, adapters, two animations and the host
 * activity's buttons, then marks which album entries are already in the chosen list. queryAlbum
 * builds parallel items/extras lists from the media thumbnail table, and markSelected sets the
 * extras flag for each id found in the chosen list. The static accessors hand private state to the
 * listener and adapter classes, which drive the later steps.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.MyGridView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AlbumActivityListener;
import unnamed.AlbumCancelClickListener;
import unnamed.AlbumConfirmClickListener;
import unnamed.AlbumGridAdapter;
import unnamed.AlbumViewClickListener;
import unnamed.ImageItem;
import unnamed.ItemGroup;
import unnamed.LoadingDialog;
import unnamed.SelectedGridAdapter;

public class WeShopAlbumView extends LinearLayout {
	private AlbumGridAdapter albumAdapter;
	private TextView countText;
	private BaseActivity activity;
	private GridView selectedGrid;
	private MyGridView albumGrid;
	private ItemGroup albumInfo;
	private RelativeLayout bottomBar;
	/**
	 * Chosen pictures as ImageItem entries; the code leaves the last entry out, so the count text,
	 * the marking and the column count all use size() - 1.
	 */
	private ArrayList selectedList = new ArrayList();
	private SelectedGridAdapter selectedAdapter;
	private Animation slideInAnim;
	private Animation slideOutAnim;
	private String currentName;
	private String albumPath;
	private LoadingDialog imageLoader;
	/**
	 * Created in the constructor, so anything posted to it runs on the looper of the thread that
	 * built this view.
	 */
	private Handler handler = new Handler();

	public WeShopAlbumView(Context context) {
		super(context);
		// init looks up the inflated children by id, so it only works after construction.
		inflate(context, 2130903167, this);
	}

	public final void init(BaseActivity activity, ItemGroup data,
			ArrayList selected) {

		this.activity = activity;

		// A null list becomes a fresh empty one; a passed list is kept by reference, so later
		// changes are shared with the caller.
		selectedList = (selected == null) ? new ArrayList() : selected;

		this.albumInfo = data;

		this.albumPath = this.albumInfo.groupName;

		this.albumGrid = ((MyGridView) findViewById(2131362253));
		this.selectedGrid = ((GridView) findViewById(2131362259));
		this.bottomBar = ((RelativeLayout) findViewById(2131362255));
		this.countText = ((TextView) findViewById(2131362257));
		this.imageLoader = LoadingDialog.create(this.activity);

		this.activity.backButton.setImageResource(2130837676);
		this.activity.menuButton.setImageResource(2130837675);

		this.slideInAnim = createSlideAnimation(true, 4, 500, 5);
		this.slideOutAnim = createSlideAnimation(false, 2, 300, 2);

		// With four entries in the list, the text reads 3/9.
		this.countText.setText(this.selectedList.size() - 1 + "/9");

		// The album adapter must exist before markSelected runs, because markSelected calls
		// notifyDataSetChanged on it.
		this.albumAdapter = new AlbumGridAdapter(this);
		this.albumGrid.setAdapter(this.albumAdapter);

		this.selectedAdapter = new SelectedGridAdapter(this);
		this.selectedGrid.setAdapter(this.selectedAdapter);

		markSelected(this.albumInfo, this.selectedList);
		setColumns(this.selectedList.size() - 1);

		this.activity.touchLayout.setTouchable(false);
		this.activity.backButton.setVisibility(View.VISIBLE);

		this.activity.backButton
				.setOnClickListener(new AlbumViewClickListener(this));
		this.activity.menuButton
				.setOnClickListener(new AlbumCancelClickListener(this));
		this.bottomBar.setOnClickListener(new AlbumConfirmClickListener(this));
		this.activity.setActivityResultHandler(new AlbumActivityListener(this));
		this.activity.showListPage(this.albumPath, null);
	}

	private ItemGroup queryAlbum(String folderName) {
		Uri contentUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
		String[] projection = { "_id", "kind", "_data", "image_id" };

		// Selects thumbnails whose source image is in the named bucket, newest image id first.
		String where = "image_id in (select _id from images where bucket_display_name=?)";
		String[] whereArgs = { folderName };
		String sortBy = "image_id desc";
		Cursor data = null;
		// A failed query is only logged; data stays null and the item lists of the returned group
		// are not set here.
		try {
			data = this.activity.getContentResolver().query(contentUri,
					projection, where, whereArgs, sortBy);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ItemGroup imageInfo = new ItemGroup();
		if (data != null) {
			imageInfo.items = new ArrayList();
			imageInfo.extras = new ArrayList();
			// Index 0 holds a 0 id with a false flag ahead of the real images, so real images
			// start at index 1.
			imageInfo.items.add(Integer.valueOf(0));
			imageInfo.extras.add(Boolean.valueOf(false));

			if (data.moveToFirst()) {
				do {
					int imageId = data.getInt(data.getColumnIndex("image_id"));
					int kind = data.getInt(data.getColumnIndex("kind"));

					// Only rows with kind 1 are kept; rows of any other kind are skipped.
					if (kind == 1) {
						imageInfo.items.add(Integer.valueOf(imageId));
						imageInfo.extras.add(Boolean.valueOf(false));
					}
				} while (data.moveToNext());

			}
			data.close();
		}

		return imageInfo;
	}

	/**
	 * For every chosen entry but the last, it sets the flag of each album item whose id, as a
	 * string, equals the entry's imageId. Flags are only set here and never cleared, and the work
	 * is the chosen count times the album size.
	 */
	private void markSelected(ItemGroup data, ArrayList list) {
		for (int i = 0; i < list.size() - 1; ++i) {
			for (int j = 0; j < data.items.size(); ++j) {
				if (!("" + data.items.get(j)).equals(((ImageItem) list.get(i)).imageId))
					continue;
				data.extras.set(j, Boolean.valueOf(true));
			}
		}

		this.albumAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds a back-and-forth shake: a translation from -effectFactor to +effectFactor pixels on
	 * X, or on Y, with a CycleInterpolator running repeat cycles over duration ms. init makes a
	 * 500 ms, 5-cycle, ±4 px X shake and a 300 ms, 2-cycle, ±2 px Y shake.
	 */
	private static Animation createSlideAnimation(boolean withX,
			int effectFactor, int duration, int repeat) {
		Animation slideAnimation;
		if (withX)
			slideAnimation = new TranslateAnimation(-1 * effectFactor,
					effectFactor, 0.0F, 0.0F);
		else {
			slideAnimation = new TranslateAnimation(0.0F, 0.0F, -1
					* effectFactor, effectFactor);
		}

		Interpolator slideInterpolator = new CycleInterpolator(repeat);
		slideAnimation.setInterpolator(slideInterpolator);
		slideAnimation.setDuration(duration);

		return slideAnimation;
	}

	/**
	 * Sizes the chosen strip to hold count fixed 64 dp columns without stretching. For example,
	 * count 3 at density 2.0 gives a grid 384 px wide with 128 px columns, at full parent height.
	 */
	private void setColumns(int count) {
		float density = this.activity.displayMetrics.density;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (count
				* 64 * density), -1);
		this.selectedGrid.setLayoutParams(params);
		this.selectedGrid.setColumnWidth((int) (64.0F * density));
		this.selectedGrid.setStretchMode(0);
		this.selectedGrid.setNumColumns(count);
	}

	/**
	 * These static accessors let the listener and adapter classes reach this view's private state.
	 */
	public static BaseActivity getActivity(WeShopAlbumView that) {
		return that.activity;
	}

	public static ItemGroup setAlbumInfo(WeShopAlbumView that, ItemGroup data) {
		return that.albumInfo = data;
	}

	public static Animation getSlideInAnim(WeShopAlbumView that) {
		return that.slideInAnim;
	}

	public static Animation getSlideOutAnim(WeShopAlbumView that) {
		return that.slideOutAnim;
	}

	public static ItemGroup getAlbumInfo(WeShopAlbumView that) {
		return that.albumInfo;
	}

	public static String getAlbumPath(WeShopAlbumView that) {
		return that.albumPath;
	}

	public static String getCurrentName(WeShopAlbumView that) {
		return that.currentName;
	}

	public static String setCurrentName(WeShopAlbumView that, String name) {
		return that.currentName = name;
	}

	public static ArrayList getSelectedList(WeShopAlbumView that) {
		return that.selectedList;
	}

	public static SelectedGridAdapter getSelectedAdapter(WeShopAlbumView that) {
		return that.selectedAdapter;
	}

	public static ItemGroup queryAlbum(WeShopAlbumView that, String folderName) {
		return that.queryAlbum(folderName);
	}

	public static LoadingDialog getImageLoader(WeShopAlbumView that) {
		return that.imageLoader;
	}

	public static AlbumGridAdapter getAlbumAdapter(WeShopAlbumView that) {
		return that.albumAdapter;
	}

	public static RelativeLayout getBottomBar(WeShopAlbumView that) {
		return that.bottomBar;
	}

	public static void markSelected(WeShopAlbumView that, ItemGroup data,
			ArrayList list) {
		that.markSelected(data, list);
	}

	public static void setColumns(WeShopAlbumView that, int count) {
		that.setColumns(count);
	}

	public static Handler getHandler(WeShopAlbumView that) {
		return that.handler;
	}

	public static TextView getCountText(WeShopAlbumView that) {
		return that.countText;
	}

	/**
	 * Copies the stream in 4096-byte chunks until it ends, closes it, and returns all the bytes
	 * read.
	 */
	public static byte[] readStream(WeShopAlbumView that, InputStream inStream,
			int buffSize) throws IOException {
		byte[] buffer = new byte[4096];
		int len = 0;

		ByteArrayOutputStream outBuff = new ByteArrayOutputStream();
		while ((len = inStream.read(buffer)) != -1) {
			outBuff.write(buffer, 0, len);
		}
		inStream.close();

		return outBuff.toByteArray();
	}
}
