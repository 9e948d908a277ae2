package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ModuleStyle;
import unnamed.ThemeColors;

public class FrameTextView extends TextView {

	private ModuleStyle style;
	private int mode;
	private int defaultColor;
	private float radius;

	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrameTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 设置最大化
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public final void bindStyle(ModuleStyle moduleStyle, int m,
			ThemeColors colors) {
		style = moduleStyle;
		mode = m;
		switch (moduleStyle.borderColorType) {
		case 1:
			defaultColor = colors.lightBorder;
			break;
		case 2:
			defaultColor = colors.darkBorder;
			break;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if ((this.style != null)) {
			
			// 绘制背景色
			Paint paint = new Paint();
			Rect rect = canvas.getClipBounds();

			RectF rectf = new RectF(rect);
			if (this.mode != 0) {
				// 绘制四个角圆弧
				switch (this.style.borderRadiusType) {
				case 1:
					this.radius = (float) (rect.height() * 0.125);
					break;
				case 2:
					this.radius = (float) (rect.height() * 0.25);
					break;
				case 0:
					this.radius = (float) (rect.height() * 0.0625);
					break;
				case 3:
					this.radius = (0.0f);
					break;
				}

				if (mode == 1) {
					paint.setColor(style.selectedBgColor);
				} else {
					paint.setColor(style.bgColor);
				}
				canvas.drawRoundRect(rectf, this.radius, this.radius, paint);
			}

			// 绘制边框线
			if (style.borderType != 2) {
				paint.setStyle(Paint.Style.STROKE);
				switch (this.mode) {
				case 0:
					paint.setColor(defaultColor);
					break;
				case 1:
					paint.setColor(style.selectedBorderColor);
					break;
				case 2:
					paint.setColor(style.borderColor);
					break;
				}

				if (this.style.borderType == 3) {
					rectf.left += 1;
					rectf.top += 1;
					rectf.bottom -= 1;
					rectf.right -= 1;
					paint.setStrokeWidth(2.0f);
				} else if (this.style.borderType == 1) {
					rectf.left += 2;
					rectf.top += 2;
					rectf.bottom -= 2;
					rectf.right -= 2;
					paint.setStrokeWidth(4.0f);
				}
				canvas.drawRoundRect(rectf, this.radius, this.radius, paint);
			}
		}

		super.onDraw(canvas);
	}
}
