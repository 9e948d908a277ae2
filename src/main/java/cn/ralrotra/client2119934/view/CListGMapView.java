/*
 * Shows the items of a PageContent, passed in the "ListInfo" intent extra, as markers on a map.
 * onCreate adds the map fragment on first creation and wires the title, back and card buttons,
 * overlay touch listener and menu bar. onResume gets the map, adds one marker per ContentItem and
 * connects a location client, and onConnected requests high-accuracy updates until onPause
 * disconnects it. A tap on an info window opens MapCardActivity for each item whose title matches
 * the marker's title. Helper listener classes reach the map, the locating flag, the location
 * button and the client through static accessors.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.MapCardActivity;
import cn.ralrotra.client2119934.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ContentItem;
import unnamed.MapBackClickListener;
import unnamed.MapClickListener;
import unnamed.MapInfoWindowAdapter;
import unnamed.MapLocateClickListener;
import unnamed.MapOverlayClickListener;
import unnamed.MapTouchListener;
import unnamed.PageContent;

/**
 * 谷歌地图视图 发动机为Google Play Service Fragment
 */
public class CListGMapView extends FragmentActivity implements GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener, LocationListener,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMyLocationButtonClickListener
{
    //谷歌地图
    private GoogleMap        map;
    /**
     * Replaced in onCreate by the PageContent taken from the intent.
     */
    private PageContent      listInfo   = new PageContent();
    private List<ContentItem> items  = new ArrayList<ContentItem>();
    
