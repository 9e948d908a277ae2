/*
 * Builds an input form for an action from a FormResponse and submits what the user enters. init
 * stores the activity, action, section and mode, then posts BuildLayoutRunnable on the handler and
 * registers resume, save-state and activity-result callbacks with the activity. addField and
 * addSection create one control per InputField and record each in fieldViews with the field's
 * index, and bindDependentFields wires spinners to the fields they depend on. onActivityResult
 * fills photoUri or pickedFileUri from the camera, gallery or file picker. submitForm validates
 * the text inputs, builds a URL-encoded parameter string plus at most one multipart file, then
 * either shares through ShareWebpageTask or starts the action through ActionLauncher.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.main;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActionCallback2;
import unnamed.ActionClickListener3;
import unnamed.ActionDialogClickListener;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionRowView;
import unnamed.ActionViewEditorListener;
import unnamed.ActionViewEditorListenerB;
import unnamed.ActionViewEditorListenerC;
import unnamed.ActivityResultCallback;
import unnamed.ApiClient;
import unnamed.ApiStatus;
import unnamed.AppUtils;
import unnamed.BuildLayoutRunnable;
import unnamed.BundleFiller;
import unnamed.CameraCaptureClickListener;
import unnamed.CatalogItemSelectedListener;
import unnamed.CharCountTextWatcher;
import unnamed.CheckBoxItemView;
import unnamed.CheckedChangeListener;
import unnamed.ClearImageClickListener;
import unnamed.ClearPhotoClickListener;
import unnamed.CommentInputView;
import unnamed.FormResponse;
import unnamed.ImageClickListener3;
import unnamed.InputField;
import unnamed.LoadActionRunnable;
import unnamed.LoadingDialog;
import unnamed.MultipartFile;
import unnamed.OpenFileListClickListener;
import unnamed.OpenGalleryClickListener;
import unnamed.OpenImageClickListener2;
import unnamed.Option;
import unnamed.PendingItem;
import unnamed.ShareWebpageTask;
import unnamed.TextPair;

/**
 * Form view that builds the input controls of an action and submits them.
 */
@SuppressWarnings("unchecked")
public class ActionView extends LinearLayout {
	private int mode; // 1 and 2 share through ShareWebpageTask, other values submit the action
	private BaseActivity activity;
	private LinearLayout container;
	private LoadingDialog session;
	private ActionItem category;
	private FormResponse section;
	/**
	 * Set by addSection to the avatar thumbnail URL and passed to ShareWebpageTask as its first
	 * argument when mode is 1 or 2.
	 */
	private String url;

	public ActionView(Context context) {
		super(context);
		inflate(context, R.layout.action_view, this);
	}

	/**
	 * Controls in the order they were added; submitForm walks this order, so parameters appear in
	 * the same order. Each PendingItem.position indexes into the field list that submitForm
	 * receives, and a null view marks a FILE field.
	 */
	private ArrayList<PendingItem> fieldViews = new ArrayList<PendingItem>();

	/**
	 * handler.post defers the layout build until after init returns, so the three activity
	 * callbacks are already registered when the controls are created.
	 */
	public final void init(BaseActivity activity, ActionItem category,
			FormResponse section, int mode) {
		this.activity = activity;
		this.mode = mode;
		this.category = category;
		this.section = section;
		this.container = (LinearLayout) this.findViewById(R.id.action_view);

		// Created once per init; listener classes reach it through getSession.
		session = LoadingDialog.create(this.activity);
		scheduleLayout();
		this.activity.setResumeListener(new ActionCallback2(this, section));
		this.activity.setSaveStateListener(new BundleFiller(this));
		this.activity.setActivityResultHandler(new ActivityResultCallback(this));
	}

	private void scheduleLayout() {
		handler.post(new BuildLayoutRunnable(this));
	}

