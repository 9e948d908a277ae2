/*
 * An ImageView that, while its flag is set, applies the table background drawable on each draw
 * pass before the normal image painting runs. The flag is set by the two-argument constructor or
 * by setBmp; the XML constructors leave it false.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.ralrotra.client2119934.R;

public class MyGridImageView extends ImageView{
	
	private boolean hasBitmap;

	public MyGridImageView(Context context,boolean pHasBitmap) {
		super(context);
		this.hasBitmap =pHasBitmap;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}

	public MyGridImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Only raises the flag; the bitmap argument is neither stored nor shown.
	 */
	public void setBmp(Bitmap pBitmap){
		this.hasBitmap =true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		if(this.hasBitmap){
			this.setBackgroundResource(R.drawable.table_background);
		}
		
		super.onDraw(canvas);
	}
	
};
