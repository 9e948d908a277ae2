/*
 * Hosts a map next to a list page. It inflates its layout and makes sure one map manager exists on
 * the application. It then wires a location client and a my-location overlay onto the map, shows
 * the list, and registers lifecycle listeners on the activity. Helper objects are built with this
 * view, and static accessors that take the view as an argument read and write its private state.
 * The map view and its root view live in static fields, so every instance shares them and the
 * latest init wins.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.R;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageContent;
import unnamed.ListMapStateRestorer;
import unnamed.LocationToggleClickListener;
import unnamed.MapActivityResultListener;
import unnamed.MapDestroyListener;
import unnamed.MapGeneralListener;
import unnamed.LocationListener2;
import unnamed.MapResumeListener;
import unnamed.MapSaveStateListener;
import unnamed.MapSetupTask;
import unnamed.MarkerOverlay;

public class CListMapView extends LinearLayout {
	private BaseActivity activity;
	private PageContent pageInfo = new PageContent();
	private Handler handler = new Handler();
	/**
	 * Static, so a later init on another instance replaces the map view that getMapView returns to
	 * all callers.
	 */
	private static MapView mapView = null;
	private static View mapRootView = null;
	private MapController mapController = null; 
	private ImageView locateButton;
	private MarkerOverlay pendingTask = null;
	/**
	 * Starts at -1 and keeps that value until setCurrentIndex stores another.
	 */
	private int currentIndex = -1;
	private LocationClient locationClient;  
	private LocationListener2 locationListener = new LocationListener2(this);
	private MyLocationOverlay locationOverlay = null;
	private LocationData locationData = null;
	private boolean mapInitialized = false;
	/**
	 * Raw list that getMarkers returns by reference, so callers add to and clear this same list.
	 */
	private List markers = new ArrayList();
	/**
	 * Inflating here must happen before init, whose findViewById lookups need the layout's views
	 * to already be children of this view.
	 */
	public CListMapView(Context context) {
		super(context);
		inflate(context, R.layout.view_listmap, this);
	}
	
	public final void init(BaseActivity activity, PageContent pageInfo) {
		this.activity = activity;
		this.pageInfo = pageInfo;
		this.activity.touchLayout.setTouchable(false);
		MyApplication app = (MyApplication)this.activity.getApplication();
		// The manager is stored on the application, so it is created and initialised with the API
		// key only once, however many map views are built.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this.activity.getApplication());
	        app.mapManager.init(app.apiKey, new MapGeneralListener());
        }
        mapView = (MapView)findViewById(R.id.bmapsView);
        mapController = mapView.getController();
        locateButton = (ImageView)findViewById(R.id.locateButton);
        locationClient = new LocationClient(this.activity);  
        locationClient.registerLocationListener(locationListener);
        locationOverlay = new MyLocationOverlay(mapView);
        locationData = new LocationData();
        locationOverlay.setData(locationData);
        // The overlay is added before refresh, so the first redraw already includes it.
        mapView.getOverlays().add(locationOverlay);
        mapView.refresh();
        // Posting defers the setup task until init has returned and the current message is done,
        // so the task runs against a fully wired view.
        handler.post(new MapSetupTask(this));

        // The list is shown only after the map, location client and overlay exist, so anything it
        // triggers finds them set up.
        this.activity.showList(this.pageInfo);
		locateButton.setOnClickListener(new LocationToggleClickListener(this));
        this.activity.setPauseListener(new MapActivityResultListener(this));
        this.activity.setResumeListener(new MapResumeListener(this));
        this.activity.setDestroyListener(new MapDestroyListener(this));
        this.activity.setSaveStateListener(new MapSaveStateListener(this));
        this.activity.setRestoreStateListener(new ListMapStateRestorer(this));
	}	
	
	/**
	 * Runs only through the static configureLocation(view). It asks for GPS, bd09ll coordinates, a
	 * scan every 5000 ms (one fix every 5 seconds) and no cached fixes.
	 */
	private void configureLocation() {
		LocationClientOption locationOption = new LocationClientOption();
		locationOption.setOpenGps(true);
		locationOption.setCoorType("bd09ll");
		locationOption.setScanSpan(5000);
		locationOption.setPriority(0);
		locationOption.disableCache(true);
		locationClient.setLocOption(locationOption);
	}

	public static BaseActivity getActivity(CListMapView view) {
		return view.activity;
	}

	public static PageContent getPageInfo(CListMapView view) {
		return view.pageInfo;
	}

	public static Handler getHandler(CListMapView view) {
		return view.handler;
	}

	public static MapView getMapView() {
		return mapView;
	}

	public static View getMapRootView() {
		return mapRootView;
	}

	public static void setMapRootView(View view) {
		mapRootView = view;
	}

	public static MapController getMapController(CListMapView view) {
		return view.mapController;
	}

	public static ImageView getLocateButton(CListMapView view) {
		return view.locateButton;
	}

	public static MarkerOverlay getPendingTask(CListMapView view) {
		return view.pendingTask;
	}

	public static void setPendingTask(CListMapView view, MarkerOverlay overlay) {
		view.pendingTask = overlay;
	}

	public static int getCurrentIndex(CListMapView view) {
		return view.currentIndex;
	}

	public static void setCurrentIndex(CListMapView view, int index) {
		view.currentIndex = index;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		return view.locationOverlay;
	}

	public static LocationData getLocationData(CListMapView view) {
		return view.locationData;
	}

	public static boolean isInitialized(CListMapView view) {
		return view.mapInitialized;
	}

	public static void setInitialized(CListMapView view, boolean initialized) {
		view.mapInitialized = initialized;
	}

	public static List getMarkers(CListMapView view) {
		return view.markers;
	}

	/**
	 * Lets helper objects apply the location options, since the instance method is private.
	 */
	public static void configureLocation(CListMapView view) {
		view.configureLocation();
	}
}
