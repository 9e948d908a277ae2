/*
 * Builds the screen for writing a new evaluation: the constructor inflates the layout, and setup
 * then binds its widgets, seeds the picture list and hooks listeners onto the widgets and the host
 * activity. The private helpers read the device's MediaStore to resolve an image id to a file path
 * and to group local JPEG and PNG images into albums. They also check picture upload progress and
 * show an alert. Static accessors expose this private state and these helpers to code holding a
 * view reference. Widget fields and the activity stay null until setup runs, so the helpers that
 * use the activity need setup first.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.AddPicClickListener;
import unnamed.DismissDialogListener4;
import unnamed.EvaluationActivityResultHandler;
import unnamed.EvaluationTextWatcher;
import unnamed.ImageItem;
import unnamed.ItemGroup;
import unnamed.PicGridAdapter;
import unnamed.SubmitClickListener;
import unnamed.WeShopEvaluationRefresher;

/**
 * 新增评论页面视图
 * 
 * 
 */
public class WeShopEvaluationView extends LinearLayout {
	/**
	 * The widget fields below are assigned only in setup and are null before it.
	 */
	private EditText contentInput;
	private TextView countText;
	private ImageView addImageButton;
	private TextView submitButton;
	private GridView imageGrid;

	/**
	 * Created with the view and never replaced in this class, unlike selectedImages.
	 */
	private ArrayList pickedItems = new ArrayList();
	/**
	 * Starts in setup as a one-element list holding a type-3 ImageItem; setSelectedImages can swap
	 * it.
	 */
	private ArrayList selectedImages;
	private PicGridAdapter imageAdapter;
	/**
	 * Null until setAlbums supplies a list, such as the one returned by queryAlbums.
	 */
	private List albums;

	private String extraText;
	/**
	 * Created on the thread that constructs the view.
	 */
	private Handler handler = new Handler();
	private BaseActivity activity;
	private InputMethodManager inputManager;

	/**
	 * Static accessors like this one pass private fields and helpers to any code that has the view
	 * instance.
	 */
	public static BaseActivity getActivity(WeShopEvaluationView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopEvaluationView view) {
		return view.handler;
	}

	public static InputMethodManager getInputManager(WeShopEvaluationView view) {
		return view.inputManager;
	}

	public static EditText getContentInput(WeShopEvaluationView view) {
		return view.contentInput;
	}

	public static TextView getCountText(WeShopEvaluationView view) {
		return view.countText;
	}

	public static ImageView getAddImageButton(WeShopEvaluationView view) {
		return view.addImageButton;
	}

	public static TextView getSubmitButton(WeShopEvaluationView view) {
		return view.submitButton;
	}

	public static GridView getImageGrid(WeShopEvaluationView view) {
		return view.imageGrid;
	}

	public static ArrayList getPickedItems(WeShopEvaluationView view) {
		return view.pickedItems;
	}

	public static ArrayList getSelectedImages(WeShopEvaluationView view) {
		return view.selectedImages;
	}

	public static void setSelectedImages(WeShopEvaluationView view, ArrayList selectedImages) {
		view.selectedImages = selectedImages;
	}

	public static PicGridAdapter getImageAdapter(WeShopEvaluationView view) {
		return view.imageAdapter;
	}

	public static void setImageAdapter(WeShopEvaluationView view, PicGridAdapter imageAdapter) {
		view.imageAdapter = imageAdapter;
	}

	public static List getAlbums(WeShopEvaluationView view) {
		return view.albums;
	}

	public static void setAlbums(WeShopEvaluationView view, List albums) {
		view.albums = albums;
	}

	public static String getExtraText(WeShopEvaluationView view) {
		return view.extraText;
	}

	public static void showErrorDialog(WeShopEvaluationView view, Context context, String message) {
		view.showAlertDialog(context, message);
	}

	public static boolean isAllUploaded(WeShopEvaluationView view) {
		return view.areImagesUploaded();
	}

	public static String resolveImagePath(WeShopEvaluationView view, String imageId) {
		return view.queryImagePath(imageId);
	}

