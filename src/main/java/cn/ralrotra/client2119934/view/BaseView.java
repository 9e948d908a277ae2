/*
 * Horizontal paging container that lays its children side by side, opens on the second child and
 * lets the user drag the content sideways. onInterceptTouchEvent claims a gesture once horizontal
 * travel passes the touch slop, or when a settle animation is still running at touch down.
 * onTouchEvent then scrolls within bounds taken from the first two children. On release it either
 * fires finishActivityListener or animates back to the current screen through the Scroller, which
 * computeScroll advances frame by frame. lastX and touchState are shared by both touch handlers.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.ActionCallback;

public class BaseView extends ViewGroup
{
    private Scroller                scroller;
    private int                     currentScreen;
    /**
     * Starting screen index; the touch code reads getChildAt(1), so at least two children are
     * needed.
     */
    private int                     defaultScreen                 = 1;
    /**
     * 0 means idle; nonzero means this view has claimed the gesture. It is set in
     * onInterceptTouchEvent and cleared on up or cancel.
     */
    private int                     touchState                    = 0;
    /**
     * Replaced on every move, so each move's deltaX is the distance since the previous event, not
     * since touch down.
     */
    private float                   lastX;
    private int                     touchSlop;
    private Context                 context;
    private ActionCallback    finishActivityListener;
    private ActionCallback    isLastScreenListener;
    
    public BaseView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }
    
    public BaseView(Context context, AttributeSet attrs)
    {
        // 这里的this，指向上面的构造函数
        this(context, attrs, 0);
        this.context = context;
        init();
    }
    
    private void init()
    {
        this.scroller = new Scroller(this.context);
        this.currentScreen = defaultScreen;
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // 对所有子视图进行布局
        if (changed)
        {
            // Each visible child is placed right after the previous one, and GONE children take no
            // space. For example, two 480 px children land at 0 and 480.
            int childLeft = 0;
            final int childCount = getChildCount();
            
            for (int i = 0; i < childCount; i++)
            {
                final View childView = getChildAt(i);
                if (childView.getVisibility() != View.GONE)
                {
                    final int childWidth = childView.getMeasuredWidth();
                    childView.layout(childLeft, 0, childLeft + childWidth, childView.getMeasuredHeight());
                    childLeft += childWidth;
                }
            }
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Every child is measured with the parent's own specs, so each child is exactly one screen
        // in size.
        if (widthMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }
        
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY)
        {
            throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
        }
        
        final int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Keeps the current screen aligned after a size change; for screen 1 at 480 px width,
        // scrollX becomes 480.
        scrollTo(currentScreen * width, 0);
    }
    
    @Override
    public void computeScroll()
    {
        // Returns true while the animation started in ACTION_UP is still running, so redraws
        // continue until it ends.
        if (scroller.computeScrollOffset())
        {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        float x = event.getX();
        
        switch (action)
        {
        case MotionEvent.ACTION_DOWN:
        {
            // Stopping a running settle animation lets the finger grab the content where it
            // currently is.
            if (!scroller.isFinished())
            {
                scroller.abortAnimation();
            }
            lastX = x;
            break;
        }
        case MotionEvent.ACTION_MOVE:
        {
            // Positive when the finger moves left, matching scrollBy's sign convention.
            int deltaX = (int)(lastX - x);
            lastX = x;
            
            if (deltaX < 0)
            { // 向右滑动
                // Example: child 0 is 480 wide with a layout width of 400, scrollX is 480 and
                // deltaX is -10. Then 480 - 480 + 10 = 10 <= 400, so the view scrolls. Rightward
                // drag stops once about 400 px of child 0 is revealed.
                if (getChildAt(0).getWidth() - getScrollX() - deltaX <= getChildAt(0).getLayoutParams().width)
                {
                    scrollBy(deltaX, 0);
                }
            }
            else if (deltaX > 0)
            { // 向左滑动
                // With child 1 at 480 px, scrollX can never reach 480 through dragging, so a left
                // drag from screen 1 is blocked.
                if ((getScrollX() + deltaX) < getChildAt(1).getWidth())
                {
                    scrollBy(deltaX, 0);
                }
            }
            break;
        }
        case MotionEvent.ACTION_UP:
        {
            // Dismiss threshold: with child 1 at 480 and child 0's layout width at 400, releasing
            // at scrollX <= 80 calls finishActivityListener instead of snapping back.
            if (getScrollX() <= (getChildAt(1).getWidth() - getChildAt(0).getLayoutParams().width))
            {
                if (finishActivityListener != null)
                {
                    finishActivityListener.onClose();
                }
                
            }
            else
            {
                int whichScreen = currentScreen;
                
                // whichScreen starts as currentScreen and is only clamped into the child range, so
                // release snaps back to the same screen.
                whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
                int delta = 0;
                boolean letsMove = false;
                switch (whichScreen)
                {
                case 0:
                    // For screen 0, the resting position is child width minus child 0's layout
                    // width (480 - 400 = 80 in the example).
                    delta = getChildAt(currentScreen).getWidth() - getChildAt(0).getLayoutParams().width - getScrollX();
                    letsMove = getScrollX() != (getChildAt(currentScreen).getWidth() - getChildAt(0).getLayoutParams().width);
                    break;
                case 1:
                    // Example: width 480, scrollX 300, so delta is 180 and the animation carries
                    // scrollX back to 480.
                    delta = getWidth() * whichScreen - getScrollX();// 向左滚动为负值
                    letsMove = getScrollX() != (getWidth() * whichScreen);
                    break;
                }
                if (letsMove)
                {
                    scroller.startScroll(getScrollX(), 0, delta, 0);
                    currentScreen = whichScreen;
                    invalidate();
                    
                    // Fires only when a snap animation actually starts on the final child.
                    if ((whichScreen == (getChildCount() - 1)) && (isLastScreenListener != null))
                    {
                        isLastScreenListener.onClose();
                    }
                }
            }
            touchState = 0;
            break;
        }
        case MotionEvent.ACTION_CANCEL:
        {
            touchState = 0;
            break;
        }
        }
        
        return true;
    }
    
    /**
     * 设置监听器
     * 
     * @param finishActivityListener
     */
    public void setFinishActivityListener(ActionCallback finishActivityListener)
    {
        this.finishActivityListener = finishActivityListener;
    }
    
    /**
     * 设置到达最后一屏时的监听器
     * 
     * @param screenListener
     */
    public void setIsLastScreenListener(ActionCallback screenListener)
    {
        this.isLastScreenListener = screenListener;
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        final int action = ev.getAction();
        // Once the gesture is claimed, further moves are taken without re-checking the slop.
        if ((action == MotionEvent.ACTION_MOVE) && (touchState != 0))
        {
            return true;
        }
        final float x = ev.getX();
        switch (action)
        {
        case MotionEvent.ACTION_DOWN:
        {
            lastX = x;
            // A touch landing during an animation is claimed at once, so children do not receive
            // it.
            touchState = scroller.isFinished() ? 0 : 1;
            break;
        }
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        {
            touchState = 0;
            break;
        }
        case MotionEvent.ACTION_MOVE:
        {
            int xDiff = (int)Math.abs(lastX - x);
            // Vertical motion is ignored; only horizontal distance from touch down is compared
            // against the slop.
            if (xDiff > touchSlop)
            {
                touchState = 1;
            }
            break;
        }
        }
        // Returning true diverts the rest of the gesture to onTouchEvent.
        return touchState != 0;
    }
    
}
