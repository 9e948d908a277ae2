/*
 * A TextView that draws its own border after the text: light grey lines along the top, left and
 * right edges and a white line along the bottom, each 5 px wide.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class ThreeborderTextView extends TextView {
	/**
	 * One Paint is kept and reused on every draw, not created inside onDraw.
	 */
	private Paint paint = new Paint();
	
	public ThreeborderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ThreeborderTextView(Context context) {
		super(context);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int c = Color.parseColor("#cfcfcf"); // 上、左、右
		paint.setColor(c);
		paint.setStrokeWidth(5);
		// Each stroke is centered on its line, and the right and bottom lines sit exactly on the
		// far edges at getWidth() and getHeight().
		canvas.drawLine(0, 0, getWidth(), 0, paint);
		canvas.drawLine(0, 0, 0, getHeight(), paint);
		canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);

		// The bottom edge is drawn last, in white, over the ends of the side lines.
		paint.setColor(Color.WHITE); // 设置画笔颜色
		canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
	}

}
