/*
 * Hands a file chosen for a web page upload back to InnerWebView's pending callback when the
 * activity result for request code 1 arrives.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewResultHandler
	implements ActivityResultListener
{
	private InnerWebView host;

	public WebViewResultHandler(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	@TargetApi(7)
	public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
	{
		if (paramInt1 == 1)
		{
			if (this.host.mUploadMessage == null)
				return;
			Uri localUri = null;
			// Any result other than RESULT_OK, or no data, sends null, which still answers the
			// callback; clearing the callback afterwards stops a second delivery.
			if ((paramIntent != null) && (paramInt2 == -1))
				localUri = paramIntent.getData();
			this.host.mUploadMessage.onReceiveValue(localUri);
			this.host.mUploadMessage = null;
		}
	}
}
