/*
 * Lets the user drag the web view toolbar vertically, and treats a touch with no drag as a back
 * press. Down records the raw Y and arms scrolling. Each move shifts the toolbar and the menu by
 * the Y delta and sets change. Up goes back only if change is still false.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.InnerWebView;

public final class WebViewDragListener
	implements View.OnTouchListener
{
	private InnerWebView host;

	public WebViewDragListener(InnerWebView paramInnerWebView)
	{
		this.host = paramInnerWebView;
	}

	@Override
	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		switch (paramMotionEvent.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			this.host.webviewtool_y = (int)paramMotionEvent.getRawY();
			this.host.canscroll = true;
			this.host.change = false;
			break;

		case MotionEvent.ACTION_UP:

			if (!this.host.change)
			{
				if (this.host.webView.canGoBack())
				{
					this.host.webView.goBack();
					if ((this.host.historyforward.size() <= 1)	&& (!this.host.webView.canGoForward()))
						this.host.forward.setImageResource(R.drawable.toolbar_frd_d);
					else
						this.host.forward.setImageResource(R.drawable.toolbar_frd);
				}
				else
				{
					this.host.context.finish();
				}
			}

			this.host.canscroll = false;
			break;

		case MotionEvent.ACTION_MOVE:
			int i = (int)paramMotionEvent.getRawY() - this.host.webviewtool_y;
			int j = paramView.getLeft();
			int x1 = this.host.menu.getLeft();
			int k = i + paramView.getTop();
			int m = paramView.getRight();
			int x2 = this.host.menu.getRight();
			int n = i + paramView.getBottom();
			// top and bottom both shift by the same delta, so deltas of 5 pixels or less are
			// ignored; for example a 3 pixel move leaves change false, and release still counts as
			// a back press.
			if ((!this.host.canscroll)
					|| ((Math.abs(k - paramView.getTop()) <= 5) && (Math.abs(n - paramView.getBottom()) <= 5)))
				break;
			// The toolbar is clamped to the screen while keeping its height: a top above 0 pins it
			// to 0, and a bottom past screenHeight pins it to the bottom edge.
			if (k < 0)
			{
				n = 0 + paramView.getHeight();
				k = 0;
			}
			if (n > this.host.screenHeight)
			{
				n = this.host.screenHeight;
				k = n - paramView.getHeight();
			}

			paramView.layout(j, k, m, n);
			this.host.menu.layout(x1, k, x2, n);
			// Resetting the baseline means each move applies only the delta since the previous
			// one.
			this.host.webviewtool_y = (int)paramMotionEvent.getRawY();
			this.host.change = true;
		}
		return false;
	}

}
