/*
 * Acts as the app's launcher screen and, through Cordova's host interface, as the host for web
 * plugins. onCreate sets up the window, location, a hashed device id, preferences and a one-time
 * home-screen shortcut, then either renders an already loaded HomeConfig or starts contentLoader
 * on a new thread. loadContent does the network and file work: push services, the daily notice,
 * the zone list, an optional ad gated by contentLatch, and zone icons. It hands every view change
 * back through the static mainHandler as posted Runnables. Static accessors let helper classes
 * read and write this activity's private fields, and onActivityResult forwards results to the
 * active plugin before handling its own request codes.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.push.TuisongService;

import com.nd.analytics.NdAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

import unnamed.CartCountTask;
import unnamed.ApiClient;
import unnamed.MapListAdapter;
import unnamed.ImageLoader;
import unnamed.ActionItem;
import unnamed.AppUtils;
import unnamed.UpdateInfo;
import unnamed.ZoneInfo;
import unnamed.HomeConfig;
import unnamed.PrefsStore;
import unnamed.ApiParams;
import unnamed.NotifyListResult;
import unnamed.NotifyItem;
import unnamed.NetworkHelper;
import unnamed.JsonException;
import unnamed.ModulePageTask;
import unnamed.DelayedReveal;
import unnamed.LoadingTextUpdater;
import unnamed.ContentSetupTask;
import unnamed.WindowSetupTask;
import unnamed.OpenPageTask;
import unnamed.OpenPagesTask;
import unnamed.StartupController;
import unnamed.StartupRunnable;
import unnamed.FadeOutRunnable;
import unnamed.ToggleViewsRunnable;
import unnamed.FocusOnTouchListener;
import unnamed.DialogListenerOwner;
import unnamed.DownloadStartListener2;
import unnamed.MainWebViewClient;
import unnamed.LocationUpdateListener;
import unnamed.UpdateDialogRunnable;
import unnamed.ErrorDialogRunnable2;
import unnamed.HideOnTouchListener;
import unnamed.IconLoadTask2;
import unnamed.ItemClickListener3;
import unnamed.ItemListAdapter;
import unnamed.LoginCheckTask;

public class main extends Activity implements CordovaInterface{
    /**
     * Set to true only when request code 1 returns RESULT_OK; loadContent starts the push services
     * only while it is true.
     */
    public static boolean loggedIn = false;
    /**
     * Static, so it outlives any single activity instance; onCreate reuses existing content only
     * when it is true, and a fresh load or a request-2 result clears it.
     */
    private static boolean goHome = false;
    /**
     * Created when the class loads and bound to that thread's Looper; background code posts its
     * view updates through it.
     */
    private static Handler mainHandler = new Handler();
    /**
     * Replaced by a new count-1 latch in onCreate and again in loadContent before the ad step.
     * loadContent awaits it, so if no code counts it down the loader thread stays blocked; other
     * classes reach it through getContentLatch.
     */
    private static CountDownLatch contentLatch = new CountDownLatch(1);
    public ImageLoader appHelper;
    /**
     * One HashMap per zone, with the keys ItemImage, ItemText and ItemComment, used as the data
     * for the MapListAdapter in the grid or list.
     */
    private ArrayList itemMaps = new ArrayList();
    /**
     * Filled by loadEntries with at most five menu actions, plus possibly a blank ActionItem; it
     * backs shortcutGrid through gridAdapter.
     */
    private ArrayList entryList = new ArrayList();
    private boolean popupPending = false;
    /**
     * True while a content load is in progress; loadContent resets it on a zone-list failure and
     * in web mode 2.
     */
    private boolean contentLoading=false;
    /**
     * Set when any menu action has actionType 250, and never reset; while it is true,
     * CartCountTask runs for the shortcut grid on create and on resume.
     */
    private boolean hasPinnedEntry = false;
    private LoginCheckTask bgTask;
    private CartCountTask adapterTask;
    private Location lastLocation;
    private LinearLayout adLayout;
    private ListView listView;
    private GridView gridView;
    private WebView webView;
    /**
     * Filled by other code through setUploadCallback; onActivityResult request 3 delivers it once
     * and then clears it.
     */
    private ValueCallback uploadCallback;
    private HomeConfig contentInfo;
    private ScrollView scrollView;
    private ModulePageLayout pageLayout;
    private GridView shortcutGrid;
    private static PrefsStore settingsStore;
    private PrefsStore prefStore;
    public static String tsid;
    private LocationManager locationManager;
    /**
     * Parsed from R.string.lbs: 1 uses the network provider and 2 uses GPS. It drops to 0 when the
     * provider is off or the request throws, and 0 lets loading start without a fix.
     */
    private int locationMode;
    private ItemListAdapter gridAdapter;
    public CordovaWebView cordovaWebView;
    /**
     * Cached pool handed to Cordova through getThreadPool.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    /**
     * The plugin that last started an activity or asked for results; onActivityResult forwards
     * every result to it first.
     */
    private CordovaPlugin activePlugin = null;
    /**
     * Set in web mode 2; while it is true the back key no longer exits the app when the web view
     * has no history.
     */
    private boolean webModeActive = false;
    /**
     * Cleared the first time a non-null plugin starts an activity for a result.
     */
    private boolean activityFirstStart = true;

    //<editor-fold desc="access method">
    public static CartCountTask setAdapterTask(main paramMain, CartCountTask paramCartCountTask)
    {
        // Each static setter returns the value it stores, so a caller can assign and use it in one
        // expression. These accessors are how helper classes outside main touch its private state.
        paramMain.adapterTask = paramCartCountTask;
        return paramCartCountTask;
    }

    public static Location setLastLocation(main paramMain, Location paramLocation)
    {
        paramMain.lastLocation = paramLocation;
        return paramLocation;
    }

    public static Handler getMainHandler()
    {
        return mainHandler;
    }

    public static ValueCallback setUploadCallback(main paramMain, ValueCallback paramValueCallback)
    {
        paramMain.uploadCallback = paramValueCallback;
        return paramValueCallback;
    }

    public static HomeConfig getContentInfo(main paramMain)
    {
        return paramMain.contentInfo;
    }

    public static PrefsStore setPrefStore(main paramMain, PrefsStore paramPrefsStore)
    {
        paramMain.prefStore = paramPrefsStore;
        return paramPrefsStore;
    }

    public static ItemListAdapter setGridAdapter(main paramMain, ItemListAdapter paramItemListAdapter)
    {
        paramMain.gridAdapter = paramItemListAdapter;
        return paramItemListAdapter;
    }

    public static LoginCheckTask setBgTask(main paramMain, LoginCheckTask paramLoginCheckTask)
    {
        paramMain.bgTask = paramLoginCheckTask;
        return paramLoginCheckTask;
    }

    /**
     * Field initializers run during construction, before onCreate, so this listener exists when
     * requestLocationUpdates is called there.
     */
    private LocationListener locationListener = new LocationUpdateListener(this);

    /**
     * Each fresh load (normal start, RELOAD start and request-2 result) runs this Runnable on its
     * own new Thread.
     */
    private Runnable contentLoader = new StartupController(this);

    public static void startPolling(Context paramContext)
    {
        // Public entry point for launchPollThread, which stays private.
        launchPollThread(paramContext);
    }

    public static boolean setContentLoading(main paramMain, boolean paramBoolean)
    {
        paramMain.contentLoading = paramBoolean;
        return paramBoolean;
    }

    public static boolean setGoHome(boolean paramBoolean)
    {
        goHome = true;
        return true;
    }

    public static ScrollView getScrollView(main paramMain)
    {
        return paramMain.scrollView;
    }

    public static CountDownLatch getContentLatch()
    {
        return contentLatch;
    }

    public static boolean setPopupPending(main paramMain, boolean paramBoolean)
    {
        paramMain.popupPending = true;
        return true;
    }

    public static ModulePageLayout getPageLayout(main paramMain)
    {
        return paramMain.pageLayout;
    }

    public static PrefsStore getSettingsStore()
    {
        return settingsStore;
    }

    public static ValueCallback getUploadCallback(main paramMain)
    {
        return paramMain.uploadCallback;
    }

    public static Location getLastLocation(main paramMain)
    {
        return paramMain.lastLocation;
    }

    public static LocationManager getLocationManager(main paramMain)
    {
        return paramMain.locationManager;
    }

    public static boolean isContentLoading(main paramMain)
    {
        return paramMain.contentLoading;
    }

    public static Runnable getContentLoader(main paramMain)
    {
        return paramMain.contentLoader;
    }

    public static PrefsStore getPrefStore(main paramMain)
    {
        return paramMain.prefStore;
    }

    public static Runnable getRefreshTask(main paramMain)
    {
        // refreshTask is declared at the bottom of the class but is initialized during
        // construction, so this returns a non-null value once the activity exists.
        return paramMain.refreshTask;
    }

    public static LinearLayout getAdLayout(main paramMain)
    {
        return paramMain.adLayout;
    }

    public static void runWebViewSetup(main paramMain)
    {
        // Lets outside code apply the same WebView configuration that the HTML home path uses.
        paramMain.configureWebView();
    }

    public static WebView getWebView(main paramMain)
    {
        return paramMain.webView;
    }

    public static ArrayList getItemMaps(main paramMain)
    {
        return paramMain.itemMaps;
    }

    public static ListView getListView(main paramMain)
    {
        return paramMain.listView;
    }

    public static GridView getGridView(main paramMain)
    {
        return paramMain.gridView;
    }

    public static ArrayList getEntryList(main paramMain)
    {
        return paramMain.entryList;
    }

    public static GridView getShortcutGrid(main paramMain)
    {
        return paramMain.shortcutGrid;
    }

    public static ItemListAdapter getGridAdapter(main paramMain)
    {
        return paramMain.gridAdapter;
    }

    public static boolean hasPinned(main paramMain)
    {
        return paramMain.hasPinnedEntry;
    }

    public static CartCountTask getAdapterTask(main paramMain)
    {
        return paramMain.adapterTask;
    }

    public static LoginCheckTask getBgTask(main paramMain)
    {
        return paramMain.bgTask;
    }
    //</editor-fold>

    // Starts the push services, shows the daily notice, loads the zone list and prepares the home content (runs off the UI thread)
    public static void loadContent(main paramMain) throws IOException, InterruptedException, ParseException, JsonException
    {
        // The flag comes from the string resource, equal to "1" means on, and is stored in
        // prefStore under bgnotification.
        Boolean bgNotify = paramMain.getString(R.string.bgNotification).equals("1");
        paramMain.prefStore.setBoolean("bgnotification", bgNotify.booleanValue());
        ApiClient.printDebug("loggedin = " + loggedIn);
        // Services start only when the user is logged in and the flag is on. push_type picks
        // either the HTTP polling service or the socket service, and each starts only if
        // isServiceRunning does not find its class name among the running services.
        if (loggedIn && bgNotify) {
            ApiClient.printDebug("start service------run");
            if (paramMain.getString(R.string.push_type).equals("http") && !isServiceRunning(paramMain, "cn.ralrotra.client2119934.CheckNewService")) {
                paramMain.startService(new Intent(paramMain, CheckNewService.class));
            }
            if (paramMain.getString(R.string.push_type).equals("socket") && !isServiceRunning(paramMain, "cn.ralrotra.push.TuisongService")) {
                paramMain.startService(new Intent(paramMain, TuisongService.class));
            }
        }
        ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:Notify_Start");
        // The notice is checked at most once per calendar day. Today's date is stored even when no
        // notice comes back, so a second launch the same day skips the request; if the request
        // throws, the exception leaves the method before the date is saved.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (!paramMain.prefStore.getString("NotifyLastCheckDate").equals(today)) {
            String lastId = paramMain.prefStore.getString("NotifyLastID");
            // LastID comes from prefs, and PageSize=1 limits the reply to one notice.
            String notifyUrl = ApiParams.resolveBaseUrl(paramMain, "") + "/utility/Notify." + ApiParams.format + "?LastID=" + lastId + "&PageSize=1" + ApiParams.buildQuery(paramMain);
            NotifyListResult notifyResult = new NotifyListResult(NetworkHelper.getJsonCached(paramMain, notifyUrl, 0, true, true));
            if (notifyResult.notifyItems.size() > 0) {
                String message = ((NotifyItem) notifyResult.notifyItems.get(0)).notifyTxt;
                String title = ((NotifyItem) notifyResult.notifyItems.get(0)).downUrl;
                String notifyId = String.valueOf(((NotifyItem) notifyResult.notifyItems.get(0)).notifyId);
                // The dialog is shown on the handler's thread, and today's date goes with it.
                mainHandler.post(new UpdateDialogRunnable(paramMain, title, message, notifyId, today));
            }
        }
        paramMain.prefStore.setString("NotifyLastCheckDate", today);
        try {
            ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
            // The screen width is sent as PicWidth, and softsign is the md5 of this app's signing
            // certificate string followed by the salt.
            int picWidth = AppUtils.getScreenWidth(paramMain);
            String salt = ApiParams.signSalt;
            String softSign = AppUtils.md5(paramMain.getSignature() + salt);
            String zidUrl = ApiParams.resolveBaseUrl(paramMain, "") + "/content/ZIDList." + ApiParams.format + "?ZID=0&TEXTHTML=1&PicWidth=" + picWidth + ApiParams.buildQuery(paramMain)
                    + "&softsign=" + softSign + "&AllowDynaPage=1&PageSize=20";
            ApiClient.printDebug("url = " + zidUrl);
            // The parsed HomeConfig drives everything that follows: ads, the web mode, menu
            // entries and zone items.
            paramMain.contentInfo = new HomeConfig(NetworkHelper.getJsonCached(paramMain, zidUrl, 0, true, false));
            ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");
        } catch (Exception e) {
            // On any failure while fetching or parsing the zone list, the loading flag is cleared
            // and an error dialog is posted. The method then returns before the latch and
            // rendering steps.
            paramMain.contentLoading = false;
            e.printStackTrace();
            mainHandler.post(new ErrorDialogRunnable2(paramMain, e));
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        // A fresh latch for each load, so a count-down from an earlier load cannot release this
        // one.
        contentLatch = new CountDownLatch(1);
        if (paramMain.contentInfo.advInfo != null) {
            // The default of a long-past time makes the first launch eligible. Adding
            // intervalMinutes sets the next allowed popup: a last popup at 10:00 with an interval
            // of 30 gives 10:30, and the ad loads only when that time is before now.
            Date nextPopup = format.parse(paramMain.prefStore.getStringOrDefault("LastAdvPopupDate", "1900-01-01 00:00:00"));
            nextPopup.setTime(nextPopup.getTime() + paramMain.contentInfo.advInfo.intervalMinutes * 1000 * 60);
            // When hideOnTouch is set, touching the ad area hides it, even if the ad is not shown
            // this time.
            if (paramMain.contentInfo.advInfo.hideOnTouch) {
                paramMain.adLayout.setOnTouchListener(new HideOnTouchListener(paramMain));
            }
            if (nextPopup.before(now)) {
                // Display types 0 and 1 load the ad image into advImage with its click target, and
                // the latch is left for the image side to release. Any other type, a popup that is
                // not due yet, or no ad info releases it at once.
                switch (paramMain.contentInfo.advInfo.displayType) {
                    case 0:
                    case 1:
                        new IconLoadTask2(paramMain, paramMain, (ImageView) paramMain.findViewById(R.id.advImage), paramMain.contentInfo.advInfo.clickTarget)
                                .execute(new String[]{paramMain.contentInfo.advInfo.imageUrl});
                        break;
                    default:
                        contentLatch.countDown();
                        break;
                }
            } else {
                contentLatch.countDown();
            }
        } else {
            contentLatch.countDown();
        }
        // Blocks the loader thread, not the UI thread, until the ad step has counted the latch
        // down.
        contentLatch.await();
        // webMode 0 builds the native home, 1 hands over to HtmlModeActivity, and 2 turns this
        // activity into the web window. With a null webModeConfig none of these runs.
        if (paramMain.contentInfo.webModeConfig != null) {
            switch (paramMain.contentInfo.webModeConfig.webMode) {
                case 0:
                {
                    // The ad is revealed after a delay, and the current time becomes
                    // LastAdvPopupDate so the next interval counts from this display.
                    if (paramMain.popupPending) {
                        mainHandler.post(new DelayedReveal(paramMain));
                        paramMain.prefStore.setString("LastAdvPopupDate", format.format(now));
                    }
                    // The zone list is published through ApiParams.entries, and the menu actions
                    // become the shortcut entries.
                    ApiParams.entries = paramMain.contentInfo.items;
                    paramMain.loadEntries(paramMain.contentInfo.menuActionItems);
                    int size = paramMain.contentInfo.items.size();
                    // Icons are built only when the home will be a plain list or grid, that is,
                    // with no HTML and no module page.
                    if (paramMain.contentInfo.orgHtml.equals("") && paramMain.contentInfo.modulePage == null) {
                        paramMain.itemMaps.clear();
                        DisplayMetrics metrics = new DisplayMetrics();
                        paramMain.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        ApiClient.logDebug("ZhuiDebug", "displaymetrics.density:" + metrics.density);
                        for (int i = 0; i < size; i++) {
                            HashMap map = new HashMap();
                            paramMain.itemMaps.add(map);
                            String title = ((ZoneInfo) paramMain.contentInfo.items.get(i)).zName;
                            String comment = ((ZoneInfo) paramMain.contentInfo.items.get(i)).zComment;
                            // A bundled drawable named "icon" + imgVer + "_64x64" is used first; a
                            // result of 0 means none is bundled, so the icon is fetched by URL.
                            int iconRes = AppUtils.getDrawableId(paramMain, "icon" + ((ZoneInfo) paramMain.contentInfo.items.get(i)).imgVer + "_64x64");
                            if (iconRes == 0) {
                                String iconTemplate = ((ZoneInfo) paramMain.contentInfo.items.get(i)).zimg;
                                String iconUrl;
                                // pick the icon size that matches the screen density
                                if (metrics.density == 0.75) {
                                    // The float comparisons are exact: 0.75 gives 48x48, 1.0 gives
                                    // 64x64, 1.5 gives 96x96, and 2.0 or more gives 128x128. A
                                    // density such as 1.33 matches none of them and falls through
                                    // to 32x32.
                                    iconUrl = iconTemplate.replace("{0}", "48x48");
                                } else if (metrics.density == 1.0) {
                                    iconUrl = iconTemplate.replace("{0}", "64x64");
                                } else if (metrics.density == 1.5) {
                                    iconUrl = iconTemplate.replace("{0}", "96x96");
                                } else if (metrics.density == 2.0) {
                                    iconUrl = iconTemplate.replace("{0}", "128x128");
                                } else if (metrics.density > 2.0) {
                                    iconUrl = iconTemplate.replace("{0}", "128x128");
                                } else {
                                    iconUrl = iconTemplate.replace("{0}", "32x32");
                                }
                                // The cache name combines the zone id with the md5 of the resolved
                                // URL, so a new template or density gives a new file;
                                // clearOldCache later removes files that have not been modified
                                // for four days.
                                String cacheName = "ZHUI_ICONCACHE_" + ((ZoneInfo) paramMain.contentInfo.items.get(i)).zid + "_" + AppUtils.md5(iconUrl) + ".png";
                                if (paramMain.getFileStreamPath(cacheName).exists()) {
                                    ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:Icon_1_" + i);
                                    map.put("ItemImage",
                                            BitmapFactory.decodeFile(paramMain.getFileStreamPath(cacheName).getAbsolutePath()));
                                    map.put("ItemText", title);
                                    map.put("ItemComment", comment);
                                    ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:Icon_2_" + i);
                                } else {
                                    // On a cache miss, the loading text shows the zone title while
                                    // the bitmap downloads. The bitmap is then written as PNG to
                                    // private internal storage (mode 0), where the quality value
                                    // of 90 has no effect.
                                    mainHandler.post(new LoadingTextUpdater(paramMain, title));
                                    Bitmap bitmap = NetworkHelper.fetchBitmap(paramMain, iconUrl);
                                    map.put("ItemImage", bitmap);
                                    map.put("ItemText", title);
                                    map.put("ItemComment", comment);
                                    FileOutputStream stream = paramMain.openFileOutput(cacheName, 0);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                                    stream.close();
                                }
                            } else {
                                map.put("ItemImage", BitmapFactory.decodeResource(paramMain.getResources(), iconRes));
                                map.put("ItemText", title);
                                map.put("ItemComment", comment);
                            }
                        }
                    }
                    ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:Notify_End");
                    ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_Start");
                    // Rendering is posted only after every map is filled, so the adapter sees the
                    // complete list.
                    mainHandler.post(new ContentSetupTask(paramMain));
                    break;
                }
                case 1:
                {
                    MyApplication.webModeLaunched = true;
                    Intent intent = new Intent(paramMain, HtmlModeActivity.class);
                    intent.putExtra("WebModeInfo", paramMain.contentInfo.webModeConfig);
                    intent.putExtra("advInfo", paramMain.contentInfo.advInfo);
                    // CLEAR_TOP is set so that, if the HTML activity is already in the task, the
                    // activities above it are cleared and it is reused.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    paramMain.startActivity(intent);
                    break;
                }
                case 2:
                {
                    MyApplication.webModeLaunched = true;
                    paramMain.webModeActive = true;
                    mainHandler.post(new WindowSetupTask(paramMain));
                    // goHome and contentLoading are set here because this activity stays on screen
                    // as the web window instead of loading a native home.
                    goHome = true;
                    paramMain.contentLoading = false;
                    break;
                }
                default:
                    break;
            }
        }
        // Runs for any launch with extras, including RELOAD launches. Missing keys read as 0, so
        // only a launch with a ZhuiType of 1 or 2 opens anything: type 1 opens one fetched action
        // item, and type 2 opens a zone's page list when it has items.
        Bundle extras = paramMain.getIntent().getExtras();
        if (extras != null) {
            UpdateInfo pushInfo = new UpdateInfo();
            pushInfo.scid = extras.getInt("SCID");
            pushInfo.softId = extras.getInt("SoftID");
            pushInfo.newLastId = extras.getLong("NewLastID");
            pushInfo.newContent = extras.getString("NewContent");
            pushInfo.zhuiType = extras.getInt("ZhuiType");
            pushInfo.zhuiId = extras.getInt("ZhuiID");
            ApiClient.logDebug("TuisongService", "tuisong = " + pushInfo);
            ApiClient.logDebug("TuisongService", "getTuisongMSG");
            if (pushInfo.zhuiType == 1) {
                ActionItem action = ApiClient.fetchActionItem(paramMain, true, pushInfo.zhuiId).actionItem;
                if (action != null) {
                    mainHandler.post(new OpenPageTask(paramMain, action));
                }
            } else if (pushInfo.zhuiType == 2) {
                ZoneInfo zone = ApiClient.fetchZidItems(paramMain, pushInfo.zhuiId, true, false);
                if (zone != null && zone.items != null && zone.items.size() > 0) {
                    mainHandler.post(new OpenPagesTask(paramMain, zone));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        // sessionTimeout is parsed from a string resource and throws if that string is not
        // numeric; loadEntries compares it with 26.
        super.onCreate(paramBundle);
        //这里修改版本状态
        MyApplication.sessionTimeout = Integer.parseInt(getString(R.string.invoke));
        //这里传入无头部的view
        try {
            // MANUFACTURER is read through reflection. On one maker's devices the title bar is
            // removed and the window goes fullscreen, which must happen before setContentView runs
            // below. Any reflection failure is ignored.
            String str = android.os.Build.class.getField("MANUFACTURER").get(new android.os.Build()).toString();
            if (str.equals("Meizu")){
                this.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }catch (NoSuchFieldException e) {
        }catch (Exception e) {
        }

        MyApplication.instance.registerActivity(this);
        // A fresh latch for each activity instance, in case the previous loader left the static
        // latch at zero.
        contentLatch = new CountDownLatch(1);

        ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:Ready");

        // With zid_log "2", lifecycle events are reported through ApiClient; with "1", the
        // analytics session calls in onResume and onPause are used instead.
        if(getString(R.string.zid_log).equals("2")){
            ApiClient.reportOnCreate(this);
        }

        // Old files are purged before any new icons are cached.
        clearOldCache(this);

        // An empty lbs string skips location entirely. Otherwise lastLocation is seeded from the
        // last known fix, which may be null, and updates are requested every 3 s (network) or 5 s
        // (GPS) for moves of 1 m or more.
        if(!getString(R.string.lbs).equals("")){
            locationMode = Integer.parseInt(getString(R.string.lbs));
            ApiClient.printDebug("lbs = " + locationMode);
            if(locationMode>0){
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                switch(locationMode){
                    case 1:
                        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                            try{
                                lastLocation=locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000L, 1f, locationListener);
                            }catch(Exception e){
                                e.printStackTrace();
                                locationMode = 0;
                            }

                        }else{
                            locationMode = 0;
                        }
                        break;
                    case 2:
                        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                            try{
                                lastLocation=locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 1f, locationListener);
                            }catch(Exception e){
                                e.printStackTrace();
                                locationMode = 0;
                            }
                        }else{
                            locationMode = 0;
                        }
                        break;
                }
            }
        }

        // Becomes true when the launching intent carries RELOAD=true, which forces a fresh load
        // below.
        boolean reloadZone = false;

        setContentView(R.layout.start);
        ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:setContentViewEnd");


        if (getIntent().getExtras() != null){
            reloadZone = getIntent().getExtras().getBoolean("RELOAD",false);
            ApiClient.logDebug("ZhuiDebug", "Main:RELOAD:"+reloadZone+":GOHOME:"+ getIntent().getExtras().getBoolean("GOHOME",false));
        }

        // The Wi-Fi MAC and the telephony device id are joined and hashed with md5 into the static
        // tsid.
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);//获取WIFI服务
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String macAddress = wifiInfo.getMacAddress();//获取mac地址


        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // These measurements are only logged.
        int widht = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;

        appHelper = new ImageLoader(this);

        ApiClient.printDebug("ScreenWidht = " + windowManager.getDefaultDisplay().getWidth());
        ApiClient.printDebug("ScreenHeight = " + windowManager.getDefaultDisplay().getHeight());
        ApiClient.printDebug("Widht = " + widht);
        ApiClient.printDebug("height = " + height);
        ApiClient.printDebug("density = " + density);
        ApiClient.printDebug("densityDpi = " + densityDpi);
        ApiClient.printDebug("MAC = " + macAddress);

        //作为手机唯一标识并在AppUtils.java中md5处理
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String temp = macAddress;
        ApiClient.printDebug("tm.getDeviceId() = " + tm.getDeviceId());
        temp += tm.getDeviceId();

        ApiClient.printDebug("temp+=tm.getDeviceId() = " + temp + tm.getDeviceId());
        tsid = AppUtils.md5(temp);

        ApiClient.printDebug("TSID = " + tsid);

        // settingsStore wraps the default shared-preferences file and is static, so it is shared
        // across instances and read through getSettingsStore.
        SharedPreferences preferences = getBaseContext().getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
        settingsStore = new PrefsStore(preferences);

        listView = (ListView) findViewById(R.id.itemListView);
        gridView = (GridView) findViewById(R.id.itemGridView);
        webView = (WebView) findViewById(R.id.appWeb);

        scrollView = (ScrollView) findViewById(R.id.homeScroll);
        pageLayout = (ModulePageLayout) findViewById(R.id.modulePage);
        adLayout = (LinearLayout) findViewById(R.id.adLayout);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The grid column width is the screen width minus 40 px, split four ways: 480 px gives 440
        // and 110 per column. A screen exactly 40 px wide would give 0, so 280 is used instead (70
        // per column).
        int MarginLeftRight = 10;
        int i = metrics.widthPixels - MarginLeftRight *4;
        if(i == 0) {
            i = 280;
        }
        ApiClient.logDebug("ZhuiDebug", "displayMetrics.widthPixels:"+metrics.widthPixels);

        gridView.setColumnWidth(i / 4);

        shortcutGrid = (GridView) findViewById(R.id.shortcutGrid);
        ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:EndConfig");


        // Runs once per install because quickicon is set afterwards whether or not a shortcut was
        // made. The launcher favorites provider (the launcher2 path on API 8 and above) is queried
        // by app name, and INSTALL_SHORTCUT is broadcast only when no row matches.
        if(!settingsStore.getBoolean("quickicon")){
            String url = "content://com.android.launcher.settings/favorites?notify=true";
            if (android.os.Build.VERSION.SDK_INT >= 8) {
                url = "content://com.android.launcher2.settings/favorites?notify=true";
            }
            boolean hasShortcut =false;
            Cursor cr = this.getContentResolver().query(Uri.parse(url), new String[]{"title", "iconResource" },"title=?",new String[]{getString(R.string.app_name)}, null);

            //判断是否存在
            if (cr != null && cr.getCount() > 0) {
                ApiClient.printDebug("已创建");
                hasShortcut = true;
            }

            if(!hasShortcut){
                Intent addShortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                addShortcut.putExtra("duplicate", false);//不允许重复创建
                addShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
                addShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,Intent.ShortcutIconResource.fromContext(this, R.drawable.icon));
                //开启页面快捷方式的意图
                Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
                shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                shortcutIntent.setClass(this,this.getClass());
                //设置快捷方式
                addShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                this.sendBroadcast(addShortcut);
            }
            settingsStore.setBoolean("quickicon", true);
        }

        // There are three paths: reuse loaded content when returning home, reload when RELOAD is
        // set, or do a first load. With locationMode above 0 and no fix yet, neither loading path
        // starts here.
        if (!reloadZone && goHome && contentInfo != null) {
            this.shortcutGrid.setNumColumns(this.entryList.size());
            int k = this.getWindowManager().getDefaultDisplay().getWidth();
            int m = this.entryList.size();
            // Shortcut columns are 60 px up to 320 px wide; up to 480 px they are the
            // quarter-width value (480 gives 440/4 = 110); wider screens get 120 px.
            if(metrics.widthPixels <= 320){
                i = 60;
            }else{
                if(metrics.widthPixels <= 480){
                    i = i / 4;
                }else {
                    i = 120;
                }
            }
            this.shortcutGrid.setColumnWidth(i);
            // The adapter and its click listener are created only once per instance; later
            // refreshes run from onResume.
            if(this.gridAdapter == null) {
                this.gridAdapter = new ItemListAdapter(this, this, this.entryList);
                this.shortcutGrid.setAdapter(this.gridAdapter);
                this.shortcutGrid.setOnItemClickListener(new ItemClickListener3(this));
                if(this.hasPinnedEntry){
                    this.adapterTask = new CartCountTask(this,null,this.gridAdapter,false);
                    // From Honeycomb on, executeOnExecutor puts the task on the parallel pool,
                    // because plain execute() runs tasks one after another there.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        adapterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        adapterTask.execute();
                    }
                }
                if(!MyApplication.weshopLoggedIn){
                    this.bgTask = new LoginCheckTask(this);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        bgTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        bgTask.execute();
                    }
                }
            }
            boolean isHomeLoaded = false;
            // A non-empty orgHtml renders the home as HTML against the API base URL, and the
            // splash header is left as it is.
            if (!this.contentInfo.orgHtml.equals("")) {
                configureWebView();
                ((TextView)findViewById(R.id.loadingText)).setText(R.string.app_content_loaded);
                this.webView.loadDataWithBaseURL(ApiParams.resolveBaseUrl(this, ""), this.contentInfo.orgHtml, "text/html", "utf-8","");
                isHomeLoaded = true;
            }
            else {
                if (this.contentInfo.modulePage == null) {
                    // uiControl 0 shows an icon-and-title grid; any other value shows a list that
                    // also carries the comment text.
                    if (this.contentInfo.uiControl == 0) {
                        MapListAdapter listAdapter = new MapListAdapter(this, this.itemMaps, R.layout.list_item_img2_txt2
                                , new String[]{"ItemImage", "ItemText"}
                                , new int[] { R.id.ItemImage,R.id.ItemText });
                        this.listView.setVisibility(View.GONE);
                        this.gridView.setVisibility(View.VISIBLE);
                        this.gridView.setAdapter(listAdapter);
                        this.gridView.setOnItemClickListener(new ItemClickListener3(this));
                    }
                    else {
                        MapListAdapter listAdapter = new MapListAdapter(this, this.itemMaps, R.layout.list_item_img2_txt3
                                , new String[] { "ItemImage", "ItemText", "ItemComment" }
                                , new int[]{R.id.listItemImage, R.id.listItemText, R.id.ItemComment});
                        this.gridView.setVisibility(View.GONE);
                        this.listView.setVisibility(View.VISIBLE);
                        this.listView.setAdapter(listAdapter);
                        this.listView.setOnItemClickListener(new ItemClickListener3(this));
                    }
                }
                else {
                    mainHandler.post(new ModulePageTask(this));
                }
            }

            // For the native homes, the splash switches from the progress state to the header,
            // logo and state views.
            if(!isHomeLoaded){
                findViewById(R.id.startheader).setBackgroundResource(R.drawable.header);
                findViewById(R.id.startProgressBar).setVisibility(View.GONE);
                findViewById(R.id.startheaderLogo).setVisibility(View.VISIBLE);
                findViewById(R.id.splashState).setVisibility(View.VISIBLE);
            }
        }
        else if (reloadZone && (locationMode==0 || (locationMode>0 && lastLocation!=null))){
            ApiClient.printDebug("loadContent Start 1");
            this.contentLoading=true;
            new Thread(contentLoader).start();
        }
        else if(locationMode==0 || (locationMode>0 && lastLocation!=null)){
            //这个goHome为true表示返回当前版本启动页
            goHome = false;
            // On a first load goHome is cleared, and the loader starts only when there is no saved
            // state or no zone items are loaded.
            if((paramBundle == null || contentInfo == null || contentInfo.items.size() == 0)) {
                ApiClient.printDebug("loadContent Start 2");
                contentLoading = true;
                new Thread(contentLoader).start();
            }
        }
    }

    /**
     * Called from the HTML home path in onCreate and through runWebViewSetup. Cache mode is set
     * twice, and 1 is the value of LOAD_CACHE_ELSE_NETWORK, so cached copies are served before the
     * network.
     */
    private void configureWebView() {
        webView.setBackgroundColor(getResources().getColor(R.color.appbackground));

        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Enable JS
        webView.getSettings().setJavaScriptEnabled(true);
        // Disallow crap like form save
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setCacheMode(1);
        webView.setInitialScale(100);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NORMAL);
        // While this is set, images from the network are not loaded.
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.requestFocusFromTouch();
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Touch, chrome, download and navigation behaviour are delegated to helper classes that
        // each receive this activity.
        webView.setOnTouchListener(new FocusOnTouchListener(this));

        webView.setWebChromeClient(new DialogListenerOwner(this ,new WebChromeClient()));

        // support file downloads
        webView.setDownloadListener(new DownloadStartListener2(this));

        webView.setWebViewClient(new MainWebViewClient(this));
    }

    // Returns this app's signing certificate as a string, or null if the package is not found
    private String getSignature()
    {
        String signature;
        // Scans every installed package with GET_SIGNATURES to find this app's own entry and
        // returns its first signature. loadContent hashes it into softsign.
        for (PackageInfo info : getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            if (info.packageName.equals(getPackageName())) {
                signature = info.signatures[0].toCharsString();
                return signature;
            }
        }
        signature = null;
        return signature;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Each analytics session or report started here is matched by onPause for the same zid_log
        // value.
        if(getString(R.string.zid_log).equals("1")){
            NdAnalytics.onStartSession(this);
        }else if(getString(R.string.zid_log).equals("2")){
            ApiClient.reportOnResume(this);
        }

        // When the shortcut grid exists, the pinned-entry count and the login check run again, so
        // the entries stay current after returning from other screens.
        if(gridAdapter!=null){
            if(hasPinnedEntry){
                adapterTask = new CartCountTask(this,null,gridAdapter,false);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    adapterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    adapterTask.execute();
                }
            }
            if(!MyApplication.weshopLoggedIn){
                bgTask = new LoginCheckTask(this);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    bgTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    bgTask.execute();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(getString(R.string.zid_log).equals("1")){
            NdAnalytics.onStopSession(this);
        }else if(getString(R.string.zid_log).equals("2")){
            ApiClient.reportOnPause(this);
        }

    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // The plugin sees every result before this activity's own request codes are handled.
        if (this.activePlugin != null) {
            this.activePlugin.onActivityResult(paramInt1, paramInt2, paramIntent);
        }
        switch(paramInt1) {
            case 1:
                // Request 1 with RESULT_OK (-1) marks the user as logged in and starts the poll
                // thread if bgnotification is on; it falls back to the resource value when the key
                // is absent.
                if (paramInt2 == -1)
                {
                    loggedIn = true;
                    SharedPreferences localSharedPreferences = getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
                    Boolean localBoolean = Boolean.valueOf(getString(R.string.bgNotification).equals("1"));
                    if ((loggedIn) && (localSharedPreferences.getBoolean("bgnotification", localBoolean.booleanValue())))
                    {
                        ApiClient.printDebug("start service------login");
                        launchPollThread(this);
                    }
                    break;
                }
                if (paramInt2 == RESULT_FIRST_USER)
                {
                    loggedIn = false;

                    SharedPreferences localSharedPreferences = getSharedPreferences("cn.ralrotra.client2119934_preferences", 0);
                    Boolean localBoolean = Boolean.valueOf(getString(R.string.bgNotification).equals("1"));
                    if ((loggedIn) && (localSharedPreferences.getBoolean("bgnotification", localBoolean.booleanValue())))
                    {
                        ApiClient.printDebug("start service------first user");
                        launchPollThread(this);
                    }
                }
                break;
            case 2:
                // Request 2 with RESULT_OK puts the splash back into its progress state and starts
                // a full reload.
                if (paramInt2 == -1)
                {
                    goHome = false;
                    findViewById(R.id.startProgressBar).setVisibility(View.VISIBLE);
                    findViewById(R.id.startheaderLogo).setVisibility(View.GONE);
                    findViewById(R.id.splashState).setVisibility(View.GONE);
                    ApiClient.printDebug("loadContent Start 6");
                    this.contentLoading = true;
                    new Thread(contentLoader).start();
                }
                break;
            case 3:
                // Request 3 delivers the chosen file Uri, or null when the chooser was cancelled
                // or returned no data. The callback is then cleared so it fires only once.
                if (uploadCallback != null)
                {
                    Uri localUri = null;
                    if ((paramIntent != null) && (paramInt2 == -1)) {
                        localUri = paramIntent.getData();
                    }
                    uploadCallback.onReceiveValue(localUri);
                    uploadCallback = null;
                }
                break;
            default:

                break;
        }
    }

    public static boolean isServiceRunning(Context paramContext, String paramString)
    {
        // "activity" is ACTIVITY_SERVICE; up to 100 running services are checked for a class name
        // exactly equal to the argument.
        Iterator<ActivityManager.RunningServiceInfo> localIterator = ((ActivityManager)paramContext.getSystemService("activity")).getRunningServices(100).iterator();
        do
        {
            if (!localIterator.hasNext())
                return false;
        }
        while (!localIterator.next().service.getClassName().equals(paramString));
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back first walks the web view's history. If there is none and this is not web mode 2,
        // the whole app exits through MyApplication. super.onKeyDown is not called for the back
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(this.webView.canGoBack()){
                this.webView.goBack();
                return true;
            }
            else if (!this.webModeActive) {
                MyApplication.instance.exitApp();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies up to four menu actions and appends a blank ActionItem, or, when sessionTimeout is
     * 26, copies up to five and appends nothing. With seven actions the result is 4 + 1 = 5
     * entries, or 5 entries in the second case. An empty input leaves the list empty.
     */
    private void loadEntries(ArrayList paramArrayList)
    {
        int i = 0;
        int k;
        this.entryList.clear();
        if (paramArrayList.size() > 0)
        {
        	for(int index=0;index<paramArrayList.size();index++){
        		if(((ActionItem)paramArrayList.get(index)).actionType==250){
        			hasPinnedEntry = true;
        			break;
        		}
        	}
            if(MyApplication.sessionTimeout!=26){
                if (paramArrayList.size() > 4)
                    k = 4;
                else
                    k = paramArrayList.size();
            }else{
                if (paramArrayList.size() > 5)
                    k = 5;
                else
                    k = paramArrayList.size();
            }
            while (i< k)
            {
                this.entryList.add(paramArrayList.get(i));
                i++;
            }
            if(MyApplication.sessionTimeout!=26){
                ActionItem localActionItem = new ActionItem();
                this.entryList.add(localActionItem);
            }

        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Running tasks are cancelled so they do not touch this destroyed activity.
        if (this.bgTask != null)this.bgTask.cancel(true);
        if (this.adapterTask != null) this.adapterTask.cancel(true);
        // When this is the task's root, the process is killed after the exit report, which also
        // resets all static state such as goHome and the latch.
        if(isTaskRoot()){
            ApiClient.reportOnExit(this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private static void launchPollThread(Context paramContext)
    {
        // Each call starts a new thread; callers decide whether polling is wanted.
        new Thread(new StartupRunnable(paramContext)).start();
    }

    private static void clearOldCache(Context paramContext)
    {
        // Applies to every file in the app's internal files directory, not only cached icons.
        String[] arrayOfString = paramContext.fileList();
        long l1 = Calendar.getInstance().getTimeInMillis();
        for (int i = 0; i < arrayOfString.length; i++)
        {
            File localFile = new File(paramContext.getFilesDir().getAbsolutePath() + "/" + arrayOfString[i]);
            // 345600000 ms is 4 × 24 × 3600 × 1000, so a file last modified 5 days ago is deleted
            // and one from 3 days ago is kept.
            long l2 = localFile.lastModified();
            // keep files younger than four days
            if ((l1 - l2) < 345600000L)
                continue;
            String str1 = localFile.getPath();
            String str2 = MyApplication.instance.getString(R.string.messagelog);
            if (str2.equals("1"))
                Log.w("DeleteCacheImage", str1);
            paramContext.deleteFile(arrayOfString[i]);
        }
    }


    // Cordova initial
    @Override
    public Activity getActivity() {
        return this;
    }

    /*
     * Receives messages from Cordova
     */
    @Override
    public Object onMessage(String paramString, Object paramObject) {
        // Scroll messages are excluded from logging.
        if (!"onScrollChanged".equals(paramString)) {
            ApiClient.logDebug("CORDOVA", "onMessage(" + paramString + "," + paramObject + ")");
        }
        // Only "splashscreen" and "exit" have an effect; every message returns null.
        if ("splashscreen".equals(paramString)) {
            mainHandler.post(new ToggleViewsRunnable(this,paramObject));
        }
        else if ("spinner".equals(paramString)) {
            if ("stop".equals(paramObject.toString())) {
            }
        } else if ("onReceivedError".equals(paramString)) {
        } else if ("exit".equals(paramString)) {
            this.finish();
        }
        return null;
    }
    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        // The stored plugin receives later activity results in onActivityResult.
        this.activePlugin = plugin;
    }

    /**
     * Launch an activity for which you would like a result when it finished. When this activity exits,
     * your onActivityResult() method will be called.
     *
     * @param command       The command object
     * @param intent        The intent to start
     * @param requestCode   The request code that is passed to onActivityResult()
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // Storing the plugin before launching ensures the result is forwarded to it.
        this.activePlugin = command;
        boolean wasFirstStart = this.activityFirstStart;
        if (command != null) {
            this.activityFirstStart = false;
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Get a timer thread executor that the Activity manages.
     *
     * @return a ThreadPool
     */
    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * The FadeOutRunnable handed out by getRefreshTask.
     */
    private FadeOutRunnable refreshTask = new FadeOutRunnable(this);

}
