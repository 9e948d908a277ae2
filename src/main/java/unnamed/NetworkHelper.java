/*
 * Performs the app's HTTP work: JSON API calls backed by an on-disk response cache, image and file
 * downloads, and multipart uploads that can report progress. Every request method runs the same
 * loop. It opens a connection either directly or through an HTTP proxy on port 80, and retries up
 * to three more times after an IOException. It switches between proxy and direct based on the
 * error text. When the loop ends without a result, it throws the last error message as an
 * unchecked Exception through rethrowUnchecked. The static flags proxyEnabled and proxyUsedLast
 * are shared by all methods without synchronization: each call resets proxyEnabled, while
 * proxyUsedLast carries a working proxy route into later calls. getJsonCached reads the cache
 * first and then delegates to requestJson, which writes good responses back to the cache and falls
 * back to it when the network fails.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Provides helper functions for network communications.
 */
public final class NetworkHelper {
	/**
	 * Connect and read timeout in milliseconds for requestJson and downloadImageFile; the
	 * multipart methods set their own connect timeouts, and the HttpClient-based methods do not
	 * read this value.
	 */
	private static int timeoutMs = 10000;// 定义默认超时时间为10秒
	/**
	 * Route for the current attempt; it is reset to false at the start of each request method and
	 * flipped by the IOException handlers between retries.
	 */
	private static boolean proxyEnabled = false;
	/**
	 * Remembers that the last successful request went through the proxy. While it is true, every
	 * attempt opens through the proxy, because the connection branch tests both flags, so clearing
	 * proxyEnabled after an error does not bring back a direct connection.
	 */
	private static boolean proxyUsedLast = false;
	/**
	 * Public and mutable; read when requestJson, downloadImageFile and the multipart methods build
	 * their Proxy, while downloadToStream and fetchBitmap use their own host literal.
	 */
	public static String proxyHost = "10.0.0.172";

	/**
	 * Makes a web api call to the specified url and returns the content.
	 * 
	 * 该接口会先尝试读取二级缓存内的Json数据
	 * 
	 * Throws an exception with a readable message if a communication error
	 * occurred or an invalid response was returned.
	 * 
	 * @param url
	 *            The url of the web api to call.
	 * @return The json response after parsing it to a {@link JsonMap}.
	 */
	public static JsonMap getJsonCached(Context context, String url, int cacheTime, boolean useCache, boolean forceload)
			throws IOException, JsonException {
		// The cache is read up front only when a positive lifetime is given, caching is on and no
		// reload is forced; forceload does not stop requestJson from writing the fresh response or
		// from falling back to the cache on failure.
		if (cacheTime > 0 && useCache && !forceload) {
			//从缓存中读取最新缓存
			
			//利用链接的MD5做为文件名
			String md51String = "ZHUI_JSONCACHE_" + AppUtils.md5(url)+ ".json";

			//外部存储 Android/data/包名/files 目录
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// The file name hashes the full URL, which matches the key requestJson builds from
				// url + "?" + param, so a long URL split below still maps to the same cache file.
				String fialePath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + context.getPackageName() + "/files/" + md51String;
				File fiale = new File(fialePath);
				
			if (fiale.exists()) {
					// Age is counted in whole seconds since the file was last written: 90,500 ms
					// gives 90, which is stale for cacheTime 60 and fresh for cacheTime 120.
					long timeCache = TimeUnit.SECONDS.convert(System.currentTimeMillis() - fiale.lastModified(), TimeUnit.MILLISECONDS);
					if (timeCache < cacheTime) {
						// A parse failure here propagates as JsonException to the caller instead
						// of falling through to the network request.
						FileInputStream fis = new FileInputStream(fiale);
						JsonReader reader = new JsonReader(new InputStreamReader(fis, "UTF-8"));
						JsonMap map = new JsonMap(reader);
						fis.close();
						ApiClient.logDebug("ZhuiDebug",  "Load From Cache,CacheTime:" + timeCache);
						return map;
					} else {
						ApiClient.logDebug("ZhuiDebug",  "Outof CahceTime:" + timeCache);
					}
				}
			} else {
				ApiClient.logDebug("ZhuiDebug",  "NoSDCard");
			}
		}
		
