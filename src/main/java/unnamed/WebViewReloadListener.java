/*
 * Reload button for InnerWebView: each click reloads the current page of its web view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewReloadListener
	implements View.OnClickListener
{
	private InnerWebView host;

	public WebViewReloadListener(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	public final void onClick(View paramView)
	{
		this.host.webView.reload();
	}
}
