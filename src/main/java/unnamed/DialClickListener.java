/*
 * Click listener that opens the phone dialer with the telephone number of the MapCardActivity's
 * current map item.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2119934.MapCardActivity;

final class DialClickListener
	implements android.view.View.OnClickListener
{
	private MapCardLoader task;

	DialClickListener(MapCardLoader mapcardloader)
	{
	    task = mapcardloader;
	}

	public final void onClick(View view)
	{
	    // The number is appended to "tel:" as it is; ACTION_DIAL only opens the dialer and does
	    // not place the call.
	    Uri uri = Uri.parse((new StringBuilder()).append("tel:").append(MapCardActivity.getMapItem(task.activity).telephone).toString());
	    Intent intent = new Intent("android.intent.action.DIAL", uri);
	    task.activity.startActivity(intent);
	}
}