    private ImageView         myLocationButton;
    private ImageView         backButton;
    private ImageView         mapCardButton;
    private RelativeLayout    overlayLayout;
    //地图容器
    private View              mapContainer;
    /**
     * Public so helper classes can post to it.
     */
    public Handler            handler    = new Handler();
    private boolean           locating  = false;
    //底部单击菜单条
    public BaseMenuBar menuBar;
    //描文
    private TextView          descriptionView;
    //定位客户端
    private LocationClient                   locationClient;
    /**
     * One static request is shared by all instances and passed to requestLocationUpdates in
     * onConnected.
     */
    private static final LocationRequest    locationRequest = LocationRequest.create()
                                                    .setInterval(5000)         // 5 seconds
                                                    .setFastestInterval(16)    // 16ms = 60fps
                                                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // On recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a second map fragment.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.map, new SupportMapFragment()).commit();
        Intent intent = getIntent();
        // The "ListInfo" extra must be present, and items refers to its cItems list.
        this.listInfo = (PageContent)intent.getSerializableExtra("ListInfo");
        this.items = this.listInfo.cItems;
        //标题条
        View titleBar = findViewById(R.id.map_title_bar);
        this.overlayLayout = ((RelativeLayout)findViewById(R.id.overlay_layout));
        this.menuBar = ((BaseMenuBar)findViewById(R.id.base_menu_bar));
        this.descriptionView = ((TextView)findViewById(R.id.title));
        this.backButton = ((ImageView)findViewById(R.id.back_button));
        this.mapCardButton = ((ImageView)findViewById(R.id.map_card_button));
        this.backButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_back));
        this.overlayLayout.setVisibility(RelativeLayout.VISIBLE);
        // 后退按钮的点击监听
        this.backButton.setOnClickListener(new MapBackClickListener(this));
        //地图详情点击
        this.mapCardButton.setOnClickListener(new MapOverlayClickListener(this));
        // 底层布局的触摸监听
        this.overlayLayout.setOnTouchListener(new MapTouchListener(this));
        PageContent pageContent = this.listInfo;
        // The title is parsed as HTML, so tags in it are rendered, not shown as text.
        this.descriptionView.setText(Html.fromHtml(pageContent.title));
        this.menuBar.setlistAdapter(this, pageContent.actionItems, null);
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        this.mapContainer = findViewById(R.id.map);
        this.mapContainer.setVisibility(View.VISIBLE);
        // getMap can return null when the map is not ready. In that case markers and the location
        // button are skipped, but the location client still connects.
        if (this.map == null)
        {
            this.map = ((SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        if (this.map != null)
        {
            // The built-in button is turned off, and myLocationButton set below handles locating
            // instead.
            this.map.getUiSettings().setMyLocationButtonEnabled(false);
            this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
            this.map.setOnInfoWindowClickListener(this);
            this.map.setOnMapClickListener(new MapClickListener(this));
            List<ContentItem> list = items;
            // US symbols make the decimal separator a dot, so parseDouble accepts the formatted
            // text. For example, "31.2304167" becomes "31.23042".
            DecimalFormat d1 = new DecimalFormat("#.#####", new DecimalFormatSymbols(Locale.US));
            for (int i = 0; i < list.size(); i++)
            {
                String lat = list.get(i).contentObject.mapItem.latitude;
                String lng = list.get(i).contentObject.mapItem.longitude;
                double dLat = Double.parseDouble(d1.format(Double.parseDouble(lat)));
                double dLng = Double.parseDouble(d1.format(Double.parseDouble(lng)));
                LatLng latLng = new LatLng(dLat, dLng);
                // The camera moves to each marker in turn at zoom 10, so it ends on the last item.
                // An empty list leaves the camera where it was.
                this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10.0F));
                String name = list.get(i).contentObject.mapItem.title;
                // The info window anchor (0.5, 1.0) places the window at the bottom centre of the
                // marker icon.
                Marker marker = this.map.addMarker(new MarkerOptions()
                    .position(latLng).title(name)
                    .infoWindowAnchor(0.5F, 1.0F)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location)));
            }

            this.myLocationButton = ((ImageView) findViewById(R.id.my_location_button));
            this.myLocationButton.setOnClickListener(new MapLocateClickListener(this));
        }
        // The client is created once and reused, so it is connected on every resume and
        // disconnected in onPause.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext(),this, this);
        }
        locationClient.connect();
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        if (locationClient != null) {
            locationClient.disconnect();
        }
    }
    
    public static boolean isGpsEnabled(Context paramContext)
    {
        // "location" and "gps" are the values of Context.LOCATION_SERVICE and
        // LocationManager.GPS_PROVIDER.
        LocationManager localLocationManager = (LocationManager)paramContext.getSystemService("location");
        boolean res = localLocationManager.isProviderEnabled("gps");
        return res;
    }
    
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        // Returning false lets the map run its default marker handling: it shows the info window
        // and moves the camera.
        return false;
    }
    
    @Override
    public boolean onMyLocationButtonClick()
    {
        return false;
    }
    
    @Override
    public void onInfoWindowClick(Marker marker)
    {
        // Every item with a matching title starts its own card activity, so duplicate titles open
        // several cards. Item titles must be non-null, because equals is called on them.
        for (int i = 0; i < items.size(); i++)
        {
            String aTitle = items.get(i).contentObject.mapItem.title;
            String bTitle = marker.getTitle();
            if (aTitle.equals(bTitle))
            {
                Intent intent = new Intent(this, MapCardActivity.class);
                // The card receives isExtends set to true and the matching map item serialized
                // under "mapitem".
                intent.putExtra("isExtends", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mapitem", items.get(i).contentObject.mapItem);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
    
    public final void hideMenu()
    {
        this.menuBar.hide();
    }
    
    public static boolean isLocating(CListGMapView mapView)
    {
        return mapView.locating;
    }
    public static boolean setLocating(CListGMapView mapView,boolean locating)
    {
        mapView.locating = locating;
        return mapView.locating;
    }
    public static GoogleMap getMap(CListGMapView mapView)
    {
        return mapView.map;
    }
    public static ImageView getMyLocationButton(CListGMapView mapView)
    {
        return mapView.myLocationButton;
    }
    public static LocationClient getLocationClient(CListGMapView mapView)
    {
        return mapView.locationClient;
    }
    @Override
    public void onConnectionFailed(ConnectionResult result){
        
    }
    @Override
    public void onConnected(Bundle dataBundle) {
        // Updates are requested only here, because the client must be connected before
        // requestLocationUpdates is called.
        locationClient.requestLocationUpdates(locationRequest, this);
    }
    @Override
    public void onDisconnected(){
        
    }
    @Override
    public void onLocationChanged(Location location)
    {
        
    }
}