	public static List loadAlbums(WeShopEvaluationView view) {
		return view.queryAlbums();
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public WeShopEvaluationView(Context context) {
		super(context);
		// Attaches the layout as children of this view, which setup's findViewById calls rely on.
		inflate(context, R.layout.v_evaluation, this);
		this.inputManager = (InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 初始化
	 * 
	 * @param activity
	 * @param item
	 * @param replyText
	 */
	public final void setup(BaseActivity activity, ActionItem item,
			String replyText) {
		this.activity = activity;
		this.extraText = replyText;
		this.contentInput = (EditText) findViewById(R.id.order_description);

		this.countText = ((TextView) findViewById(R.id.text_counter));
		this.addImageButton = ((ImageView) findViewById(R.id.add_picture));
		this.submitButton = ((TextView) findViewById(R.id.submit_button));
		this.imageGrid = ((GridView) findViewById(R.id.order_pictures));

		// Replaces the "#" in the counter text with 140.
		this.countText.setText(this.activity
				.getString(R.string.repaire_remaining).replace("#",
						String.valueOf(140)));

		this.selectedImages = new ArrayList();
		ImageItem imageItem = new ImageItem();
		// The list always begins with this one item of type 3 before any picture is added.
		imageItem.type = 3;
		this.selectedImages.add(imageItem);

		// The resume listener and activity-result handler are installed on the activity, so they
		// replace whatever it held before.
		this.activity.setResumeListener(new WeShopEvaluationRefresher(this));
		
		this.contentInput.addTextChangedListener(new EvaluationTextWatcher(this));
		this.addImageButton.setOnClickListener(new AddPicClickListener(this));
		this.activity.setActivityResultHandler(new EvaluationActivityResultHandler(this));
		this.submitButton.setOnClickListener(new SubmitClickListener(this, item));
		this.activity.showListPage(this.activity.getString(R.string.evaluation),
				null);
	}

	/**
	 * 显示提示对话框
	 * 
	 * @param context
	 * @param message
	 */
	private void showAlertDialog(Context context, String message) {
		// Icon, title and button come from literal resource ids; the neutral button's listener
		// gets this view.
		new AlertDialog.Builder(context).setIcon(2130837672)
				.setTitle(2131165224).setMessage(message)
				.setNeutralButton(2131165225, new DismissDialogListener4(this))
				.show();
	}

	/**
	 * 除最后一项外，所有图片的状态是否都为100
	 * 
	 * @return
	 */
	private boolean areImagesUploaded() {
		// A null adapter or null item list counts as fully uploaded.
		if (this.imageAdapter != null && this.imageAdapter.getItems() != null) {
			// Skips the last entry: with 3 items only indices 0 and 1 are checked, and a single
			// item passes at once.
			for (int index = 0; index < this.imageAdapter.getItems().size() - 1; index++) {
				if (this.imageAdapter.getItemAt(index).progress != 100) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 查询图片地址
	 * 
	 * @param imageId
	 * @return
	 */
	private String queryImagePath(String imageId) {
		String filePath = null;
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver resolver = this.activity.getContentResolver();
		String[] fields = { "_data" };
		String clause = "_id = ?";
		String[] clauseArgs = { imageId };
		Cursor cursor = null;
		// A query that throws is logged, and the method then returns null.
		try {
			cursor = resolver.query(uri, fields, clause, clauseArgs, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also null when no image has this _id.
		if (cursor != null && cursor.moveToFirst()) {
			filePath = cursor.getString(cursor.getColumnIndex("_data"));
		}
		if (cursor != null) {
			cursor.close();
		}
		return filePath;
	}

	/**
	 * 查询本地图片
	 * 
	 * @return
	 */
	private List queryAlbums() {
		List albums = new ArrayList();
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver resolver = this.activity.getContentResolver();
		// Asks for distinct bucket names, so each album name yields one row.
		String[] fields = { "distinct bucket_display_name" };
		String[] clause = { "image/jpeg", "image/png" };
		String sort = "_data asc";
		String where = "mime_type=? or mime_type=?";
		Cursor cursor = null;
		try {
			// If this query fails, the empty album list is returned.
			cursor = resolver.query(uri, fields, where, clause, sort);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					ItemGroup group = new ItemGroup();
					String name = cursor.getString(cursor
							.getColumnIndex("bucket_display_name"));
					group.groupName = name;
					Uri thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
					String[] thumbFields = new String[] { "_id", "kind",
							"_data", "image_id" };
					String desc = "image_id desc";
					// Finds thumbnails of every image whose bucket matches the current album name.
					String query = "image_id in (select _id from images where bucket_display_name=?)";
					String[] queryArgs = { name };
					Cursor thumbCursor = null;
					try {
						thumbCursor = resolver.query(thumbUri, thumbFields,
								query, queryArgs, desc);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (thumbCursor != null) {
						group.items = new ArrayList();
						group.extras = new ArrayList();
						// Both lists open with a 0 and a false entry, keeping items and extras
						// index-aligned as pairs are added.
						group.items.add(Integer.valueOf(0));
						group.extras.add(Boolean.valueOf(false));
						if (thumbCursor.moveToFirst()) {
							do {
								int imageId = thumbCursor.getInt(thumbCursor
										.getColumnIndex("image_id"));
								int kind = thumbCursor.getInt(thumbCursor
										.getColumnIndex("kind"));
								// Only kind 1 thumbnails are kept, each adding one image id and
								// one false flag.
								if (kind == 1) {
									group.items.add(Integer.valueOf(imageId));
									group.extras.add(Boolean.valueOf(false));
								}

							} while (thumbCursor.moveToNext());
						}
						thumbCursor.close();
					}

					// A "Camera" group goes first even with only the leading 0 entry; other groups
					// need at least one real image. Groups whose thumbnail query failed have null
					// items and are dropped.
					if (group.items != null && "Camera".equals(group.groupName)) {
						albums.add(0, group);
					} else if (group.items != null && group.items.size() > 1) {
						albums.add(group);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return albums;
	}
}
