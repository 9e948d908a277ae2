package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ModuleStyle;
import unnamed.ThemeColors;

public class FrameImageView extends ImageView {

	private ModuleStyle frameStyle;
	private int frameColor;

	public FrameImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FrameImageView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public final void setFrame(ModuleStyle moduleStyle, ThemeColors colors, boolean isLightTheme) {
		this.frameStyle = moduleStyle;
		if (isLightTheme) {
			switch (moduleStyle.borderColorType) {
			case 1:
				this.frameColor = 0xffdadada;
				break;
			case 2:
				this.frameColor = 0xff2e2e2e;
				break;
			}
		} else {
			switch (moduleStyle.borderColorType) {
			case 1:
				this.frameColor = colors.lightBorder;
				break;
			case 2:
				this.frameColor = colors.darkBorder;
				break;
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if ((this.frameStyle != null) && (this.frameStyle.borderType != 2)) {
			Paint paint = new Paint();
			Rect rect = new Rect();
			canvas.getClipBounds(rect);
			rect.top += getPaddingTop();
			rect.left += getPaddingLeft();
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(this.frameColor);
			if (this.frameStyle.borderType == 3) {
				rect.bottom -= (getPaddingBottom() + 1);
				rect.right -= (getPaddingRight() + 1);
				paint.setStrokeWidth(2.0F);
			} else if (this.frameStyle.borderType == 1) {
				rect.bottom -= (getPaddingBottom() + 2);
				rect.right -= (getPaddingRight() + 2);
				paint.setStrokeWidth(4.0F);
			}
			canvas.drawRect(rect, paint);
		}
	}
}
