/*
 * Builds request URLs for the content and shop endpoints, fetches their JSON and wraps it in
 * result objects, and also holds helpers for URL-scheme dispatch, parameter parsing, byte and IP
 * conversion, dialogs, gated logging and statistics session reporting. Each fetch method joins
 * ApiParams.resolveBaseUrl, an endpoint path, ApiParams.format, its own query parameters and
 * ApiParams.buildQuery, then passes the URL to NetworkHelper.getJsonCached and wraps the returned
 * JsonMap. The statistics hooks share state through StatsState and StatsSession, and each hook
 * calls initStats before doing anything else. The only instance state is the AlbumActivity that
 * the touch handler closes on a tap.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import cn.ralrotra.client2119934.AlbumActivity;
import cn.ralrotra.client2119934.ImageViewerActivity;
import cn.ralrotra.client2119934.MediaPlayerActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient implements TouchListener {
	/**
	 * The album screen whose menu bar is reset and whose stored touch coordinates are read and
	 * written on every touch event.
	 */
	final AlbumActivity activity;

	public static ZoneInfo fetchZidItems(Context context, int zid,
			boolean isPush, boolean offline) throws IOException, JsonException {
		// The ZID is not encoded, and IsPush becomes 1 or 0. The offline argument is not
		// forwarded, because the last flag to getJsonCached is always false here.
		String url = ApiParams.resolveBaseUrl(context, "") + "/content/ZIDItems"
				+ "." + ApiParams.format + "?ZID=" + zid + "&IsPush="
				+ (isPush ? "1" : "0") + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, 0, true, false);
		return new ZoneInfo(json);
	}
	
	
	  /**
	   * Logs only when the need_sign string resource equals "1". Otherwise nothing is written and
	   * 0 is returned, so callers get the Log.d return value only when logging is on.
	   */
	  public static int logDebug(String tag, String msg) {
	        if (MyApplication.instance.getString(R.string.need_sign).equals("1")) {
	            return Log.d(tag, msg);
	        } else {
	            return 0;
	        }
	    }
	

	/**
	 * Walks the string once and reports each key to the handler, with a null value when no '='
	 * follows the key. Keys and unquoted values are trimmed, while a quoted value keeps its inner
	 * text as is, including commas or semicolons. For example, "flag;x=1" reports ("flag", null)
	 * and then ("x", "1").
	 */
	public static void parseParams(String params, ParamHandler handler) {
		int pos = 0;
		while (pos < params.length()) {
			// Stops at the first '=', ',' or ';' after pos, or at the end of the string, so a
			// trailing key with no value still ends the loop.
			int sep = findDelimiter(params, pos, "=,;");
			String key = params.substring(pos, sep).trim();
			// A key followed by a separator or by the end of the string has no value. Skipping
			// past the separator moves the loop on.
			if (sep == params.length() || params.charAt(sep) == ','
					|| params.charAt(sep) == ';') {
				pos = sep + 1;
				handler.onParam(key, null);
				continue;
			}
			String value;
			int valuePos = skipWhitespace(params, sep + 1);
			if ((valuePos < params.length()) && (params.charAt(valuePos) == '"')) {
				valuePos++;
				// An unterminated quote runs to the end of the string, because findDelimiter
				// returns the length when it finds no match.
				sep = findDelimiter(params, valuePos, "\"");
				value = params.substring(valuePos, sep);
				// Steps past the closing quote so the next round starts at the character after it.
				pos = sep + 1;
			} else {
				sep = findDelimiter(params, valuePos, ",;");
				value = params.substring(valuePos, sep).trim();
				// Leaves pos on the ',' or ';' itself, so the next round starts at that separator.
				pos = sep;
			}
			handler.onParam(key, value);
		}
	}

	public static FormResponse fetchActionShow(Context context, int zid,
			int actionId, String sourceId, String formId,
			ActionItem actionItem, boolean offline) throws IOException,
			JsonException {
		// The base URL comes from the item's apiUrl, so an action can target a different server
		// than the default one.
		String url = ApiParams.resolveBaseUrl(context, actionItem.apiUrl)
				+ "/action/Show" + "." + ApiParams.format + "?ActionID="
				+ actionId + "&ZID=" + zid + ApiParams.buildQuery(context);
		if (sourceId != null) {
			url += "&SourceID=" + sourceId;
		}
		if (formId != null) {
			// formId is appended as raw text, so the caller must supply it with its own leading
			// "&name=" part.
			url += formId;
		}
		// The fourth argument is true only when cacheTime is 0 or more, so a negative cacheTime on
		// the item turns that flag off.
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, actionItem.cacheTime,
				actionItem.cacheTime >= 0, false);
		return new FormResponse(json);
	}

	public ApiClient(AlbumActivity activity) {
		this.activity = activity;
	}

	/**
	 * Joins all lines with their line breaks removed, so "a\nb" comes back as "ab". A read error
	 * is printed and the text read so far is returned, and the stream is closed in every case.
	 */
	public static String readStream(InputStream inStream) {
		// Uses the platform default charset, because InputStreamReader is given none.
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inStream));
		StringBuilder result = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				result.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				inStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result.toString();
	}

	@Override
	public void onTouch(MotionEvent event) {
		// The menu bar is reset on every touch event, whatever its action.
		activity.resetMenuBar();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			AlbumActivity.setTouchX(activity, event.getX());
			AlbumActivity.setTouchY(activity, event.getY());
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Treats a press and release less than 5 pixels apart on both axes as a tap and closes
			// the activity. A drag from (100,100) to (103,140) moves 40 on Y, so it leaves the
			// screen open.
			if ((Math.abs(AlbumActivity.getTouchX(activity) - event.getX()) < 5)
					&& (Math.abs(AlbumActivity.getTouchY(activity)
							- event.getY()) < 5)) {
				activity.finish();
			}
		}
	}

	  public static int logInfo(String tag, String msg) {
	        if (MyApplication.instance.getString(R.string.need_sign).equals("1")) {
	            return Log.i(tag, msg);
	        } else {
	            return 0;
	        }
	    }
	  
	public static String buildImageDownloadUrl(Context context,
			String encryptedKey, String expire) {
		// The encrypted key and the expiry are inserted without encoding, so the caller must pass
		// them already URL-safe.
		return ApiParams.resolveBaseUrl(context, "") + "/utility/imagedown.ashx?p="
				+ encryptedKey + "&e=" + expire;
	}

	public static ActionResult handleUrlScheme(final Activity activity,
			String url) {
		ActionResult result = new ActionResult();
		// mailto:, geo: and tel: links go straight to the system VIEW intent, and the result keeps
		// its default fields.
		if (url.startsWith("mailto:") || url.startsWith("geo:")
				|| url.startsWith("tel:")) {
			activity.startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse(url)));
		} else if ((url.indexOf("?") >= 0)
				|| !(url.endsWith(".jpg") || url.endsWith(".jpeg")
						|| url.endsWith(".bmp") || url.endsWith(".png") || url
						.endsWith(".gif"))) {
			logDebug("AppDebug", "shouldOverrideUrlLoading:" + url);
			// The scheme check is case-insensitive here, unlike the custom schemes below, which
			// must match exactly.
			if (url.toLowerCase().startsWith("rtsp://")
					|| url.toLowerCase().startsWith("uppay://")) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				activity.startActivity(intent);
				result.consumed = false;
				return result;
			}

			String[] params = url.split(":");
			if (params.length >= 2) {
				String urlType = params[0];
				String urlData = url.substring(urlType.length() + 1);
				if (urlType.equals("link")) {
					// Clearing navUrl alongside setting url lets the caller tell a plain link from
					// a nav jump, which sets only navUrl.
					result.url = urlData;
					result.navUrl = "";
					result.consumed = true;
				} else if (urlType.equals("down")) {
					// The download starts only from the OK button's listener, so the result is
					// returned before the user has chosen.
					new AlertDialog.Builder(activity)
							.setIcon(R.drawable.icon2)
							.setTitle(R.string.app_name)
							.setMessage(R.string.confirm_download)
							.setPositiveButton(R.string.btn_ok,
									new DownloadConfirmListener(urlData,
											activity))
							.setNegativeButton(R.string.btn_cancel,
									new DownloadCancelListener()).show();
					result.consumed = false;
				} else if (urlType.equals("img")) {
					new AlertDialog.Builder(activity)
							.setIcon(R.drawable.icon2)
							.setTitle(R.string.app_name)
							.setMessage(R.string.confirm_open_image)
							.setPositiveButton(R.string.btn_ok,
									new OpenImageListener(activity, urlData))
							.setNegativeButton(R.string.btn_cancel,
									new DownloadCancelListener()).show();
					result.consumed = false;
				} else if (urlType.equals("playaudio")) {
					Uri uri = Uri.parse(urlData);
					Intent intent = new Intent("android.intent.action.VIEW",
							uri);
					activity.startActivity(intent);
					result.consumed = false;
				} else if (urlType.equals("video")) {
					Uri uri = Uri.parse(urlData);
					Intent intent = new Intent(activity,
							MediaPlayerActivity.class);
					intent.putExtra("url", uri);
					if (urlData.startsWith("http://")) {
						intent.setDataAndType(uri, "video/*");
					}
					activity.startActivity(intent);
					result.consumed = false;
				} else if (urlType.equals("nav")) {
					result.navUrl = urlData;
					result.consumed = true;
				} else if (urlType.equals("action")) {
					result.actionId = urlData;
					result.consumed = false;
					result.actionType = ActionType.ACTION;
				} else if (urlType.equals("actiongroup")) {
					result.actionId = urlData;
					result.consumed = false;
					result.actionType = ActionType.ACTIONGROUP;
				} else if (urlType.equals("actionitem")) {
					// A numeric payload is loaded by id in a background task. Any other text is
					// URL-decoded and parsed as an ActionItem JSON object.
					try {
						int Id = Integer.parseInt(urlData);
						LoadActionTask task = new LoadActionTask(activity, Id);
						task.execute();
					} catch (Exception e2) {
						String urlData2 = URLDecoder.decode(urlData);
						try {
							JsonMap itemJson = new JsonMap(urlData2);
							ActionItem item = new ActionItem(itemJson);
							ActionLauncher.startAction(activity, item, null);
						} catch (Exception e3) {
							// When the payload is neither a number nor valid item JSON, the
							// decoded text itself is shown to the user as a toast.
							Toast.makeText(activity, urlData2, Toast.LENGTH_LONG)
									.show();
						}
					}
					result.actionType = ActionType.ACTIONITEM;
					result.consumed = false;
				} else if (urlType.equals("actionitems")) {
					new ActionItemsTask(activity).execute(urlData, false);
					result.actionType = ActionType.ACTIONITEMS;
					result.consumed = false;
				} else if (urlType.equals("innerurl")) {
					// Builds an ActionItem with action type 10 and the payload as sourceId. The
					// result keeps its default fields for this scheme.
					ActionItem item = new ActionItem();
					item.actionType = 10;
					item.actionId = 0;
					item.sourceId = urlData;
					ActionLauncher.startAction(activity, item, null);
				} else {
					result.unhandled = true;
				}
			} else {
				result.unhandled = true;
			}
		} else {
			// The whole image URL is handed to the viewer as SourceID.
			Intent intent = new Intent(activity, ImageViewerActivity.class);
			intent.putExtra("SourceID", url);
			activity.startActivity(intent);
		}
		return result;
	}

	public static String buildImageShowUrl(Context context, String imageUrl,
			int imageWidth) {
		// Uses the image server resource as the base, not the default API base. imageUrl is
		// inserted without encoding.
		String result = ApiParams.resolveBaseUrl(context, context.getString(R.string.image_server_url))
				+ "/utility/ImageShow.ashx?LimitWidth=" + imageWidth + "&U="
				+ imageUrl + ApiParams.buildQuery(context);
		return result;
	}

	public static byte[] parseIpToBytes(String address) {
		String[] ipStrings = address.split("\\.", 4);
		int ipInt = 0;
		byte[] ipBytes = new byte[4];
		for (String ipString : ipStrings) {
			ipBytes[ipInt] = (byte) Short.parseShort(ipString);
			ipInt++;
		}
		return ipBytes;
	}

	public static String formatIpAddress(int[] ipInt) {
		String iPaddress = "";
		for (int i = 0; i < ipInt.length; i++) {
			if (i < ipInt.length - 1) {
				iPaddress += ipInt[i] + ".";
			} else {
				iPaddress += ipInt[i];
			}
		}
		return iPaddress;
	}

	public static String buildThumbnailUrl(Context context, String imageUrl,
			int width, int height) {
		// Removes the part of the shared query from "&LatLon" up to, but not including, "&HasWX".
		// For example, "&A=1&LatLon=30,120&HasWX=1" becomes "&A=1&HasWX=1". Both markers must be
		// present, with LatLon first, or substring throws StringIndexOutOfBoundsException.
		String infoString = ApiParams.buildQuery(context);
		String HasWXInfo = infoString;
		int LatLonIndex = infoString.indexOf("&LatLon");
		int HasWxIndex = infoString.indexOf("&HasWX");
		String fullUrl;
		HasWXInfo = infoString.replace(
				infoString.substring(LatLonIndex, HasWxIndex), "");

		// URLs not on the image host get a resize URL with width and height limits. URLs already
		// on that host are only URL-decoded and returned.
		if (imageUrl.indexOf("img.appserver.example") < 0) {
			fullUrl = ApiParams.resolveBaseUrl(context, context.getString(R.string.image_server_url))
					+ "/utility/ImageShow.ashx?LimitWidth=" + width
					+ "&LimitHeight=" + height + "&U=" + imageUrl + HasWXInfo;
		} else if (imageUrl.indexOf("img.appserver.example") >= 0) {
			fullUrl = URLDecoder.decode(imageUrl);
		} else {
			fullUrl = "";
		}
		return fullUrl;
	}

	/**
	 * Returns the index of the first character of text, from position on, that appears in
	 * delimiters, or text.length() if there is none. A start at or past the end is returned
	 * unchanged.
	 */
	public static int findDelimiter(String text, int position,
			String delimiters) {
		while (position < text.length()
				&& delimiters.indexOf(text.charAt(position)) == -1) {
			position++;
		}
		return position;
	}

	public static void showAlertDialog(Activity activity, String title,
			String message, int iconId) {
		// The dialog has only an OK button with no listener, so pressing it just dismisses the
		// dialog.
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setIcon(iconId);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setPositiveButton(R.string.btn_ok, null);
		dialog.show();
	}

	  /**
	   * Logs only when need_sign equals "1", returning 0 otherwise, like the other log helpers.
	   */
	  public static int logError(String tag, String msg) {
	        if (MyApplication.instance.getString(R.string.need_sign).equals("1")) {
	            return Log.e(tag, msg);
	        } else {
	            return 0;
	        }
	    }

	    public static int logErrorWithThrowable(String tag, String msg, Throwable tr) {
	        if (MyApplication.instance.getString(R.string.need_sign).equals("1")) {
	            return Log.e(tag, msg, tr);
	        } else {
	            return 0;
	        }
	    }
	  
	/**
	 * The key is Base64 text for an X.509-encoded RSA public key, and the signature is Base64 text
	 * checked with SHA1withRSA over the UTF-8 bytes of signText. A bad key, bad Base64 or any
	 * other exception is printed and reported as false, the same as a signature that fails to
	 * verify.
	 */
	public static boolean verifySignature(String signText, String signature,
			String key) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = Base64.decode(key, Base64.DEFAULT);
			PublicKey pubKey = keyFactory
					.generatePublic(new X509EncodedKeySpec(encodedKey));

			Signature signetcheck = Signature.getInstance("SHA1WithRSA");
			signetcheck.initVerify(pubKey);
			signetcheck.update(signText.getBytes("utf-8"));// 字符集
			boolean result = signetcheck.verify(Base64.decode(signature, Base64.DEFAULT));
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Writes the value big-endian, lowest byte into the last slot. 258 (0x0102) gives
	 * {0,0,0,0,0,0,1,2}. The shift is arithmetic, so -1 gives eight 0xFF bytes.
	 */
	public static byte[] longToBytes(long values) {
		byte[] buffer = new byte[8];
		for (int i = buffer.length - 1; i >= 0; i--) {
			buffer[i] = new Long(values & 0xff).byteValue();
			values = values >> 8;
		}
		return buffer;
	}

	/**
	 * Only spaces and tabs are skipped, not other whitespace. The returned index is
	 * params.length() when the rest of the string is blank.
	 */
	public static int skipWhitespace(String params, int position) {
		while (position < params.length()) {
			char ch = params.charAt(position);
			if (!(ch == ' ' || ch == '\t')) {
				break;
			}
			position++;
		}
		return position;
	}

	public static PageTheme fetchDynaPage(Context context, int themeId,
			String pageId) throws IOException, JsonException {
		// A null pageId becomes empty so the concatenation below does not insert the text "null".
		// A non-empty pageId is appended raw and must carry its own "&" prefix.
		if (pageId == null) {
			pageId = "";
		}
		String url = ApiParams.resolveBaseUrl(context, "") + "/content/DynaPage."
				+ ApiParams.format + "?DynaID=" + themeId + "&PageSize=20"
				+ pageId + ApiParams.buildQuery(context);
		// The fourth flag is false and the fifth is true here, the reverse of most fetches in this
		// class.
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, 0, false, true);
		return new PageTheme(json);
	}

	public static void printDebug(String message) {
		// Prints to standard output only under the same need_sign gate as the log helpers.
		if (MyApplication.instance.getString(R.string.need_sign).equals("1")) {
			System.out.println(message);
		}
	}

	/**
	 * Clamps instead of failing. "-5" gives 0 and "3000000000" gives Integer.MAX_VALUE. Text that
	 * Long.parseLong rejects, including null, text out of long range or "abc", leaves the starting
	 * -1.
	 */
	public static int parseIntSafe(String text) {
		int result = -1;
		try {
			long value = Long.parseLong(text);
			if (value > Integer.MAX_VALUE) {
				result = Integer.MAX_VALUE;
			} else if (value < 0) {
				result = 0;
			} else {
				result = (int) value;
			}
		} catch (NumberFormatException e) {
		}
		return result;
	}

	public static PageDetail fetchContentShow(Context context, int zid,
			int actionId, String sourceId, String actionParam, int currentPage,
			int noOptimize, String navUrl, String refresh, int imgWidth,
			ActionItem actionItem, boolean offline) throws IOException,
			JsonException {
		String url = ApiParams.resolveBaseUrl(context, actionItem.apiUrl)
				+ "/content/Show" + "." + ApiParams.format + "?ZID=" + zid
				+ "&ActionID=" + actionId + "&PageSize=9999999";
		url = url + "&HtmlEncode=" + 1 + "&PicWidth=" + imgWidth
				+ "&CurrentPage=" + currentPage + ApiParams.buildQuery(context)
				+ actionParam + "&NoOptimize=" + noOptimize;
		// sourceId, navUrl and refresh must not be null because equals is called on them. An empty
		// string leaves its parameter out of the URL.
		if (!sourceId.equals("")) {
			url += "&SourceID=" + sourceId;
		}
		if (!navUrl.equals("")) {
			url += "&Nav=" + navUrl;
		}
		if (!refresh.equals("")) {
			url += "&Refresh=" + refresh;
		}
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, actionItem.cacheTime,
				actionItem.cacheTime >= 0, offline);
		return new PageDetail(json);
	}

	public static ProgressDialog showProgressDialog(Context context,
			CharSequence title, CharSequence message, boolean indeterminate) {
		ProgressDialog dialog = new ProgressDialog(context);
		// The title and indeterminate arguments are not applied: the title is cleared and the
		// dialog is always set to determinate.
		dialog.setTitle((CharSequence) null);
		dialog.setMessage(message);
		dialog.setIndeterminate(false);
		// The dialog is shown as not cancelable, so it stays open until the caller dismisses it.
		dialog.setCancelable(false);
		dialog.setOnCancelListener(new ProgressCancelListener());
		dialog.show();
		return dialog;

	}

	public static ReceiverListResult fetchReceiverList(Context context)
			throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/WsReceiverList"
			+ "." + ApiParams.format + "?" +  ApiParams.buildQuery(context);
			
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new ReceiverListResult(json);
	}

	public static CityListResult fetchCityList(Context context, int parentid)
			throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/WsCityList"
			+ "." + ApiParams.format + "?parentid=" + parentid + ApiParams.buildQuery(context);
			
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new CityListResult(json);
	}
	
	
	public static CommentResult addComment(Context context, long itemId, String msg,
			long ReplayCommentId, long mainCommentId, long shopperUid, String PicIds, String ext)
			throws IOException, JsonException {
		// msg and PicIds use the one-argument URLEncoder.encode, which encodes with the platform
		// default charset. ext is appended raw and must bring its own "&".
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/item/WsCommentAdd"
			+ "." + ApiParams.format + "?itemid=" + itemId + "&msg="
			+ URLEncoder.encode(msg) + "&ReplayCommentId=" + ReplayCommentId
			+ "&mainCommentId=" + mainCommentId + "&shoperUid=" + shopperUid
			+ "&PicIds=" + URLEncoder.encode(PicIds) + ext 
			+ ApiParams.buildQuery(context);
			
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new CommentResult(json);
	}
	
	

	/**
	 * Splits query by the regular expression cut and takes each value as everything after the
	 * first '=', so "a=1&b=x=y" with cut "&" gives {"a":"1","b":"x=y"}. A pair with no '=' throws
	 * inside the loop, which is caught and printed, and the pairs put before it are still
	 * returned.
	 */
	public static JSONObject parseQueryToJson(String query, String cut) {
		JSONObject result = new JSONObject();
		String[] params = null;
		try {
			params = query.split(cut);
			for (int i = 0; i < params.length; i++) {
				String[] item = params[i].split("=");
				result.put(item[0],
						params[i].substring(item[0].length() + 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static PageDetail fetchContentShowPage(Context context, int zid,
			int actionId, String sourceId, String actionParam, int currentPage,
			int noOptimize, String navUrl, String refresh, int imgWidth,
			ActionItem actionItem, boolean offline) throws IOException,
			JsonException {
		String url = ApiParams.resolveBaseUrl(context, actionItem.apiUrl)
				+ "/content/Show" + "." + ApiParams.format + "?ZID=" + zid
				+ "&ActionID=" + actionId + "&PageSize=20";
		// Uses fixed values of PicWidth 200, CurrentPage 1, extid 4 and NoOptimize 0 regardless of
		// the matching arguments. The last getJsonCached flag is always true here, not the offline
		// argument.
		url = url + "&HtmlEncode=" + 1 + "&PicWidth=" + 200
				+ "&CurrentPage=" + 1 + "&extid=" + 4
				+ ApiParams.buildQuery(context) + actionParam + "&NoOptimize="
				+ 0;
		if (!sourceId.equals("")) {
			url += "&SourceID=" + sourceId;
		}
		if (!navUrl.equals("")) {
			url += "&Nav=" + navUrl;
		}
		if (!refresh.equals("")) {
			url += "&Refresh=" + refresh;
		}
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, actionItem.cacheTime,
				actionItem.cacheTime >= 0, true);
		return new PageDetail(json);
	}

	public static ApiStatus deleteComment(Context context,	long commentId) throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/item/WsCommentDel"
			+ "." + ApiParams.format + "?commentId=" + commentId
			+ ApiParams.buildQuery(context);
			
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		// The reply is reduced to its "StatusInfo" object.
		return new ApiStatus(json.getJsonMap("StatusInfo"));
	}
	
	public static CommentListResult fetchCommentList(Context context, String source, int opt, int friendTimes)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/item/WsCommentList"
			+ "." + ApiParams.format + "?CurrentPage=" + opt + "&PageSize=20" + source
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new CommentListResult(json);
	}
	
	
	/**
	 * 遍历所有IP地址
	 */
	@SuppressWarnings({ "rawtypes" })
	public static Vector getLocalIpAddresses() {
	   // Collects the host address text of every non-loopback address on every interface, IPv4 and
	   // IPv6 alike, in the order the interfaces report them.
	   Vector IpAddress=new Vector();

	   try {
	        for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en
	            .hasMoreElements();) {
	            NetworkInterface intf = (NetworkInterface) en.nextElement();
	            for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr
	                    .hasMoreElements();) {
	                InetAddress inetAddress = (InetAddress) enumIpAddr
	                        .nextElement();
	                if (!inetAddress.isLoopbackAddress()) {
	                    IpAddress.add(inetAddress.getHostAddress()
	                            .toString());
	                }
	            }
	        }
	    } catch (SocketException e) {
	        // On a SocketException the error is logged through the gated logError, and the
	        // addresses gathered so far are returned.
	        logError("WifiPreference IpAddress", e.toString());
	    }
	   return IpAddress;
	}
	
	public static PageContent fetchContentList(Context context,
			ActionItem actionItem, String pageQuery, int currentPage,
			int imageWidth, boolean offline) throws IOException, JsonException {
		// pageQuery goes last and actionParam goes after ZID. Both are raw fragments that need
		// their own leading "&".
		String uri = ApiParams.resolveBaseUrl(context, actionItem.apiUrl)
				+ "/content/List" + "." + ApiParams.format + "?ActionID="
				+ actionItem.actionId + "&SourceID=" + actionItem.sourceId
				+ "&ZID=" + actionItem.zid + actionItem.actionParam
				+ "&TEXTHTML=" + 1 + "&CurrentPage=" + currentPage
				+ "&PicWidth=" + imageWidth + "&UIControl="
				+ actionItem.uiControl + ApiParams.buildQuery(context)
				+ pageQuery;
		// UIControl 6 adds a very large page size so the whole list comes back in one page.
		if (actionItem.uiControl == 6) {
			uri += "&PageSize=9999999";
		}
		JsonMap json = NetworkHelper.getJsonCached(
				context, uri, actionItem.cacheTime,
				actionItem.cacheTime >= 0, offline);
		return new PageContent(json);
	}

	public static ApiStatus editReceiver(Context context, ReceiverAddress address) throws IOException, JsonException {
		// Only the street address and receiver name are URL-encoded. The other fields are inserted
		// as their plain string form.
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/WsReceiverEdit"
				+ "." + ApiParams.format + "?" +
				"Province=" + address.province +
				"&City=" + address.city +
				"&District=" + address.district +
				"&postCode=" + address.zipCode +
				"&address=" + URLEncoder.encode(address.addr) +
				"&receiverName=" + URLEncoder.encode(address.receiverName) +
				"&mobileNumber=" + address.mobile +
				"&areaCode=" + address.telZone +
				"&phoneNumber=" + address.tel +
				"&phoneExt=" + address.telExt +
				"&IsDefault=" + address.isDefault +
				"&ReceiverID=" + address.receiverId +
				ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, 0, true, false);
		return new ApiStatus(json.getJsonMap("StatusInfo"));
	}

	public static PageResponse fetchContentListSimple(Context context,
			ActionItem item, int currentPage, boolean offline)
			throws IOException, JsonException {
		// Like fetchContentList but with no picture width, page query or large-page case, and the
		// last flag is always false.
		String url = ApiParams.resolveBaseUrl(context, item.apiUrl)
				+ "/content/List" + "." + ApiParams.format + "?ActionID="
				+ item.actionId + "&SourceID=" + item.sourceId
				+ "&ZID=" + item.zid + item.actionParam
				+ "&TEXTHTML=" + 1 + "&CurrentPage=" + currentPage
				+ "&UIControl=" + item.uiControl
				+ ApiParams.buildQuery(context);
		
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, item.cacheTime,
				item.cacheTime >= 0, false);
		return new PageResponse(json);
	}

	public static ActionDataResult fetchActionItem(Context context,
			boolean isPush, int actionId) throws IOException, JsonException {
		// The action id is sent as ID, and IsPush becomes 1 or 0.
		String url = ApiParams.resolveBaseUrl(context, "")
				+ "/content/ZActionitem" + "." + ApiParams.format + "?IsPush="
				+ (isPush ? "1" : "0") + "&ID=" + actionId 
				+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
				context, url, 0, true, false);
		return new ActionDataResult(json);
	}


	public static FavoriteResult deleteFavorite(Context context,
			long itemId, long gid) throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/item/WsUserFavDel"
			+ "." + ApiParams.format + "?itemId=" + itemId
			+ "&gid=" + gid + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new FavoriteResult(json);
	}

	public static MessageListResult fetchMsgHistory(Context context, String source, int pageSize, int opt)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/WsMsgHistoryList"
			+ "." + ApiParams.format + "?" + source + "&PageSize=10"
			+ "&CurrentPage=" + opt + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new MessageListResult(json);
	}

	public static LastMsgResult fetchMsgLastList(Context context, int pageSize, int opt)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/WsMsgLastList"
			+ "." + ApiParams.format + "?PageSize=" + 20
			+ "&CurrentPage=" + opt + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new LastMsgResult(json);
	}

	public static TradeOrderPage fetchOrderList(Context context, String source, int pageSize, int opt)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsOrderTList"
			+ "." + ApiParams.format + "?" + source + "&PageSize=" + 20
			+ "&CurrentPage=" + opt + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new TradeOrderPage(json);
	}
	
	
	public static LogisticsResult fetchLogisticInfo(Context context, String source)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsLogisticInfo"
			+ "." + ApiParams.format + "?" + source + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new LogisticsResult(json);
	}

	public static CartSellerList fetchShopCart(Context context) throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsShopCartList"
			+ "." + ApiParams.format + "?" + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new CartSellerList(json);
	}
	
	public static OrderDetail fetchOrderDetails(Context context, String source)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsOrderDetails"
			+ "." + ApiParams.format + "?" + source + ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new OrderDetail(json);
	}


	public static FreightInfo calcShippingFee(Context context, long itemid, int count, long receiverId, long skuid)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/WsOrderYunfeiCalculator"
			+ "." + ApiParams.format + "?&"
			+ "itemId=" + itemid + "&count=" + count + "&receiverId=" + receiverId
			+ "&skuId=" + skuid
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new FreightInfo(json);
	}
	

	public static UserSpaceInfo fetchUserCenter(Context context) throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wsusercenter"
			+ "." + ApiParams.format + "?"
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new UserSpaceInfo(json);
	}

	public static OrderCounts fetchOrderCounts(Context context) throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/order/wsordercount"
			+ "." + ApiParams.format + "?"
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new OrderCounts(json);
	}

	public static PageContent fetchFavList(Context context)	throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wsfavlist"
			+ "." + ApiParams.format + "?"
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new PageContent(json);
	}

	public static TimelineResult fetchFriendsTimeline(Context context, int page, int source)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wsfriendstimeline"
			+ "." + ApiParams.format + "?&"
			+ "PageSize=" + 20 + "&CurrentPage=" + page
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new TimelineResult(json);
	}

	
	public static UserTimelineResult fetchHomepage(Context context, String source, int page, int pageSize)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wshomepage"
			+ "." + ApiParams.format + "?&"
			+ "PageSize=" + 20 + source + "&CurrentPage=" + page
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new UserTimelineResult(json);
	}
	
	public static FollowResult followUser(Context context, String source)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wsfollow"
			+ "." + ApiParams.format + "?" + source
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new FollowResult(json);
	}

	public static FollowResult unfollowUser(Context context, String source)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/user/wsunfollow"
			+ "." + ApiParams.format + "?" + source
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new FollowResult(json);
	}
	
	
	public static CommentListResult fetchCommentGroup(Context context, String source, int opt, int friendTimes)
		throws IOException, JsonException {
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/item/WsCommentGroup"
			+ "." + ApiParams.format + "?" + source
			+ "&CurrentPage=" + opt + "&PageSize=20"
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new CommentListResult(json);
	}
	
	public static ShopListResult fetchNearestShops(Context context, int districtId, String lonLat, int opt, int friendTimes)
		throws IOException, JsonException {
		// lonLat is URL-encoded and sent as keywords, next to the numeric district id.
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/shoploc/wsnearest"
			+ "." + ApiParams.format + "?district=" + districtId + "&keywords=" + URLEncoder.encode(lonLat)
			+ "&CurrentPage=" + opt + "&PageSize=10"
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new ShopListResult(json);
	}
	
	public static ItemListPage fetchUseCoupons(Context context, String source, int opt, int friendTimes)
		throws IOException, JsonException {
		// The ".json" suffix is fixed here instead of taken from ApiParams.format.
		String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/coupon/WsUseCoupon" + ".json?" + source + 
			"&CurrentPage=" + opt + "&PageSize=20" 
			+ ApiParams.buildQuery(context);
		JsonMap json = NetworkHelper.getJsonCached(
			context, url, 0, true, false);
		return new ItemListPage(json);
	}
	
	public static void reportOnCreate(Activity activity) {
		// initStats runs first so the one-time session setup exists before CnzzStats sees the
		// activity. Any exception is swallowed and only logged under the CNZZ tag.
		try {
			initStats(activity);
			CnzzStats.onCreate(activity);
		} catch (Exception e) {
			
			Log.d("CNZZ", "Exception onCreate!");
		}
	}

	public static void reportOnResume(Activity activity) {
		// Same order as reportOnCreate: initialize, then report, with failures only logged.
		try {
			initStats(activity);
			CnzzStats.onResume(activity);
		} catch (Exception e) {
			
			Log.d("CNZZ", "Exception onResume!");
		}
	}

	public static void reportOnPause(Activity activity) {
		// Same order as reportOnCreate: initialize, then report, with failures only logged.
		try {
			initStats(activity);
			CnzzStats.onPause(activity);
		} catch (Exception e) {
			
			Log.d("CNZZ", "Exception onPause!");
		}
	}

	public static boolean reportOnExit(Context context) {
		try {
			initStats(context);
			// The end event is a four-element array: the event code, the name "SessionEndEvent",
			// the current time in milliseconds and an empty JSON object.
			JSONArray eventArray = new JSONArray();
			eventArray.put(EventType.SESSION_END.getCode());
			eventArray.put("SessionEndEvent");
			eventArray.put(System.currentTimeMillis());
			eventArray.put(new JSONObject());
			StatsSession.getInstance().send(1, 1, 1, eventArray.toString());

			long waited = 0;

			// wait up to 40 * 50 ms for pending events to be flushed
			while (StatsSession.getInstance().hasPending() && waited < 40) {
				waited ++;
				SystemClock.sleep(50);
			}
			// The uploader starts whether or not the pending events were cleared in time, and true
			// is returned once it is started.
			StatsUploader thread = new StatsUploader(true);
			thread.start();
			return true;
		} catch (Exception e) {
			
			Log.d("CNZZ", "Exception onExit!");
		}
		return false;
	}
	
	public static void initStats(Context context) {
		// The lock on StatsState.class makes the setup run once even when several lifecycle hooks
		// call this from different threads. Keeping the application context, not the passed one,
		// avoids holding an activity.
		synchronized (StatsState.class) {
			if (!StatsState.initialized) {
				StatsState.startTime = System.currentTimeMillis();
				StatsState.appContext = context.getApplicationContext();
				StatsState.initialized = true;
				StatsState.reportPending = false;
				// The first send with code 3 goes out only during this one-time setup.
				StatsSession.getInstance().send(3, 0, 0, null);
			}
		}
		// Called on every invocation, outside the lock, whether or not setup ran this time.
		StatsSession.getInstance();
	}

}
