/*
 * Adds a pull-down gesture to a scroll view: once it is scrolled to the top, dragging down pads
 * the top of a header container by the drag distance divided by divisor. onTouchEvent moves an
 * integer state between values, and updateHeader sets the progress bar, arrow, label and padding
 * to match. Releasing past the threshold calls the callback. onMeasure saves the scroll offset and
 * onLayout restores it, so a relayout keeps the position.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.ActionCallback;

public class MyScrollView extends ScrollView {
	
	private LinearLayout container;
	private ProgressBar progressBar;
	private ImageView arrow;
	private TextView text;
	
	/**
	 * Written in onMeasure and read back in onLayout during the same layout pass.
	 */
	private float savedScrollX = 0;
	private float savedScrollY = 0;

	
	private boolean pullEnabled;
	private boolean touching;
	private boolean needRefresh;
	private boolean moved;
	
	private int downY;
	/**
	 * Starts at 3 with no padding; dragging moves it to 1, then 0 past the threshold, and
	 * releasing at 0 gives 2.
	 */
	private int state = 3;
	/**
	 * The drag is divided in integer math: with 3, a 2-pixel drag gives 0 padding and a 3-pixel
	 * drag gives 1.
	 */
	private int divisor = 3;
	
	private ActionCallback pullListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Setting a listener is what turns on the pull handling in onTouchEvent.
	 */
	public void setOnPullListener(ActionCallback callback){
		this.pullListener = callback;
		this.pullEnabled = true;
		
		container.addView(text);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int scrollX = (int) savedScrollX;
		int scrollY = (int) savedScrollY;
		super.onLayout(changed, l, t, r, b);
		
		this.scrollTo(scrollX, scrollY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		savedScrollX = this.getScrollX();
		savedScrollY = this.getScrollY();
		
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	 
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (pullEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Tracking starts only at the top, and downY anchors every later drag distance.
				if (!touching && this.getScrollY() == 0) {
					downY = (int) event.getY();
					touching = true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int y = (int) event.getY();
				// A drag that reaches the top partway through a gesture starts tracking here.
				if (!touching && this.getScrollY() == 0) {
					downY = y;
					touching = true;
				}
				if (touching && state != 2) {
					if (state == 3) {
						if (y - downY > 0) {
							state = 1;
							updateHeader();
						}
					} else if (state == 1) {
						moved = true;
						container.setPadding(0, 0 + (y - downY) / divisor, 0, 0);
						
						// Example: with downY 100, y 103 and divisor 3, the result is 1, so the
						// state becomes 0.
						if ((y - downY) / divisor > 0) {
							needRefresh = true;
							state = 0;
							updateHeader();
						} else if (y - downY <= 0) {
							state = 3;
						}
					} else if (state == 0) {
						moved = true;
						container.setPadding(0, 0 + (y - downY) / divisor, 0, 0);
						
						if ((y - downY) / divisor < 0 && y - downY > 0) {
							state = 1;
							updateHeader();
						} else if (y - downY <= 0) {
							state = 3;
						}
					}
					
					// Consuming the move keeps the ScrollView from scrolling while the header is
					// padded.
					if (moved) {
						moved = false;
						return true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (state != 2) {
					if (state == 1) {
						state = 3;
						updateHeader();
					} else if (state == 0) {
						// The progress bar shows and the padding clears before onClose runs.
						state = 2;
						updateHeader();
						
						if(null != pullListener){
							pullListener.onClose();
						}
					}
				}
				// Cleared on every release, so the next gesture starts fresh.
				touching = false;
				needRefresh = false;
				break;

			default:
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	private void updateHeader() {
		switch (state) {
		case 0:
			progressBar.setVisibility(View.GONE);
			arrow.setVisibility(View.VISIBLE);

			arrow.clearAnimation();
			arrow.startAnimation(null);
			text.setText("松开刷新");
			break;
		case 1:
			progressBar.setVisibility(View.GONE);
			arrow.setVisibility(View.VISIBLE);
			
			arrow.clearAnimation();
			text.setText("下拉刷新");
			
			if (needRefresh) {
				needRefresh = false;
				arrow.startAnimation(null);
			}
			break;
		case 2:
			container.setPadding(0, 0, 0, 0);
			
			progressBar.setVisibility(View.VISIBLE);
			
			arrow.clearAnimation();
			arrow.setVisibility(View.GONE);
			
			text.setText("正在刷新...");
			break;

		case 3:
			container.setPadding(0, 0, 0, 0);
			
			break;
		}
	}
}
