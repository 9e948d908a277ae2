/*
 * Receives the map SDK's network and permission callbacks and logs each error code. It shows a
 * long toast with a fixed message on every network callback.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.MyApplication;

import com.baidu.mapapi.MKGeneralListener;

public final class MapGeneralListener
        implements MKGeneralListener {
    @Override
    public final void onGetNetworkState(int iError) {
        ApiClient.logDebug("MyGeneralListener", "onGetNetworkState error is " + iError);
        Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165376), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onGetPermissionState(int iError) {
        ApiClient.logDebug("MyGeneralListener", "onGetPermissionState error is " + iError);
        // The permission callback shows the toast and clears MyApplication.initialized only for
        // code 0. Any other code is just logged.
        if (iError == 0) {
            Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(2131165376),
                    Toast.LENGTH_LONG).show();
            MyApplication.instance.initialized = false;
        }
    }
}
