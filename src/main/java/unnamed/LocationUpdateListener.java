package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import cn.ralrotra.client2119934.main;

public final class LocationUpdateListener implements LocationListener{

	private main activity;
	
    public LocationUpdateListener(main aActivity) {
		activity = aActivity;
	}

	@Override
    public final void onLocationChanged(Location location) {
            main.setLastLocation(activity, location);
            
            ApiParams.latLon = main.getLastLocation(activity).getLatitude()+","+main.getLastLocation(activity).getLongitude();	        
            
            if(main.getContentInfo(activity) == null){
            	ApiClient.printDebug("locationManager.removeUpdates");
            	if(LocationManager.NETWORK_PROVIDER.equals(location.getProvider()))
            		main.getLocationManager(activity).removeUpdates(this);
            	
            	//没找到api内容，开线程获取
		    	if(!main.isContentLoading(activity)){
		    		ApiClient.printDebug("loadContent 3");
		    		main.setContentLoading(activity, true);
		    		new Thread(main.getContentLoader(activity)).start();
		    	}
            }

        }

	@Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        switch (status) {
            case LocationProvider.OUT_OF_SERVICE://服务区外状态
                ApiClient.logInfo("GPS", "当前GPS状态为服务区外状态");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE://暂停服务状态
                ApiClient.logInfo("GPS", "当前GPS状态为暂停服务状态");
                break;
            case LocationProvider.AVAILABLE://可见状态
                ApiClient.logInfo("GPS", "当前GPS状态为可见状态");
                break;
        }
    }

	@Override
    public final void onProviderEnabled(String provider) {

    }

	@Override
    public final void onProviderDisabled(String provider) {
		//没找到api内容，开线程获取
    	if(main.getContentInfo(activity) == null){
	    	if(!main.isContentLoading(activity)){
	    		main.setContentLoading(activity, true);
	    		new Thread(main.getContentLoader(activity)).start();
	    	}
    	}
    }
}
