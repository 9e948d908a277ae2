/*
 * A LinearLayout, inflated from the roller layout, that holds a current panel and a next panel;
 * setAnimation slides them so the next one takes the current one's place over two seconds. Once a
 * ModuleStyle is set, onDraw strokes a 2dp border in the style's border color around the clip
 * area. Each constructor calls setWillNotDraw(false), which is what lets a layout like this run
 * its onDraw at all.
 */
package cn.ralrotra.client2119934.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.R;
import unnamed.AppUtils;
import unnamed.ModuleStyle;

@SuppressLint({ "DrawAllocation", "NewApi" })
public class MyRoller extends LinearLayout {
	
	private ModuleStyle item;
	private int color;
	private Context context;
	
	public RelativeLayout topLayout;
	public RelativeLayout bottomLayout;

	public MyRoller(Context context) {
		super(context);
		this.context = context;
		setWillNotDraw(false);
		LayoutInflater.from(context).inflate(R.layout.roller, this);
		topLayout = (RelativeLayout) findViewById(R.id.cur_word);
		bottomLayout = (RelativeLayout) findViewById(R.id.next_word);
	}
	
	public MyRoller(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setWillNotDraw(false);
		LayoutInflater.from(context).inflate(R.layout.roller, this);
		topLayout = (RelativeLayout) findViewById(R.id.cur_word);
		bottomLayout = (RelativeLayout) findViewById(R.id.next_word);
	}
	
	public MyRoller(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setWillNotDraw(false);
		LayoutInflater.from(context).inflate(R.layout.roller, this);
		topLayout = (RelativeLayout) findViewById(R.id.cur_word);
		bottomLayout = (RelativeLayout) findViewById(R.id.next_word);
	}
	
	// Type 1 and every unknown type roll vertically: the top panel moves up by its own height and
	// fades while the bottom panel rises from one height below into place. Type 2 does the same
	// sideways, with the top moving left and the bottom entering from the right.
	public void setAnimation(int type){
		switch(type){
			case 1: topLayout.startAnimation (createAnimation(0,0,0,-1,true));
					bottomLayout.startAnimation(createAnimation(0,0,1,0,false));
					break;
			case 2: topLayout.startAnimation (createAnimation(0,-1,0,0,true));
					bottomLayout.startAnimation(createAnimation(1,0,0,0,false));
					break;
			default: topLayout.startAnimation (createAnimation(0,0,0,-1,true));
					 bottomLayout.startAnimation(createAnimation(0,0,1,0,false));
					 break;
		}
	}
	
	// Offsets are fractions of each view's own size; for example, y1 = 1 starts the view one full
	// height below its place. The set shares one interpolator, lasts 2000 ms and keeps its end
	// state through fillAfter, so the faded top panel stays invisible after the run; only the
	// outgoing panel gets the 1-to-0 alpha fade.
	private static AnimationSet createAnimation(float x1 , float x2, float y1,float y2, boolean isTransparent){
		AnimationSet set= new AnimationSet(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
		TranslateAnimation mytranslateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, x1, Animation.RELATIVE_TO_SELF, x2,
				Animation.RELATIVE_TO_SELF, y1, Animation.RELATIVE_TO_SELF, y2
		);
		set.setDuration(2000);
		set.setFillAfter(true);
		set.addAnimation(mytranslateAnimation);
		if(isTransparent) {
			set.addAnimation(alphaAnimation);
		}
		return set;
	}
	
	public final void setItem(ModuleStyle pModule){
		item = pModule;
		
		// The int color is copied here, so later changes to the module's borderColor appear only
		// after setItem is called again.
		color = item.borderColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		if(null != item){
			Paint paint = new Paint();
			// Drawing over the clip bounds makes the border follow whatever area is being redrawn.
			Rect block = canvas.getClipBounds();
			
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(AppUtils.dpToPx(context, 2.0F));
			paint.setColor(color);
			
			canvas.drawRect(block, paint);
		}
		
		// The border is painted before super.onDraw, and child panels are drawn after onDraw, so
		// they can cover it.
		super.onDraw(canvas);
	}
	
}
