/*
 * Renders a selectable text label whose background and text color follow a checked flag and the
 * enabled state. The styling is applied in onDraw, so a change to the flag or to enabled state
 * shows on the next draw.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;

public class MyBorderTextView extends TextView{
	
	private Context context;
	private Paint paint = new  Paint();
	private boolean checked=false;
	
	public final boolean isChecked() {
		return checked;
	}
	/**
	 * Only stores the flag and does not request a redraw. The new style appears when the view next
	 * draws.
	 */
	public void setChecked(boolean selected) {
		this.checked = selected;
	}
	public void setSkuItemID(int skuItemID) {
	}
	public void setSkuCataID(int skuCataID) {
	}
	
	public MyBorderTextView(Context context, AttributeSet attrs){
		super(context,attrs);
		this.context=context;
	}

	public MyBorderTextView(Context context) {
		super(context);
		this.context=context;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setStyle(Paint.Style.FILL);
		// Checked gives the dark background with white text. Unchecked gives the light background
		// with the link color.
		if(checked==true){
			setBackgroundResource(R.color.border_roundcorner_dark_20px);
			this.setTextColor(Color.WHITE);
		}else{
			setBackgroundResource(R.color.border_roundcorner_20px);
			this.setTextColor(this.getResources().getColor(R.color.mall_nav_font_link));
		}
		// Runs after the checked branch, so a disabled view keeps its checked or unchecked
		// background but gets translucent text. The color string's leading "#ff" alpha becomes
		// "#7f", for example "#ff336699" to "#7f336699". A string without "#ff" keeps its color.
		if(isEnabled()==false){
			//不可用时字体颜色改为半透明
			this.setTextColor(Color.parseColor(context.getString(R.color.mall_nav_font_link).replace("#ff", "#7f")));
		}
	}


}
