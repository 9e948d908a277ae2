/*
 * Refresh callback that has the host activity show the list page under the web view's OrgTitle,
 * with null as the second argument.
 */
package unnamed;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewOpenListener
	implements RefreshCallback
{
	private InnerWebView host;

	public WebViewOpenListener(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	public final void onRefresh()
	{
		this.host.context.showListPage(this.host.OrgTitle, null);
	}
}