		// Long URLs become POST requests. When '?' appears after position 0 and the URL is longer
		// than 1000 characters, the part before '?' is the endpoint and the query string becomes
		// the form body. For example, a 1200-character URL with '?' at index 40 posts its last
		// 1159 characters to its first 40.
		if (url.indexOf("?")>0 &&  url.length()>1000){
			return requestJson(context, url.substring(0, url.indexOf("?")), url.substring(url.indexOf("?")+1), cacheTime, useCache);
		}else{
			return requestJson(context, url, "", cacheTime, useCache);
		}
	}


	/**
	 * Makes a web api call to the specified url and returns the content.
	 * 
	 * Throws an exception with a readable message if a communication error
	 * occurred or an invalid response was returned.
	 * 
	 * @param url
	 *            The url of the web api to call.
	 * @return The json response after parsing it to a {@link JsonMap}.
	 */
	static JsonMap requestJson(Context context, String url, String param, int cacheTime, boolean useCache)
			throws IOException, JsonException {
		// Holds the latest failure; it becomes the text of the thrown Exception if neither the
		// network nor the cache yields a result.
		String errorMessage = "";
		InputStream input;
		

		// Each call starts direct unless proxyUsedLast holds a proxy route from an earlier
		// successful request.
		proxyEnabled = false;
		// These system properties are process-wide: keep-alive is disabled so each attempt and
		// retry opens a new connection, and they affect every HttpURLConnection in the app.
		System.setProperty("http.keepAlive", "false");
		boolean needRequest = true;
		// Counts IOException failures; another attempt is made while the count is at most 3, so
		// there are four attempts at most.
		int tryCount = 0;
		while (needRequest) {
			System.setProperty("java.net.preferIPv6Addresses", "false");
			ApiClient.logDebug("ZhuiDebug", "proxy:" + proxyEnabled + ":retryCount:"+ tryCount + ":GetJSONObject:" + url + ":param:" + param);
			HttpURLConnection conn = null;
			try {
				URL requestUrl = new URL(url);
				// The proxy is used if the previous attempt's error switched it on or if the last
				// successful request used it. proxyEnabled is then forced true so that the success
				// path records the route in proxyUsedLast.
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					conn = (HttpURLConnection) requestUrl.openConnection(new Proxy(Proxy.Type.HTTP,
									new InetSocketAddress(proxyHost, 80)));
				} else {// 直接连接方式
					conn = (HttpURLConnection) requestUrl.openConnection();
				}

				conn.setConnectTimeout(timeoutMs);// 设置连接超时
				conn.setReadTimeout(timeoutMs);// 设置读取超时

				// A non-empty param turns the request into a form-encoded POST; setDoOutput must
				// be set before getOutputStream is called below.
				if (!param.equals("")) {
					conn.setDoOutput(true);
			        conn.setDoInput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type",
							"application/x-www-form-urlencoded");
				} else {
					conn.setRequestMethod("GET");
				}
				conn.setUseCaches(false);
				conn.setRequestProperty("Charset", "UTF-8");
				// Asks for gzip; the response is unwrapped below only if the server's
				// Content-Encoding says gzip.
				conn.setRequestProperty("Accept-Encoding", "gzip");

				if (!param.equals("")) {
					//当要传递的字符串较长时，会使用这种方式
			        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			        // writeBytes keeps only the low byte of each char, so param must already be
			        // URL-encoded ASCII, as a query string is.
			        dos.writeBytes(param);
			        dos.flush();
			        dos.close();
				}

				ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_EndLinkStart");
				// For a POST the connection is already open from getOutputStream and connect() has
				// no effect; getResponseCode then blocks until the headers arrive.
				conn.connect();
				int iResponseCode = conn.getResponseCode();
				ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_MiddleLinkEnd");
				// A non-200 status is not retried: continue leaves the loop with needRequest
				// false, and control moves to the cache fallback below.
				if (iResponseCode != HttpURLConnection.HTTP_OK) {
					errorMessage = context.getString(R.string.network_request_failed) + iResponseCode;
					conn.disconnect();
					needRequest = false;
					continue;
				}

				// Reached only after HTTP 200, so the route that worked is remembered for later
				// calls in every method that reads proxyUsedLast.
				proxyUsedLast = proxyEnabled;
				// 上面使用代理were ok.
			
				input = conn.getInputStream();
				String encoding = conn.getContentEncoding();
				if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
					input = new GZIPInputStream(input);
				}

				ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONStart");
				
				// The whole body is parsed before any caching; a parse error lands in the
				// JsonException catch and ends the retries.
				JsonReader reader = new JsonReader(new InputStreamReader(input,"UTF-8"));
				JsonMap jsonMap = new JsonMap(reader);
				
				ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_JSONEnd");
				
				// Responses are written to the cache only when a lifetime is given and
				// StatusInfo.Status equals "1"; any other payload leaves the cached copy
				// untouched.
				if (cacheTime > 0) {
					if (jsonMap.has("StatusInfo")) {
						JsonMap status = jsonMap.getJsonMap("StatusInfo");

						if (status.getString("Status").equals("1")) {
							//利用链接的MD5做为文件名
							String md5String = "ZHUI_JSONCACHE_" + AppUtils.md5(param.equals("") ? url : url + "?" + param)+ ".json";

							// 外部存储 Android/data/包名/files 目录
							if (Environment.getExternalStorageState().equals(
									Environment.MEDIA_MOUNTED)) {
								// Same directory and naming scheme as the cache reads, so later
								// calls to getJsonCached and the fallback below find this file.
								String fialePath = Environment
										.getExternalStorageDirectory()
										.getPath() + File.separatorChar + "Android/data/" + context.getPackageName() + "/files/" + md5String;

								// 写cache
								try {
									// sd and fiale name the same path; parent directories are
									// created before the first write because FileOutputStream does
									// not create missing directories.
									File sd = new File(fialePath);
									File fiale = new File(fialePath);
									if (!sd.exists()) {
										// 先要保证文件夹存在
										File fp = fiale.getParentFile();
										fp.mkdirs();
										sd.createNewFile();
									}
									// append false truncates any earlier copy, and the file's new
									// modification time restarts its cache lifetime.
									FileOutputStream out = new FileOutputStream(
											sd, false);
									// What is stored is JsonMap's own toString output, not the raw
									// bytes from the server, so later reads parse that
									// serialization.
									out.write(jsonMap.toString().getBytes(
											"UTF-8"));
									out.close();
								} catch (Exception e) {
									// Cache write failures are printed and ignored; the parsed
									// response is still returned.
									e.printStackTrace();
								}
							}
						}
					}
				}

				input.close();
				conn.disconnect();

				return jsonMap;
			} catch (MalformedURLException e) {

				// Both MalformedURLException and SocketTimeoutException extend IOException, so
				// they must stay ahead of its catch; a bad URL or a timeout ends the loop instead
				// of retrying.
				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
				needRequest = false;
			} catch (SocketTimeoutException e) {
				ApiClient.logDebug("ZhuiNetworkError", "SocketTimeoutException:" + e.getMessage() + ",当前proxy：" + proxyEnabled);
				
				// Timeouts are neither retried nor used to change the route.
				errorMessage = context.getString(R.string.network_timeout);
				needRequest = false;
			} catch (IOException e) {
				ApiClient.logDebug("ZhuiNetworkError", "IOException:" + e.getMessage());
				
				// Any other IOException counts as a failed attempt; after the fourth failure the
				// no-network message is kept.
				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				// Error text containing "unreachable" or "unresolved" on a direct attempt moves
				// the next attempt to the proxy. Any IOException on the proxy route moves back to
				// direct, unless proxyUsedLast forces the proxy again.
				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");

					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}

			} catch (JsonException e) {
				// A malformed body ends the loop, but the cache fallback below may still supply a
				// result.
				errorMessage = context.getString(R.string.network_return_msg_error);
				e.printStackTrace();
				needRequest = false;
			} catch (Exception e) {
				// Any other exception, runtime ones included, ends the loop with the generic
				// error.
				errorMessage = context.getString(R.string.network_error);
				e.printStackTrace();
				needRequest = false;
			}
		}
		
		/**
		 * 只要检测到网络超时/异常问题，就试图采用缓存数据
		 */
		if (useCache) {
			// Runs after every failed attempt path whenever useCache is true, even when forceload
			// skipped the initial cache read.
			ApiClient.logDebug("ZhuiDebug",  "NetWork Error:" + errorMessage);
			//从缓存中读取最新缓存
			//利用链接的MD5做为文件名
			String md51String = "ZHUI_JSONCACHE_" + AppUtils.md5(param.equals("") ? url : url + "?" + param)+ ".json";
	
			//外部存储 Android/data/包名/files 目录
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String fialePath = Environment.getExternalStorageDirectory().getPath() + File.separatorChar + "Android/data/" + context.getPackageName() + "/files/" + md51String;
				File fiale = new File(fialePath);
				if (fiale.exists()) {
					// The same age rule applies, so a stale copy is not used either; with
					// cacheTime 0 no file qualifies, because an age of 0 is not below 0.
					long timeCache = TimeUnit.SECONDS.convert(System.currentTimeMillis() - fiale.lastModified(), TimeUnit.MILLISECONDS);
					if (timeCache < cacheTime) {
						FileInputStream fis = new FileInputStream(fiale);
						JsonReader reader = new JsonReader(new InputStreamReader(fis, "UTF-8"));
						JsonMap map = new JsonMap(reader);
						fis.close();
						ApiClient.logDebug("ZhuiDebug",  "Load From Cache,CacheTime:" + timeCache);
						return map;
					} else {
						ApiClient.logDebug("ZhuiDebug",  "Outof CahceTime:" + timeCache);
					}
				}
			} else {
				ApiClient.logDebug("ZhuiDebug",  "NoSDCard");
			}
		}
		
		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}

	/**
	 * Downloads url into a local file and returns its path. extension is the path without a
	 * suffix, and a suffix chosen from the Content-Type is appended to it. An unchecked Exception
	 * is thrown on a non-200 status or once the retries are used up.
	 */
	public static String downloadImageFile(Context context, String url, String extension) {
		String errorMessage = "";
		InputStream in;

		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		HttpURLConnection conn;

		ApiClient.logDebug("ZhuiDebug", "DownloadImageToFile url = " + url);
		
		boolean needRequest = true;
		int tryCount = 0;
		while (needRequest) {
			try {
				URL requestUrl = new URL(url);
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");

					conn = (HttpURLConnection) requestUrl.openConnection(new Proxy(Proxy.Type.HTTP,
									new InetSocketAddress(proxyHost, 80)));
				} else {// 直接连接方式
					conn = (HttpURLConnection) requestUrl.openConnection();
				}
				conn.setConnectTimeout(timeoutMs);// 设置连接超时
				conn.setReadTimeout(timeoutMs);// 设置读取超时
				conn.setRequestMethod("GET");
				conn.setUseCaches(false);
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Accept-Encoding", "gzip");

				conn.connect();
				int iResponseCode = conn.getResponseCode();
				// Read once the headers are in; it picks the file suffix below.
				String contentType = conn.getContentType();
				if (iResponseCode == HttpURLConnection.HTTP_OK) {
					// The route is recorded as soon as the status is 200, before the body is read,
					// so a later read failure still leaves proxyUsedLast set.
					proxyUsedLast = proxyEnabled;

					in = conn.getInputStream();
					String encoding = conn.getContentEncoding();
					if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
						in = new GZIPInputStream(in);
					}

					// Matching is done on the end of the lowercased type: "image/png" appends .png
					// and "image/jpeg" appends .jpeg. A type with parameters, such as "image/png;
					// charset=x", or an unlisted type leaves the path without a suffix.
					if (contentType.toLowerCase().endsWith("png")) {
						extension += ".png";
					} else if (contentType.toLowerCase().endsWith("jpg")) {
						extension += ".jpg";
					} else if (contentType.toLowerCase().endsWith("jpeg")) {
						extension += ".jpeg";
					} else if (contentType.toLowerCase().endsWith("bmp")) {
						extension += ".bmp";
					} else if (contentType.toLowerCase().endsWith("gif")) {
						extension += ".gif";
					}

					// The path is used as given, so its directory must already exist; an existing
					// file is overwritten.
					File file = new File(extension);
					FileOutputStream fos = new FileOutputStream(file);
					byte[] buf = new byte[5000];
					int bytesRead;
					// Copies in 5000-byte chunks until read returns -1.
					while ((bytesRead = in.read(buf)) != -1) {
						fos.write(buf, 0, bytesRead);
					}
					fos.flush();
					fos.close();

					in.close();
					conn.disconnect();

					return extension;
				} else {
					// A non-200 status is not retried and becomes the thrown message.
					errorMessage = context.getString(R.string.network_request_failed) + iResponseCode;
					conn.disconnect();
					needRequest = false;
				}

			} catch (MalformedURLException e) {

				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
				needRequest = false;
			} catch (SocketTimeoutException e) {
				ApiClient.logDebug("ZhuiNetworkError", "SocketTimeoutException:" + e.getMessage() + ",当前proxy：" + proxyEnabled);
				
				errorMessage = context.getString(R.string.network_timeout);
				needRequest = false;
			} catch (IOException e) {
				ApiClient.logDebug("ZhuiNetworkError", "IOException:" + e.getMessage());
				
				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");
					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}
			} catch (Exception e) {
				// Unlike requestJson, the generic message here appends the exception's own text.
				errorMessage = context.getString(R.string.network_error) + e.getMessage();
				e.printStackTrace();
				needRequest = false;
			}
		}
		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}

	/**
	 * Makes a web api call to download a file.
	 * 
	 * Throws an exception with a readable message if a communication error
	 * occurred or an invalid response was returned.
	 * 
	 * @param url
	 *            The url of the web api to call.
	 * @param outStream
	 *            used to write out the downloaded file as it is streamed in.
	 */
	public static void downloadToStream(Context context, String url, FileOutputStream outStream) {
		String errorMessage = "";
		InputStream in;

		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		HttpGet authGet = null;

		ApiClient.logDebug("ZhuiDebug",  "ImageshowURL = " + url);
		
		boolean needRequest = true;
		int tryCount = 0;
		while (needRequest) {
			try {
				// A new HttpGet and DefaultHttpClient are built for every attempt, so a retry
				// starts from a fresh client.
				authGet = new HttpGet(url);
				HttpClient httpClient = new DefaultHttpClient();
				// The proxy is set as the client's DEFAULT_PROXY route parameter with a host
				// literal on port 80, not proxyHost.
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					
					HttpHost proxy = new HttpHost("10.0.0.172", 80);
					httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
							proxy);
				}
				HttpResponse response = httpClient.execute(authGet);
				HttpEntity entity = response.getEntity();
				// BufferedHttpEntity may read the whole body into memory before the status is
				// checked, so an error page is downloaded as well.
				BufferedHttpEntity bufEntity = new BufferedHttpEntity(entity);
				in = bufEntity.getContent();

				if (response.getStatusLine().getStatusCode() != 200) {
					errorMessage = context.getString(R.string.network_request_failed);
					needRequest = false;
				} else {
					byte[] buf = new byte[5000];
					int bytesRead = -1;
					// The copy stops when read returns 0 or -1; outStream belongs to the caller
					// but is flushed and closed here on success.
					while ((bytesRead = in.read(buf)) > 0) {
						outStream.write(buf, 0, bytesRead);
					}
					outStream.flush();
					outStream.close();
					in.close();
					// Success here does not update proxyUsedLast, unlike in the HttpURLConnection
					// methods.
					return;
				}
			} catch (MalformedURLException e) {

				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
				needRequest = false;
			} catch (SocketTimeoutException e) {
				ApiClient.logDebug("ZhuiNetworkError", "SocketTimeoutException:" + e.getMessage() + ",当前proxy：" + proxyEnabled);
				
				errorMessage = context.getString(R.string.network_timeout);
				needRequest = false;
			} catch (IOException e) {
				ApiClient.logDebug("ZhuiNetworkError", "IOException:" + e.getMessage());
				
				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");
					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}
			} catch (Exception e) {
				errorMessage = context.getString(R.string.network_error) + e.getMessage();
				e.printStackTrace();
				needRequest = false;
			}
		}

		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}

	/**
	 * Downloads an image from a web url and decodes it to a bitmap.
	 * 
	 * Throws an exception with a readable message if a communication error
	 * occurred or an invalid response was returned.
	 * 
	 * @param url
	 *            The url of the web image to download.
	 */
	public static Bitmap fetchBitmap(Context context, String url) {
		String errorMessage = "";
		proxyEnabled = false;
		System.setProperty("http.keepAlive", "false");
		boolean needRequest = true;
		int tryCount = 0;
		while (needRequest) {
			try {
				// A new request and client are built per attempt, as in downloadToStream.
				HttpGet authGet = new HttpGet(url);
				HttpClient httpClient = new DefaultHttpClient();
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					
					HttpHost proxy = new HttpHost("10.0.0.172", 80);
					httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY,
							proxy);
				}
				HttpResponse response = httpClient.execute(authGet);
				HttpEntity entity = response.getEntity();
				BufferedHttpEntity bufEntity = new BufferedHttpEntity(entity);
				InputStream in = bufEntity.getContent();

				Bitmap result = null;

				// A non-200 status does not throw: the method returns null, and proxyUsedLast is
				// still updated. BitmapFactory.decodeStream also returns null when the bytes
				// cannot be decoded.
				if (response.getStatusLine().getStatusCode() != 200) {
					errorMessage = context.getString(R.string.network_request_failed);
				} else {

					result = BitmapFactory.decodeStream(in);
				}

				in.close();

				proxyUsedLast = proxyEnabled;
				
				return result;
			} catch (MalformedURLException e) {

				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
				needRequest = false;
			} catch (SocketTimeoutException e) {
				ApiClient.logDebug("ZhuiNetworkError", "SocketTimeoutException:" + e.getMessage() + ",当前proxy：" + proxyEnabled);
				errorMessage = context.getString(R.string.network_timeout);
				needRequest = false;
			} catch (IOException e) {
				ApiClient.logDebug("ZhuiNetworkError", "IOException:" + e.getMessage());
				
				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");
					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				// This generic message is not taken from the app's string resources, unlike the
				// other methods.
				errorMessage = "Exception ex：" + e.getMessage();
				needRequest = false;
			}
		}
		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}

	/**
	 * Posts data to a web resource using the multipart format.
	 * 
	 * Throws an exception with a readable message if a communication error
	 * occurred or an invalid response was returned.
	 * 
	 * @param url
	 *            The url of the resource to post to.
	 * @param params
	 *            The string parameters to send with the request.
	 * @param files
	 *            The binary files to be sent with this request.
	 * @return The json response after parsing it to a {@link JsonMap}.
	 */
	public static JsonMap postMultipart(Context context, String url, String params, MultipartFile[] files) {
		String errorMessage = "";

		boolean needRequest = true;
		System.setProperty("http.keepAlive", "false");
		proxyEnabled = false;
		int tryCount = 0;
		while (needRequest) {
			// needRequest is cleared at the top of each pass, so only the IOException handler can
			// ask for another attempt; every other outcome ends the loop and throws.
			needRequest = false;
			HttpURLConnection conn = null;
			InputStream input;
			try {
				URL requestUrl = new URL(url);
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					ApiClient.logDebug("CheckNewService", "ImageShow Proxy Mode");
					
					conn = (HttpURLConnection) requestUrl.openConnection(new Proxy(Proxy.Type.HTTP,
									new InetSocketAddress(proxyHost, 80)));
				} else {// 直接连接方式
					ApiClient.logDebug("CheckNewService",  "ImageShow No Proxy Mode");
					
					conn = (HttpURLConnection) requestUrl.openConnection();
				}

				// Separates the parts of the body; it must not appear inside any field value or
				// file content.
				final String BOUNDARY = "7d4a6d158c9sf";

				ConnectivityManager manager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = manager.getActiveNetworkInfo();
				// Only the connect timeout is set, chosen by the active network type; the read
				// timeout is left at HttpURLConnection's default.
				if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
					// WIFI下超时60秒
					conn.setConnectTimeout(60 * 1000);
				} else {
					// 非WIFI下超时120秒
					conn.setConnectTimeout(120 * 1000);
				}

				// Allow Inputs
				conn.setDoInput(true);
				// Allow Outputs
				conn.setDoOutput(true);
				// Don't use a cached copy.
				conn.setUseCaches(false);
				// Use a post method.
				conn.setRequestMethod("POST");
				
				conn.setRequestProperty("Connection", "Close");

				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Content-Type", "multipart/form-data"
						+ "; boundary=" + BOUNDARY);

				conn.connect();

				StringBuilder paramBuider = new StringBuilder();

				// Fields come from a query-style string: "a=1&b=x%20y" gives parts a and b with
				// the value "x y". Pairs that do not split into exactly two pieces are dropped,
				// such as "c=" (trailing empty strings are removed by split) or "d=1=2".
				String[] paramPairs = params.split("&");

				for (String pair : paramPairs) {
					String[] nv = pair.split("=");

					if (nv.length == 2) {
						paramBuider.append("--" + BOUNDARY + "\r\n");
						paramBuider
								.append("Content-Disposition: form-data; name=\""
										+ nv[0] + "\"" + "\r\n\r\n");
						// Values are URL-decoded before they are sent; names are inserted
						// unchanged.
						paramBuider.append(URLDecoder.decode(nv[1], "UTF-8"));
						paramBuider.append("\r\n");
					}
				}
		        
		        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
		        // getBytes() uses the platform default charset, while the file headers below go
		        // through writeBytes, which keeps only the low byte of each char.
		        dos.write(paramBuider.toString().getBytes());

				// write images
				for (MultipartFile multipartFile : files) {
					dos.writeBytes("--" + BOUNDARY + "\r\n");
					dos.writeBytes("Content-Disposition: form-data;" + "name=\""
							+ multipartFile.fieldName + "\";" + "filename=\""
							+ URLEncoder.encode(multipartFile.fileName) + "\"" + "\r\n");
					dos.writeBytes("Content-Type: " + multipartFile.contentType + "\r\n\r\n");

					// The raw file bytes follow the blank line after the part headers, and each
					// part ends with CRLF before the next boundary.
					dos.write(multipartFile.data, 0, multipartFile.data.length);
					
					dos.writeBytes("\r\n");
				}

				// The boundary with a trailing "--" ends the body; the response is requested only
				// after the stream is closed.
				dos.writeBytes("--" + BOUNDARY + "--" + "\r\n");

				dos.flush();
				dos.close();

				int iResponseCode = conn.getResponseCode();
				if (iResponseCode == HttpURLConnection.HTTP_OK) {
					proxyUsedLast = proxyEnabled;
					input = conn.getInputStream();
					String encoding = conn.getContentEncoding();
					if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
						input = new GZIPInputStream(input);
					}

					JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(input, "UTF-8")));

					JsonMap jsonMap = new JsonMap(reader);

					input.close();
					conn.disconnect();

					return jsonMap;
				} else {
					// A non-200 status ends the loop, since needRequest is already false.
					errorMessage = context.getString(R.string.network_request_failed) + iResponseCode;
					conn.disconnect();
				}
			} catch (MalformedURLException e) {

				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
			} catch (SocketTimeoutException e) {

				// Timeouts and bad URLs end the loop because needRequest was cleared at the top of
				// the pass.
				errorMessage = context.getString(R.string.network_timeout);
			} catch (IOException e) {

				// Only this handler sets needRequest again, which allows four attempts in total.
				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");
					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}
			} catch (JsonException e) {
				errorMessage = context.getString(R.string.network_return_msg_error) + e.getMessage();
				e.printStackTrace();
			} catch (Exception e) {
				errorMessage = context.getString(R.string.network_error) + e.getMessage();
				e.printStackTrace();
			}
		}
		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}
	
	/**
	 * Sends the same multipart request as postMultipart, and also stores upload progress as a
	 * percentage in channelData.progress while the file data is written. Each change is followed
	 * by posting an adapter refresh to uiThreadHandler, so the handler must run on the thread that
	 * owns the adapter.
	 */
	public static JsonMap postMultipartWithProgress(Context context, String url, String params, 
			MultipartFile[] files, Handler uiThreadHandler, PicGridAdapter adapter, ImageItem channelData) {
		String errorMessage = "";

		boolean needRequest = true;
		System.setProperty("http.keepAlive", "false");
		proxyEnabled = false;
		int tryCount = 0;
		while (needRequest) {
			needRequest = false;
			HttpURLConnection conn = null;
			InputStream input;
			try {
				URL requestUrl = new URL(url);
				if (proxyEnabled || proxyUsedLast) {// 使用代理方式
					proxyEnabled = true;
					Log.d("ZhuiDebug", "尝试使用代理连接");
					ApiClient.logDebug("CheckNewService", "ImageShow Proxy Mode");

					conn = (HttpURLConnection) requestUrl.openConnection(new Proxy(Proxy.Type.HTTP,
							new InetSocketAddress(proxyHost, 80)));
				} else {// 直接连接方式
					ApiClient.logDebug("CheckNewService",  "ImageShow No Proxy Mode");

					conn = (HttpURLConnection) requestUrl.openConnection();
				}

				final String BOUNDARY = "7d4a6d158c9sf";

				ConnectivityManager manager = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = manager.getActiveNetworkInfo();
				if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
					// WIFI下超时60秒
					conn.setConnectTimeout(60 * 1000);
				} else {
					// 非WIFI下超时120秒
					conn.setConnectTimeout(120 * 1000);
				}

				// Allow Inputs
				conn.setDoInput(true);
				// Allow Outputs
				conn.setDoOutput(true);
				// Don't use a cached copy.
				conn.setUseCaches(false);
				// Use a post method.
				conn.setRequestMethod("POST");
				
				conn.setRequestProperty("Connection", "Close");

				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Content-Type", "multipart/form-data"
						+ "; boundary=" + BOUNDARY);

				conn.connect();

				StringBuilder paramBuider = new StringBuilder();

				String[] paramPairs = params.split("&");

				for (String pair : paramPairs) {
					String[] nv = pair.split("=");

					if (nv.length == 2) {
						paramBuider.append("--" + BOUNDARY + "\r\n");
						paramBuider
								.append("Content-Disposition: form-data; name=\""
										+ nv[0] + "\"" + "\r\n\r\n");
						paramBuider.append(URLDecoder.decode(nv[1], "UTF-8"));
						paramBuider.append("\r\n");
					}
				}

				DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
				dos.write(paramBuider.toString().getBytes());

				// With no files, only the fields and the closing boundary are sent. A single file
				// reports progress byte by byte, and several files report it once per file.
				if (files.length > 0 ) {
					if (files.length == 1) {
						int iLengthTotal = files[0].data.length;
						// write images
						dos.writeBytes("--" + BOUNDARY + "\r\n");
						dos.writeBytes("Content-Disposition: form-data;" + "name=\""
								+ files[0].fieldName + "\";" + "filename=\""
								+ URLEncoder.encode(files[0].fileName) + "\"" + "\r\n");

						dos.writeBytes("Content-Type: " + files[0].contentType + "\r\n\r\n");

						// 逐字节写入，以便更新上传进度
						int iSendLength = 0;
						int iPercentLast = -1;
						// Writing one byte at a time lets progress follow the data, and a post is
						// made only when the integer percentage rises: a 250-byte file posts at
						// bytes 0, 3, 5, 8 and so on. The percentage is computed before the
						// counter increments, so the last value set is (n-1)*100/n, which is 99
						// for 250 bytes.
						for (byte b : files[0].data) {
							dos.writeByte(b);
							
							int percent = iSendLength * 100 / iLengthTotal;
							channelData.progress = percent;
							
							if (channelData.progress > iPercentLast) {
								iPercentLast = channelData.progress;
								// Each post queues a new NotifyRunnable on the handler; the write
								// loop does not wait for it to run.
								uiThreadHandler.post(new NotifyRunnable(adapter));
							}

							iSendLength++;
						}
						
						dos.writeBytes("\r\n");
					} else {
						// Progress is the share of files written before the current one: with 4
						// files it is set to 0, 25, 50 and 75, so this branch never reaches 100.
						int iLengthTotal = files.length;
						int i = 0;
						// write images
						for (MultipartFile file : files) {
							dos.writeBytes("--" + BOUNDARY + "\r\n");
							dos.writeBytes("Content-Disposition: form-data;" + "name=\""
									+ file.fieldName + "\";" + "filename=\""
									+ URLEncoder.encode(file.fileName) + "\"" + "\r\n");

							dos.writeBytes("Content-Type: " + file.contentType + "\r\n\r\n");

							dos.write(file.data, 0, file.data.length);
							
							channelData.progress = i * 100 / iLengthTotal;
							// One RefreshRunnable is queued per file, after that file's bytes are
							// written.
							uiThreadHandler.post(new RefreshRunnable(adapter));
							
							i++;
							
							dos.writeBytes("\r\n");
						}
					}

				}

				dos.writeBytes("--" + BOUNDARY + "--" + "\r\n");

				dos.flush();
				dos.close();

				int iResponseCode = conn.getResponseCode();
				if (iResponseCode == HttpURLConnection.HTTP_OK) {
					// The route is recorded only after HTTP 200, as in postMultipart.
					proxyUsedLast = proxyEnabled;
					input = conn.getInputStream();
					String encoding = conn.getContentEncoding();
					if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
						input = new GZIPInputStream(input);
					}

					JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(input, "UTF-8")));

					JsonMap jsonMap = new JsonMap(reader);

					input.close();
					conn.disconnect();

					return jsonMap;
				} else {
					errorMessage = context.getString(R.string.network_request_failed) + iResponseCode;
					conn.disconnect();
				}
			} catch (MalformedURLException e) {

				errorMessage = context.getString(R.string.network_url_not_recognized) + url;
			} catch (SocketTimeoutException e) {

				errorMessage = context.getString(R.string.network_timeout);
			} catch (IOException e) {

				tryCount++;
				if (tryCount <= 3) {
					needRequest = true;
				} else {
					errorMessage = context.getString(R.string.network_none);
					needRequest = false;
				}

				if ((e.getMessage().toLowerCase().indexOf("unreachable") >= 0
						|| e.getMessage().toLowerCase().indexOf("unresolved") >= 0) && !proxyEnabled) {
					Log.d("ZhuiDebug", "尝试使用代理连接");
					proxyEnabled = true;
				} else if (proxyEnabled) {
					proxyEnabled = false;
				}
			} catch (JsonException e) {
				errorMessage = context.getString(R.string.network_return_msg_error) + e.getMessage();
				e.printStackTrace();
			} catch (Exception e) {
				errorMessage = context.getString(R.string.network_error) + e.getMessage();
				e.printStackTrace();
			}
		}
		// Throw the exception to notify the caller of the error.
		throw rethrowUnchecked(new Exception(errorMessage));
	}

	/**
	 * Throws the given exception without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the checked Exception is thrown
		// unchanged without a throws clause. The RuntimeException return type only lets callers
		// write throw rethrowUnchecked(...); the method never returns normally.
		throw (T) thrown;
	}

}
