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

import unnamed.FavoriteListResult;
import unnamed.ListMapStateRestorer;
import unnamed.LocationToggleClickListener;
import unnamed.MapActivityResultListener;
import unnamed.MapDestroyListener;
import unnamed.MapGeneralListener;
import unnamed.MapLocationListener;
import unnamed.MapResumeListener;
import unnamed.MapSaveStateListener;
import unnamed.MapSetupTask;
import unnamed.MarkerOverlay;

public class CListMapView extends LinearLayout {
	private BaseActivity activity;
	private FavoriteListResult pageInfo = new FavoriteListResult();
	private Handler handler = new Handler();
	private static MapView mapView = null;
	private static View mapRootView = null;
	private MapController mapController = null; 
	private ImageView locateButton;
	private MarkerOverlay pendingTask = null;
	private int currentIndex = -1;
	private LocationClient locationClient;  
	private MapLocationListener locationListener = new MapLocationListener(this);
	private MyLocationOverlay locationOverlay = null;
	private LocationData locationData = null;
	private boolean mapInitialized = false;
	private List markers = new ArrayList();
	public CListMapView(Context context) {
		super(context);
		inflate(context, R.layout.view_listmap, this);
	}
	
	public final void init(BaseActivity activity, FavoriteListResult pageInfo) {
		this.activity = activity;
		this.pageInfo = pageInfo;
		this.activity.touchLayout.setTouchable(false);
		MyApplication app = (MyApplication)this.activity.getApplication();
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
        mapView.getOverlays().add(locationOverlay);
        mapView.refresh();
        handler.post(new MapSetupTask(this));

        this.activity.showList(this.pageInfo);
		locateButton.setOnClickListener(new LocationToggleClickListener(this));
        this.activity.setPauseListener(new MapActivityResultListener(this));
        this.activity.setResumeListener(new MapResumeListener(this));
        this.activity.setDestroyListener(new MapDestroyListener(this));
        this.activity.setSaveStateListener(new MapSaveStateListener(this));
        this.activity.setRestoreStateListener(new ListMapStateRestorer(this));
	}	
	
	private void configureLocation() {
		LocationClientOption locationOption = new LocationClientOption();
		locationOption.setOpenGps(true);
		locationOption.setCoorType("bd09ll");
		locationOption.setScanSpan(5000);
		locationOption.setPriority(0);
		locationOption.disableCache(true);
		locationClient.setLocOption(locationOption);
	}
	
}
