package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a row of page indicator dots over a translucent strip.
 */
public class PointPageView extends View {

	private Paint paint;
	private int pageCount;
	private int pageIndex;
	private int pointCount;
	
	private int selectedColor;
	private int pointRadius;
	private int selectedRadius;
	private int spacing;
	private int pagesPerPoint;
	private int selectedPoint;

	private void initDefaults() {
		selectedRadius = pointRadius;
		spacing = pointRadius * 4 - pointRadius;
		pagesPerPoint = 1;

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
	}

	public PointPageView(Context context) {
		super(context, null);

		initDefaults();
	}

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initDefaults();
	}

	public void setPointPage(int selectColor,int normalRadius,int selectRadius,int left,int pagePoint){
		this.selectedColor =selectColor;
		this.pointRadius =normalRadius;
		this.selectedRadius =selectRadius;
		this.spacing =left;
		this.pagesPerPoint =pagePoint;
	}
	
	/**
	 * Sets the number of pages represented by the view; one dot is drawn
	 * for every pagesPerPoint pages.
	 * 
	 * @param pageCount
	 *            the number of pages represented by the view.
	 */
	public void setPageSize(int pageCount) {
		this.pageCount = Math.max(pageCount, 0);

		pointCount = (int) Math.ceil((double) this.pageCount / pagesPerPoint);
		
		this.postInvalidate();
	}

	/**
	 * Sets current page to highlighted
	 * 
	 * @param pageIndex
	 *            the page to highlight
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = Math.min(Math.max(pageIndex, 0), pageCount - 1);

		selectedPoint = (int) Math.floor((double) this.pageIndex / pagesPerPoint);

		this.postInvalidate();
	}

	/** {@inheritDoc} */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();

		int yPos = height - pointRadius * 2 - spacing;
		int xPos = (width - (pageCount * ((pointRadius * 2) + spacing))) / 2;
		
		paint.setARGB(128, 0, 0, 0);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, yPos - 15, width,  yPos + pointRadius * 2 + 15, paint);
		
		int radius;
		paint.setColor(selectedColor);
		for (int i = 0; i < pointCount; i++) {
			if (i == selectedPoint) {
				paint.setAlpha(255);
				radius = selectedRadius;
			} else {
				paint.setAlpha(128);
				radius = pointRadius;
			}
			canvas.drawCircle(xPos, yPos, radius, paint);

			xPos += radius + radius + spacing;
		}
	}
}
