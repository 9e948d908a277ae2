/*
 * Back button for InnerWebView: goes back in the web view when it can, otherwise finishes the host
 * activity. After going back, the forward icon shows as disabled when the forward history holds at
 * most one entry and the web view cannot go forward.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewBackListener
	implements View.OnClickListener
{
	private InnerWebView host;

	public WebViewBackListener(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	public final void onClick(View paramView)
	{
		if (this.host.webView.canGoBack())
		{
			this.host.webView.goBack();
			if ((this.host.historyforward.size() <= 1) && (!this.host.webView.canGoForward()))
				this.host.forward.setImageResource(R.drawable.toolbar_frd_d);
			else
				this.host.forward.setImageResource(R.drawable.toolbar_frd);
		}
		else
		{
			this.host.context.finish();
		}
	}
}
