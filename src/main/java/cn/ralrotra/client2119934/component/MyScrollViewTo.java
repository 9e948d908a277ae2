/*
 * A ScrollView with elastic overscroll: while it rests at its top or bottom, drags shift the first
 * child's own scroll position by 40% of the finger movement, and on release a ScrollHandler
 * message starts moving the child back. The offset, step and returning fields are shared with that
 * handler through the static accessors. Child touch interception is off unless interceptEnabled is
 * set.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollHandler;

public class MyScrollViewTo extends ScrollView {
	
    //当前偏移量
	private int offset = 0;
	
	/**
	 * Set when a release leaves the child displaced, and cleared by the next elastic drag move.
	 */
	private boolean returning = false;
	private Handler handler;
	private View contentView;
	private int step = 0;
	private float lastY;
	
	public int currentOffset = 0; // 当前偏移量 
	public boolean interceptEnabled = false;  //不启用拦截
	
	public static int getOffset(MyScrollViewTo pClass){
		return pClass.offset;
	}
	
	/**
	 * decreaseOffset subtracts the step and returns the new offset; resetOffset sets it to zero
	 * and ignores its argument.
	 */
	public static int decreaseOffset(MyScrollViewTo pClass,int step){
		return pClass.offset = (pClass.offset - step);
	}
	
	public static int resetOffset(MyScrollViewTo pClass,int paramOffset){
		return pClass.offset = 0;
	}
	
	public static boolean isReturning(MyScrollViewTo pClass){
		return pClass.returning;
	}
	
	public static int getStep(MyScrollViewTo pClass){
		return pClass.step;
	}
	
	public static View getContentView(MyScrollViewTo pClass){
		return pClass.contentView;
	}

	public MyScrollViewTo(Context context) {
		super(context);
		handler = new ScrollHandler(this);
	}

	public MyScrollViewTo(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		handler = new ScrollHandler(this);
	}

	public MyScrollViewTo(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		handler = new ScrollHandler(this);
	}
	
	@Override
	public boolean canScrollVertically(int direction) {
		// Reports itself as scrollable in both directions whatever its content holds.
		return true;
	}

	@Override
	protected void onFinishInflate() {
		// Only the first child is treated as content; with no child, onTouchEvent acts as a plain
		// ScrollView.
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		
		switch(event.getAction()){
			// lastY is recorded here because, with interception off, a down event can go to a
			// child and never reach onTouchEvent.
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				break;
		}
		
		// While disabled, touches pass on to the children; while enabled, normal ScrollView
		// interception decides.
		return !interceptEnabled ? false : super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if (contentView == null) {
			return super.onTouchEvent(event);
		}
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP: {
			if (contentView.getScrollY() != 0) { // 手指释放（位置已移动）
				returning = true;
				offset = contentView.getScrollY();
				// The step is a tenth of the displacement, so an offset of 150 gives a step of 15,
				// and integer division gives 0 for offsets from 1 to 9.
				step = offset / 10;
				handler.sendEmptyMessage(0);
				
				currentOffset = 0;
			}
		}
			break;
		case MotionEvent.ACTION_MOVE: {
		
			float nowY = event.getY();
			// Positive when the finger moves up, which scrolls the content up.
			int moveY = (int) (lastY - nowY); // 上次Y值 - 当前Y值
			lastY = nowY; // 当前Y值

			// endY is this view's largest scroll value; the child is shifted only when the view
			// sits at 0 or exactly endY.
			int endY = contentView.getMeasuredHeight() - getHeight();

			int scrollvalue = getScrollY();
				
			//判断当前容器是否处在顶部或者底部
			boolean canScroll = (scrollvalue == 0 || scrollvalue == endY);
			
			if (canScroll) {
				int now = contentView.getScrollY();
				
				// The child moves only while its scroll stays within ±180 px, which limits the
				// stretch; for example, a 50 px drag moves it 20 px.
				if(now < 180 && now > -180){
					contentView.scrollBy(0, (int)(moveY * 0.4f));
					
					currentOffset = contentView.getScrollY();
					
					returning = false;
				}
			}
		}
			break;
		}
		// The event still goes to ScrollView after the elastic handling.
		return super.onTouchEvent(event);
	}
   
}
