package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

	private static int padH = 3;
	private static int padV = 3;
	private int lineHeight;

	public void setPAD_H(int PAD_H) {
		padH = PAD_H;
	}

	public void setPAD_V(int PAD_V) {
		padV = PAD_V;
	}

	public FlowLayout(Context ctx) {
		super(ctx);
	}

	public FlowLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		assert specModeWidth != MeasureSpec.UNSPECIFIED;
		int specWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft();

		int specHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

		final int count = getChildCount();
		int lineHeight = 0;

		int xPos = getPaddingLeft();
		int yPos = getPaddingTop();

		int childHeightMeasureSpec;
		int childWidthMeasureSpec;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.AT_MOST);
		} else {
			childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}

		this.lineHeight = 0;// 行高

		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);

			if (child.getVisibility() != View.GONE) {
				childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(specWidth,
						MeasureSpec.AT_MOST);
				child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
				// 获得它的宽
				int childw = child.getMeasuredWidth();
				this.lineHeight = child.getMeasuredHeight() + padV;
				// 换行
				if (xPos + childw > specWidth) {
					xPos = getPaddingLeft();
					yPos = i != 0 ? yPos + lineHeight : yPos + this.lineHeight;
					lineHeight = 0;
				}
				if (this.lineHeight > lineHeight)
					lineHeight = this.lineHeight;
				xPos += childw + padH;// 横轴坐标变化
			}

		}
		int measuredHeight;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			measuredHeight = yPos + lineHeight;
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST && (yPos + lineHeight) < specHeight) {
			measuredHeight = yPos + lineHeight;
		} else {
			measuredHeight = specHeight;
		}
		setMeasuredDimension(specWidth + getPaddingLeft(), 5 + measuredHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int wlr = r - l;

		int xPos = getPaddingLeft();
		int yPos = getPaddingTop();
		int lineHeight = 0;

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int w = child.getMeasuredWidth();
				int h = child.getMeasuredHeight();

				// 换行
				if (xPos + w > wlr) {
					xPos = getPaddingLeft();
					yPos = i != 0 ? yPos + lineHeight : yPos + this.lineHeight;
					lineHeight = 0;
				}
				if (h + padV > lineHeight)
					lineHeight = h + padV;
				child.layout(xPos, yPos, xPos + w, yPos + h);
				xPos += w + padH;// 横轴坐标变化
			}
		}

	}

}