	/**
	 * Builds the item array as the suggested action names, then a retry entry only when noRetry is
	 * false, then Close as the last entry. For example, two suggestions with noRetry false give
	 * [s0, s1, retry, close], and with noRetry true give [s0, s1, close].
	 * ActionDialogClickListener receives the same array, so the tapped index maps back to these
	 * entries.
	 */
	public final void showChoiceDialog(ApiStatus status) {
		// show select your choice dialog
		CharSequence[] items = new CharSequence[status.suggestActionItems.size() + 1];
		if (!status.noRetry) {
			CharSequence[] _items = new CharSequence[status.suggestActionItems.size() + 2];
			System.arraycopy(items, 0, _items, 0, items.length);
			items = _items;
		}

		for (int i = 0; i < status.suggestActionItems.size(); i++) {
			items[i] = status.suggestActionItems.get(i).actionName;
		}
		if (!status.noRetry) {
			items[items.length - 2] = activity
					.getString(R.string.show_selectwebcam);
		}
		items[items.length - 1] = activity.getString(R.string.close);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.unnamedxxx)
				+ status.returnCode);
		builder.setIcon(R.drawable.warning);
		builder.setItems(items, new ActionDialogClickListener(this, status,
				items));
		// Any exception from showing the dialog is ignored, so the caller carries on without a
		// dialog.
		try {
			builder.create().show();
		} catch (Exception e) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
			int orientation = this.getResources().getConfiguration().orientation;
		}
	}

	/**
	 * Request 1 reads a camera capture, 2 a gallery pick and 3 a file pick, while 60234 carries
	 * the result of an action started from this screen. The timestamp in TempImage gives each call
	 * its own private file name.
	 */
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap bitmap;
		Uri uri = null;
		final String TempImage = "ZHUI_T_IMAGE_"
				+ String.valueOf(System.currentTimeMillis()) + ".png";
		switch (requestCode) {
		case 1:
			try {
				// The capture is read from a fixed file in the app's external files folder, not
				// from data, so data is not used in this branch.
				File picFile = new File(
						Environment.getExternalStorageDirectory()
								.getAbsolutePath()
								+ File.separatorChar
								+ "Android/data/"
								+ activity.getPackageName()
								+ "/files/camera.jpg");

				uri = Uri.fromFile(picFile);
			} catch (Exception e) {
				Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG)
						.show();
				e.printStackTrace();
			}
			if (uri != null) {
				try {
					fileView.clearView.setVisibility(View.VISIBLE);

					InputStream is = activity.getContentResolver()
							.openInputStream(Uri.parse(uri.toString()));
					// The whole image is held in memory before decoding.
					byte[] imageBuf = readAll(is, 3500000);

					// Images over 8 MiB get a sample size of 3 and images under 8 MiB get 2, which
					// halves width and height. For example, a 5 MB file decodes at half size. A
					// buffer of exactly 8388608 bytes keeps the default sample size.
					Options opt = new Options();
					if (imageBuf.length > 8 * 1024 * 1024) {
						opt.inSampleSize = 3;
					} else if (imageBuf.length < 8 * 1024 * 1024) {
						opt.inSampleSize = 2;
					} else if (imageBuf.length < 4 * 1024 * 1024) {
						opt.inSampleSize = 1;
					}

					bitmap = BitmapFactory.decodeByteArray(imageBuf, 0,
							imageBuf.length, opt);
					fileView.imageView.setImageBitmap(bitmap);
					// The decoded bitmap is re-encoded as JPEG at quality 90 into app-private
					// storage, and photoUri points at that copy. submitForm decodes the copy again
					// at upload time.
					FileOutputStream fos = activity.openFileOutput(
							TempImage, Context.MODE_PRIVATE);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
					fos.close();

					photoUri = Uri.fromFile(activity
							.getFileStreamPath(TempImage));
				} catch (Exception e) {
					Toast.makeText(activity, e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			}
			break;
		case 2: // load the picked image
			ContentResolver resolver = activity.getContentResolver();
			try {
				fileView.clearView.setVisibility(View.VISIBLE);

				// data.getData() is the content URI of the picked image.
				InputStream is = resolver.openInputStream(Uri.parse(data
						.getData().toString()));
				byte[] imageBuf = readAll(is, 3500000);
				Options opt = new Options();
				if (imageBuf.length > 8 * 1024 * 1024) {
					opt.inSampleSize = 3;
				} else if (imageBuf.length < 8 * 1024 * 1024) {
					opt.inSampleSize = 2;
				} else if (imageBuf.length < 4 * 1024 * 1024) {
					opt.inSampleSize = 1;
				}
				bitmap = BitmapFactory.decodeByteArray(imageBuf, 0,
						imageBuf.length, opt);

				try {
					fileView.imageView.setImageBitmap(bitmap);
					FileOutputStream fos = activity.openFileOutput(
							TempImage, Context.MODE_PRIVATE);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
					fos.close();
					photoUri = Uri.fromFile(activity
							.getFileStreamPath(TempImage));
				} catch (Exception e) {
					Toast.makeText(activity, e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
			break;
		case 3: // choose file
			try {
				// The file picker returns the chosen path in the intent's action string. It is
				// turned into a file URI, and the choose button is replaced by a remove button
				// labelled with the file name.
				String path = data.getAction();
				File file = new File(path);
				pickedFileUri = Uri.fromFile(file);

				this.chooseButton.setVisibility(View.GONE);
				removeButton.setVisibility(View.VISIBLE);
				removeButton.setText(activity.getString(R.string.act_chooseattachment)
						+ ":"
						+ file.getName()
						+ ","
						+ activity.getString(R.string.clear));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Result codes 1, 6, 7 and 8 are handled, and any other result code does nothing.
		case 60234: {
			switch (resultCode) {
			case 1:
				activity.finish();
				break;
			case 6:
				activity.setResult(2);
				activity.finish();
				break;
			case 7: // back to the main screen
				Intent iMain = new Intent(activity, main.class);
				// CLEAR_TOP together with SINGLE_TOP removes the activities above main and hands
				// the intent to the existing main instance instead of creating a new one.
				iMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				iMain.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(iMain);
				break;
			case 8: // reload main activity
				iMain = new Intent(activity, main.class);
				iMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				iMain.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				iMain.putExtra("RELOAD", true);
				activity.startActivity(iMain);
				break;
			}
			break;
		}
		}
	}

	/**
	 * Reads the stream to its end in 4096-byte chunks and returns every byte, so an empty stream
	 * yields a zero-length array.
	 */
	private static byte[] readAll(InputStream is, int hint) throws IOException {

		byte[] buf = new byte[4096];
		int i;
		ByteArrayOutputStream _bb = new ByteArrayOutputStream();
		while ((i = is.read(buf)) != -1) {
			_bb.write(buf, 0, i);
		}
		buf = _bb.toByteArray();
		return buf;
	}

	/**
	 * Each EditText is checked in turn for required-but-empty, then over maximum length, then a
	 * regex mismatch. The first failure shows a toast and returns without submitting anything.
	 * Accepted values are appended to param as "&itemId=value", so a text "a b" for field "name"
	 * becomes "&name=a+b". The raw texts are also concatenated, with no separator, into content
	 * for sharing.
	 */
	public static void submitForm(ActionView av, Context context,
			ActionItem action, ArrayList<InputField> fields) {
		String param = "";
		String content = "";
		// Default multipart part name, replaced by the itemId of a FILE field when one was added.
		String paramFile = "FileParam";
		for (int i = 0; i < av.fieldViews.size(); i++) {
			PendingItem item = av.fieldViews.get(i);

			if (item.view instanceof EditText) {
				// item.position must index the same field list that was used when the controls
				// were built, or the wrong rules are applied.
				if (fields.get(item.position).textAllowEmpty == false
						&& ((EditText) item.view).getText().toString().equals("")) {
					Toast.makeText(
							context,
							fields.get(item.position).description
									+ av.activity
											.getString(R.string.act_empty),
							Toast.LENGTH_LONG).show();
					return;
				}

				if (fields.get(item.position).textMaxLength > 0
						&& ((EditText) item.view).getText().length() > fields
								.get(item.position).textMaxLength) {
					Toast.makeText(context,
							fields.get(item.position).description
									+ av.activity
											.getString(R.string.act_morethan)
									+ fields.get(item.position).textMaxLength
									+ av.activity
											.getString(R.string.act_chars),
							Toast.LENGTH_LONG).show();
					return;
				}

				// matches() requires the whole text to fit the pattern, not just part of it.
				if (!fields.get(item.position).textRegex.equals("")) {
					Pattern p = Pattern.compile(fields.get(item.position).textRegex); 
					Matcher m = p.matcher(((EditText)item.view).getText());
					if (!m.matches()) {
						Toast.makeText(
								context,
								fields.get(item.position).textRegexHint,
								Toast.LENGTH_LONG).show();
						return;
					}
				}

				// Fields that allow empty text are still sent, as "&itemId=" with no value.
				if (fields.get(item.position).textAllowEmpty
						|| !((EditText) item.view).getText().toString().equals("")) {
					try {
						param += "&" + fields.get(item.position).itemId + "=";
						param += URLEncoder.encode(((EditText) item.view)
								.getText().toString(), "UTF-8");
						content += ((EditText) item.view).getText().toString();
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(
							context,
							fields.get(item.position).description
									+ av.activity
											.getString(R.string.act_empty),
							Toast.LENGTH_LONG).show();
					return;
				}
			} else if (item.view instanceof Spinner) {
				// The value of the Option at the spinner's selected position is appended as-is,
				// without URLEncoder. item.list is in adapter order, so the position maps directly
				// to the value.
				param += "&" + fields.get(item.position).itemId + "=";
				param += item.list.get(((Spinner) item.view)
						.getSelectedItemPosition()).value;
			} else if (item.view instanceof ImageView) {
				// An image field sends its hint, which is the same value addField and addSection
				// use to build the thumbnail URL.
				param += "&" + fields.get(item.position).itemId + "=";
				param += fields.get(item.position).hint;
			} else if (item.view instanceof CheckBox) {

			} else if (item.view == null) {
				paramFile = fields.get(item.position).itemId;
			}
		}

		// Checkbox values come only from checkStates, not from the views. For each CHECKBOX field,
		// the first entry whose key equals the itemId is sent and later duplicates are ignored. A
		// field with no entry sends nothing.
		for (int n = 0; n < fields.size(); n++) {
			if (fields.get(n).type.equals("CHECKBOX")) {
				for (int c = 0; c < av.checkStates.size(); c++) {
					if (fields.get(n).itemId.equals(av.checkStates.get(c).first)) {
						param += "&" + fields.get(n).itemId + "="
								+ av.checkStates.get(c).second;
						break;
					}
				}
			}
		}

		// The private copy of the photo is decoded and compressed to JPEG at quality 70 in memory,
		// then uploaded under a fixed file name.
		MultipartFile mpFile = null;
		if (av.photoUri != null) {
			try {
				Bitmap bitmap = BitmapFactory.decodeFile(av.photoUri.getPath());
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
				byte[] imageBuf = baos.toByteArray();
				baos.close();

				String tempName = "zhuiclientimage.jpg";
				MultipartFile temp = new MultipartFile(tempName, imageBuf,
						paramFile, "image/jpeg");
				mpFile = temp;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// picked file
		if (av.pickedFileUri != null) {
			try {
				File f = new File(av.pickedFileUri.getPath());
				FileInputStream is = new FileInputStream(f);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				byte[] temp = new byte[1024];
				int l;
				while ((l = is.read(temp)) > 0) {
					baos.write(temp, 0, l);
				}
				is.close();
				byte[] content_ = baos.toByteArray();
				String fieldName = f.getName();
				MultipartFile temp2 = new MultipartFile(fieldName, content_,
						paramFile, "application/octet-stream");
				mpFile = temp2;
			} catch (Exception e) {
				Toast.makeText(av.activity, e.getMessage(), Toast.LENGTH_LONG)
						.show();
			}
		}

		// Mode 2 passes true and mode 1 passes false as the last argument. Only the concatenated
		// content is shared, not param or the file. The activity finishes right after execute()
		// without waiting for the task.
		if (av.mode == 2 || av.mode == 1) {
			new ShareWebpageTask(av.url, av.section.url, av.section.description,
					content, (av.mode == 2 ? true : false)).execute();
			av.activity.finish();
		} else {
			// The single file, if any, is wrapped in a one-element array, otherwise null is
			// passed.
			ActionLauncher.startActionWithOptions(av.activity, action,
					param.toString(), mpFile == null ? null
							: new MultipartFile[] { mpFile }, null);
		}

	}

	/**
	 * Wraps a description TextView and one control chosen by f.type in a vertical layout. TEXTBOX,
	 * PASSWORD, TEXTAREA, FILE and SELECT/RADIO record a PendingItem at pos, while CHECKBOX and
	 * IMG do not. A type not listed gets only the description text.
	 */
	public static void addField(ActionView view, LinearLayout layout,
			InputField f, int pos) {
		LinearLayout linearLayout = new LinearLayout(view.activity);
		LayoutParams mParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(mParams);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(5, 5, 5, 5);
		TextView textDescrip = new TextView(view.activity);
		textDescrip.setText(f.description);
		textDescrip.setPadding(0, 0, 0, 10);
		textDescrip.setTextAppearance(view.activity, 2131492893);
		linearLayout.addView(textDescrip, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		if (f.type.equals("TEXTBOX")) {
			EditText editText = new EditText(view.activity);
			editText.setBackgroundResource(R.drawable.etext_bg);

			textDescrip.setTextAppearance(view.activity, 2131492893);
			view.fieldViews.add(new PendingItem(f, editText, pos));
			
			editText.setHint(f.hint);
			editText.setOnEditorActionListener(new ActionViewEditorListener(
					view));
			// With inputType 1, a send button bound to ActionClickListener3 with the current
			// section is stored in actionButton.
			if (f.inputType == 1) {
				view.actionButton = new Button(view.activity);
				view.actionButton.setText(R.string.act_send);
				view.actionButton.setOnClickListener(new ActionClickListener3(
						view, view.section));
			} else if (f.inputType == 2) {
			}
			// The default value is applied only when it is non-empty, so the hint stays visible
			// otherwise.
			if (!f.defaultValue.equals("")) {
				editText.setText(f.defaultValue);
			}
			linearLayout.addView(editText, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
		} else if (f.type.equals("PASSWORD")) {
			EditText editText = new EditText(view.activity);
			view.fieldViews.add(new PendingItem(f, editText, pos));
			editText.setBackgroundResource(R.drawable.etext_bg);

			textDescrip.setTextAppearance(view.activity, 2131492893);
			editText.setHint(f.hint);
			editText.setMaxLines(1);
			editText.setOnEditorActionListener(new ActionViewEditorListenerB(
					view));
			editText.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			if (!f.defaultValue.equals("")) {
				editText.setText(f.defaultValue);
			}
			linearLayout.addView(editText, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
		} else if (f.type.equals("TEXTAREA")) {
			EditText editText = new EditText(view.activity);
			editText.setBackgroundResource(R.drawable.etext_bg);

			textDescrip.setTextAppearance(view.activity, 2131492893);
			editText.setHint(f.hint);
			editText.setGravity(Gravity.TOP);
			editText.setOnEditorActionListener(new ActionViewEditorListenerC(
					view));
			view.fieldViews.add(new PendingItem(f, editText, pos));
			// Weight 1 lets the text area take up the spare height in its wrapper.
			linearLayout.addView(editText, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
			if (!f.defaultValue.equals("")) {
				editText.setText(f.defaultValue);
			}
		} else if (f.type.equals("FILE")) {
			// The null view tells submitForm to take this field's itemId as the multipart part
			// name. inputType 0 builds choose/remove buttons for request 3, and inputType 1 builds
			// an ActionRowView with camera, gallery and clear controls for requests 1 and 2.
			// chooseButton, removeButton and fileView are single fields, so onActivityResult
			// updates the last FILE control of each kind that was built.
			view.fieldViews.add(new PendingItem(f, null, pos));
			LinearLayout container = new LinearLayout(view.activity);
			if (f.inputType == 0) {
				view.chooseButton = new Button(view.activity);
				view.removeButton = new Button(view.activity);
				view.chooseButton.setText(R.string.act_choose);
				view.removeButton.setText(R.string.act_clear);
				view.removeButton.setVisibility(View.GONE);
				view.removeButton
						.setOnClickListener(new ClearImageClickListener(view));
				view.chooseButton
						.setOnClickListener(new OpenFileListClickListener(view));
				container.addView(view.chooseButton,
						new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT, 1));
				container.addView(view.removeButton,
						new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT, 1));
			} else if (f.inputType == 1) {
				view.fileView = new ActionRowView(view, view.activity);
				view.fileView.clearView.setOnClickListener(new ClearPhotoClickListener(
						view));
				view.fileView.cameraButton
						.setOnClickListener(new CameraCaptureClickListener(
								view));
				view.fileView.galleryButton
						.setOnClickListener(new OpenGalleryClickListener(view));
				container
						.addView(view.fileView, new LinearLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT, 1));
			}
			linearLayout.addView(container, new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1));
		} else if (f.type.equals("SELECT") || f.type.equals("RADIO")) {
			Spinner spiner = new Spinner(view.activity);
			spiner.setBackgroundResource(R.drawable.mm_spinner_normal_black);
			PendingItem item = new PendingItem(f, spiner, pos);
			item.list = new ArrayList<Option>();
			view.fieldViews.add(item);
			linearLayout.addView(spiner, LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT);
			// The selected index is the last subItem whose value equals defaultValue, or 0 when
			// none does. For values [a, b, a] with default a, index 2 is selected.
			int defaultSelect = 0;
			String selectDefaultValue = f.defaultValue;
			int each = f.subItems.size();
			ArrayList<String> listSelect = new ArrayList<String>();
			int i;
			Option item_;
			for (i = 0; i < each; i++) {
				item_ = f.subItems.get(i);
				if (item_.value.equals(selectDefaultValue)) {
					defaultSelect = i;
				}
				// item.list and listSelect are filled in the same order, which keeps spinner
				// positions aligned with Option values for submitForm.
				item.list.add(item_);
				listSelect.add(item_.text);
			}

			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					view.activity, R.layout.spinner_item,
					listSelect.toArray(new CharSequence[] {}));
			spiner.setAdapter(adapter);
			spiner.setSelection(defaultSelect);
			
		} else if (f.type.equals("CHECKBOX")) {
			// One CheckBoxItemView is created per subItem, and its checkbox is tagged with that
			// Option and given a CheckedChangeListener that knows the field.
			int i;
			for (i = 0; i < f.subItems.size(); i++) {
				CheckBoxItemView cb_view = new CheckBoxItemView(view, view.activity);
				cb_view.checkBox.setText(f.subItems.get(i).text);
				cb_view.checkBox.setTextColor(view.getResources().getColor(R.color.orange_tintcolor));
				cb_view.checkBox.setTag(f.subItems.get(i));
				cb_view.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(view, f));
				LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
				lp.setMargins(5, 5, 5, 10);
				cb_view.checkBox.setLayoutParams(lp);
				linearLayout.addView(cb_view);
			}
		} else if (f.type.equals("IMG")){
			ImageView imageView = new ImageView(view.activity);
			// Sizes 0, 0 are passed here, whereas addSection asks for a 40dp square thumbnail.
			String thumbUrl = ApiClient.buildThumbnailUrl(view.activity, f.hint, 0, 0);
			view.activity.resourceManager.loadImage(view.activity, thumbUrl, imageView, view.activity.leftShadowBitmap, 0, 0, null, 0);
			linearLayout.addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			imageView.setOnClickListener(new OpenImageClickListener2(view, f));
		}
		// A fresh params object gives the whole field wrapper 5px margins above and below.
		mParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		mParams.setMargins(0, 5, 0, 5);
		layout.addView(linearLayout, mParams);
	}

	/**
	 * Only formType 1 and 2 produce a CommentInputView, and other types add nothing. An IMG field
	 * becomes a 40dp avatar and sets view.url, so the last IMG field wins. A TEXTAREA field fills
	 * the input and counter. Each PendingItem position is the field's index in section.items.
	 */
	public static void addSection(ActionView view, LinearLayout container, FormResponse section) {
		switch (section.formType) {
		case 1:
		case 2:
			CommentInputView commentView = new CommentInputView(view, view.activity);
			boolean hasAvatar = false;
			for (int n = 0; n < section.items.size(); n++) {
				InputField field = section.items.get(n);
				if (field.type.equals("IMG")) {
					int wh = AppUtils.dpToPx(view.activity, 40.0F);
					view.url = ApiClient.buildThumbnailUrl(view.activity, field.hint, wh, wh);
					view.activity.resourceManager.loadImage(view.activity, view.url,
							commentView.avatar, view.activity.leftShadowBitmap, wh, wh, null, 0);
					commentView.avatar.setOnClickListener(new ImageClickListener3(view, field));
					view.fieldViews.add(new PendingItem(field, commentView.avatar, n));
					hasAvatar = true;
				}
				if (field.type.equals("TEXTAREA")) {
					commentView.input.setHint(field.hint);
					commentView.input.setText(field.defaultValue);
					// The counter starts at the default text's length; the CharCountTextWatcher
					// added next receives the later edits.
					commentView.counter.setText(field.defaultValue.length()
							+ view.getResources().getString(R.string.text_size));
					commentView.input.addTextChangedListener(new CharCountTextWatcher(view, commentView));
					view.fieldViews.add(new PendingItem(field, commentView.input, n));
				}
			}
			if (hasAvatar) {
				commentView.avatar.setVisibility(View.VISIBLE);
			} else {
				commentView.avatar.setVisibility(View.GONE);
			}
			commentView.button.setOnClickListener(new ActionClickListener3(view, section));
			container.addView(commentView);
			break;
		}
	}

	// a spinner whose field depends on another field gets a listener that knows that parent field
	public static void bindDependentFields(ActionView view) {
		// The parent is the first item whose itemId equals dependsOn, or null if none matches.
		// Dependent items that are not spinners get no listener.
		for (PendingItem item : view.fieldViews) {
			if (!item.field.dependsOn.equals("")) {
				String parentId = item.field.dependsOn;
				PendingItem parent = null;
				for (PendingItem other : view.fieldViews) {
					if (other.field.itemId.equals(parentId)) {
						parent = other;
						break;
					}
				}
				if (item.view instanceof Spinner) {
					((Spinner) item.view).setOnItemSelectedListener(new CatalogItemSelectedListener(
							view, parent, item));
				}
			}
		}
	}

	// accessors used by the listener classes
	public static int setResultCode(ActionView view, int resultCode) {
		view.resultCode = resultCode;
		return resultCode;
	}

	public static Intent setPendingIntent(ActionView view, Intent pendingIntent) {
		view.pendingIntent = pendingIntent;
		return pendingIntent;
	}

	/**
	 * The uri argument is ignored; the field is cleared and null is returned.
	 */
	public static Uri clearPickedFileUri(ActionView view, Uri uri) {
		view.pickedFileUri = null;
		return null;
	}

	public static BaseActivity getActivity(ActionView view) {
		return view.activity;
	}

	public static FormResponse setSection(ActionView view, FormResponse section) {
		view.section = section;
		return section;
	}

	public static Boolean setHasAttachment(ActionView view, Boolean hasAttachment) {
		view.hasAttachment = hasAttachment;
		return hasAttachment;
	}

	public static int setSelectedIndex(ActionView view, int selectedIndex) {
		view.selectedIndex = selectedIndex;
		return selectedIndex;
	}

	/**
	 * The uri argument is ignored; the field is cleared and null is returned.
	 */
	public static Uri clearPhotoUri(ActionView view, Uri uri) {
		view.photoUri = null;
		return null;
	}

	public static Boolean setReady(ActionView view, Boolean isReady) {
		view.isReady = isReady;
		return isReady;
	}

	/**
	 * Returns the list itself, so changes made through it affect what submitForm reads.
	 */
	public static ArrayList getFieldViews(ActionView view) {
		return view.fieldViews;
	}

	public static Boolean getReady(ActionView view) {
		return view.isReady;
	}

	public static FormResponse getSection(ActionView view) {
		return view.section;
	}

	public static LinearLayout getContainer(ActionView view) {
		return view.container;
	}

	public static Boolean getHasAttachment(ActionView view) {
		return view.hasAttachment;
	}

	public static int getResultCode(ActionView view) {
		return view.resultCode;
	}

	public static int getSelectedIndex(ActionView view) {
		return view.selectedIndex;
	}

	public static Intent getPendingIntent(ActionView view) {
		return view.pendingIntent;
	}

	public static ActionItem getCategory(ActionView view) {
		return view.category;
	}

	public static LoadingDialog getSession(ActionView view) {
		return view.session;
	}

	/**
	 * Posts BuildLayoutRunnable again on the handler.
	 */
	public static void postLayout(ActionView view) {
		view.scheduleLayout();
	}

	public static Runnable getRefreshTask(ActionView view) {
		return view.refreshTask;
	}

	public static Button getChooseButton(ActionView view) {
		return view.chooseButton;
	}

	public static Button getRemoveButton(ActionView view) {
		return view.removeButton;
	}

	public static ActionRowView getFileView(ActionView view) {
		return view.fileView;
	}

	public static ArrayList getCheckStates(ActionView view) {
		return view.checkStates;
	}

	// definition for callback variables
	private ArrayList<TextPair> checkStates = new ArrayList<TextPair>();
	/**
	 * Created with the view, so it posts to the Looper of the thread that constructed this view.
	 */
	public Handler handler = new Handler();
	/**
	 * Points at the private re-encoded image written for requests 1 and 2. It is cleared by
	 * clearPhotoUri and read by submitForm.
	 */
	private Uri photoUri = null;
	private ActionRowView fileView = null;

	private Button chooseButton = null;
	private Button removeButton = null;
	/**
	 * Set by request 3 and cleared by clearPickedFileUri; when set, submitForm uploads the file it
	 * points to in place of the photo.
	 */
	private Uri pickedFileUri = null;

	private Button actionButton = null;
	private Boolean isReady = false;

	/**
	 * Created per instance with a reference to this view and handed out by getRefreshTask.
	 */
	private Runnable refreshTask = new LoadActionRunnable(this);

	private int resultCode = 0;
	private int selectedIndex = 0;
	private Intent pendingIntent = null;
	private Boolean hasAttachment = false;
}
