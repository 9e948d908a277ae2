/*
 * Forward button for InnerWebView: moves the web view forward when it has forward history,
 * otherwise does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewForwardListener
	implements View.OnClickListener
{
	private InnerWebView host;

	public WebViewForwardListener(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	public final void onClick(View paramView)
	{
		if (this.host.webView.canGoForward())
			this.host.webView.goForward();
	}
}
