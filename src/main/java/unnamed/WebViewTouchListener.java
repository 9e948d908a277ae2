/*
 * Touch listener on the web view that shows the menu and back controls, requests focus on release
 * and decides whether the surrounding touch layout may take the gesture. When uiControl is not 1,
 * every touch hides the toolbar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewTouchListener
	implements View.OnTouchListener
{
	private ActionItem item;
	private InnerWebView webView;

	public WebViewTouchListener(InnerWebView paramInnerWebView, ActionItem paramActionItem)
	{
		this.webView = paramInnerWebView;
		this.item = paramActionItem;
	}
	
	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		if (this.item.uiControl != 1)
		{
			this.webView.toolbar.setVisibility(View.GONE);
			this.webView.menu.setVisibility(View.VISIBLE);
			this.webView.goback.setVisibility(View.VISIBLE);
		}
		// 自动获取焦点
		switch (paramMotionEvent.getAction())
		{
		case 1:
			if (!paramView.hasFocus())
				paramView.requestFocus();
			if ((!paramView.hasFocus()))
				paramView.requestFocus();
			break;
		case 0:
			webView.x1 = paramMotionEvent.getX();
			break;		
		case 2:
			webView.x2 = paramMotionEvent.getX();
			// The outer layout may take the touch only when the page is scrolled fully left and
			// the finger moves right; for example x1 100 and x2 140 give -40. Returning false lets
			// the web view handle the touch as well.
			if ((paramView.getScrollX() == 0) && (webView.x1 - webView.x2 < 0))
			{
				webView.context.touchLayout.setTouchable(true);
			}
			else
			{
				webView.context.touchLayout.setTouchable(false);
			}
			break;
		}
		return false;
	}

}
