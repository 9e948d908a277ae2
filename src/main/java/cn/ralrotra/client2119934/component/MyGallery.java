/*
 * Makes a Gallery move one item per fling instead of scrolling freely. A fling is turned into a
 * simulated left or right D-pad key press, which selects the neighbouring item. Touch interception
 * passes down and up events to the gallery's own touch handling and claims move events, so child
 * views never receive a drag.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery that moves a single item per fling by emulating key presses.
 */
public class MyGallery extends Gallery {
	public MyGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyGallery(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Emulate keypress to select the next item.
	 */
	 public final void selectNext() {
		// Calls onKeyDown directly with a null event, relying on the gallery's right-key handling
		// to advance the selection by one.
		int keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
		this.onKeyDown(keyCode, null);
	 }

	 /**
	 * Emulate keypress to select the previous item.
	 */
	 public final void selectPrevious() {
		 int keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
		this.onKeyDown(keyCode, null);
	 }
	 
		
	private void init(Context context) {
		Resources resources = context.getResources();
		float density = resources.getDisplayMetrics().density;
		setUnselectedAlpha((float) 100);
	}
	 
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Down and up events are handed to the gallery's own onTouchEvent so it still tracks taps
		// and gesture starts. Cancel and down/up then return false, leaving children to receive
		// those events.
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				float x = ev.getX();
				float y = ev.getY();
				super.onTouchEvent(ev);
				break;
			case MotionEvent.ACTION_UP:
				super.onTouchEvent(ev);
				break;
			// Returning true on the first move steals the rest of the gesture from the child, so
			// the gallery's fling detection handles the drag.
			case MotionEvent.ACTION_MOVE:
				//拦截触摸事件
				return true;
			case MotionEvent.ACTION_CANCEL:
				break;
		}	
		return false;
	}

	@Override
	public boolean onFling (MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
	    // A finger moving right (end x greater than start x) goes to the previous item. Equal x
	    // counts as a move left and goes to the next item.
	    boolean isGoLeft = event2.getX() > event1.getX() ? true : false;
	    
	    if (isGoLeft == true) {
	    	selectPrevious();
	    }
	    else {
	    	selectNext();
	    }
	    
	    // Velocity is ignored and true is returned, so the gallery's own fling scrolling never
	    // runs and each fling moves exactly one step.
	    return true;    
	}    
	 
}
