/*
 * Closes the hosting activity from the album view without a selection. It sets result code
 * Activity.RESULT_FIRST_USER+49999 with an empty Intent, which is the same code the confirm
 * listener uses, and then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopAlbumView;

public final class AlbumCancelClickListener implements View.OnClickListener {
    
    private WeShopAlbumView albumView;
    
    public AlbumCancelClickListener(WeShopAlbumView albumView) {
        super();
        this.albumView = albumView;
    }
    
    @Override
    public void onClick(View view) {
        
        Intent data = new Intent();
        WeShopAlbumView.getActivity(albumView).setResult(Activity.RESULT_FIRST_USER+49999, data);
        WeShopAlbumView.getActivity(albumView).finish();
        
    }
    
}
