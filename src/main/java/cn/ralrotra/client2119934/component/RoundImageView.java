package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.ralrotra.client2119934.R;

/**
 * 圆形图片，可带内外两圈边框
 */
public class RoundImageView extends ImageView
{
	private int borderThickness;
	private int insideColor;
	private int outsideColor;

	public RoundImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
		borderThickness = a.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
		insideColor = a.getColor(R.styleable.roundedimageview_border_inside_color, 0);
		outsideColor = a.getColor(R.styleable.roundedimageview_border_outside_color, 0);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Drawable drawable = getDrawable();
		int outer = Math.min(getWidth(), getHeight()) / 2;
		int inner = outer - (insideColor != 0 ? borderThickness : 0) - (outsideColor != 0 ? borderThickness : 0);
		if (drawable == null || inner <= 0)
		{
			return;
		}
		Bitmap bitmap = Bitmap.createBitmap(inner * 2, inner * 2, Bitmap.Config.ARGB_8888);
		Rect bounds = drawable.copyBounds();
		drawable.setBounds(0, 0, inner * 2, inner * 2);
		drawable.draw(new Canvas(bitmap));
		drawable.setBounds(bounds);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		int cx = getWidth() / 2;
		int cy = getHeight() / 2;
		paint.setColor(outsideColor);
		canvas.drawCircle(cx, cy, outer, paint);
		paint.setColor(insideColor);
		canvas.drawCircle(cx, cy, outer - (outsideColor != 0 ? borderThickness : 0), paint);
		paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		canvas.translate(cx - inner, cy - inner);
		canvas.drawCircle(inner, inner, inner, paint);
	}
}
