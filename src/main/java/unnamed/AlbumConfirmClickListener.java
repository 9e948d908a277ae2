/*
 * Closes the hosting activity from the album view and returns the picked items. The result Intent
 * carries WeShopAlbumView.getSelectedList under "SelectedPics", with result code
 * RESULT_FIRST_USER+49999.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopAlbumView;

public final class AlbumConfirmClickListener implements View.OnClickListener {
    
    private WeShopAlbumView albumView;
    
    public AlbumConfirmClickListener(WeShopAlbumView albumView) {
        super();
        this.albumView = albumView;
    }
    
    @Override
    public void onClick(View view) {
        
        Intent data = new Intent();
        // The result code matches the cancel listener's, so this extra is what separates a
        // confirmed result from a cancelled one.
        data.putParcelableArrayListExtra("SelectedPics", WeShopAlbumView.getSelectedList(albumView));
        WeShopAlbumView.getActivity(albumView).setResult(Activity.RESULT_FIRST_USER+49999, data);
        WeShopAlbumView.getActivity(albumView).finish();
        
    }
    
}
