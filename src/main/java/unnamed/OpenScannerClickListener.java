/*
 * Click listener that starts the ZXing CaptureActivity for a result with request code 103, so the
 * reply reaches the adapter's activity in onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

final class OpenScannerClickListener implements View.OnClickListener {
    private OptionListAdapter adapter;
    
    OpenScannerClickListener(OptionListAdapter adapter) {
    	this.adapter = adapter;
    }

    public final void onClick(View paramView) {
        Intent localIntent = new Intent(this.adapter.activity, CaptureActivity.class);
        this.adapter.activity.startActivityForResult(localIntent, 103);
    }
}
