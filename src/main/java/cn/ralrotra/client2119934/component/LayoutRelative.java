package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.ActionCallback;
import unnamed.RelativeSwipeListener;
import unnamed.TouchListener;

public class LayoutRelative extends RelativeLayout {
	private ActionCallback scrollListener;
	private GestureDetector gestureDetector;
	private boolean scrolled;
	private boolean gestureHandled;
	private TouchListener touchInterceptor;
	public boolean touchable;
	public boolean baseTouch;

	public LayoutRelative(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		this.gestureDetector = new GestureDetector(new RelativeSwipeListener(this));
		this.scrolled = false;
		this.gestureHandled = false;
		this.touchable = true;
		this.baseTouch = false;
	}

	public void setBasetouch(boolean touch) {
		this.baseTouch = touch;
	}

	public void setTouchable(boolean touch) {
		this.touchable = touch;
	}

	public LayoutRelative(Context paramContext) {
		this(paramContext, null);
	}

	public LayoutRelative(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public void setOnScrollListener(ActionCallback paramActionCallback) {
		this.scrollListener = paramActionCallback;
	}
	
	public void setOndispatchTouchEvent(TouchListener listener) {
		this.touchInterceptor = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
		if (touchInterceptor != null)
			touchInterceptor.onTouch(paramMotionEvent);
		if (this.touchable && this.baseTouch) {
			this.gestureHandled = this.gestureDetector
					.onTouchEvent(paramMotionEvent);
			if (1 == paramMotionEvent.getAction() && !this.scrolled
					&& this.scrollListener != null) {
				this.scrollListener.onClose();
			}
		}

		boolean bool = super.dispatchTouchEvent(paramMotionEvent);
		return bool;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
		if (this.touchable && this.baseTouch) {
			super.onInterceptTouchEvent(paramMotionEvent);
			return this.gestureHandled;
		} else {
			return super.onInterceptTouchEvent(paramMotionEvent);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		if (this.touchable && this.baseTouch) {
			this.scrolled = false;
		}
		return super.onTouchEvent(paramMotionEvent);
	}

	public static boolean setScrolled(LayoutRelative paramScrollView,
			boolean paramBoolean) {
		paramScrollView.scrolled = true;
		return true;
	}

	public static boolean isScrolled(LayoutRelative paramScrollView) {
		return paramScrollView.scrolled;
	}

	public static ActionCallback getScrollListener(LayoutRelative paramScrollView) {
		return paramScrollView.scrollListener;
	}
}
