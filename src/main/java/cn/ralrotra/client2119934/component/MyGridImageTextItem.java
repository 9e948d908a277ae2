/*
 * Builds a vertical, focusable grid cell that stacks a square image above a fixed two-line name
 * label and a comment label. The image is a MyGridImageView created with its bitmap flag on, so it
 * paints the table background on each draw. Focus and touch handling go to listener objects that
 * are handed the cell itself rather than one of its children.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import unnamed.GridFocusListener;
import unnamed.GridTouchListener;

public class MyGridImageTextItem extends LinearLayout {
	
	public TextView textView;  //显示名称
	public TextView commentView; //显示评论
	public ImageView imageView; //显示图片
	
	/**
	 * The width argument makes the image a width-by-width square centered in the cell; isTile is
	 * not read here.
	 */
	public MyGridImageTextItem(Context context, int width, boolean isTile) {
		super(context);
		
        setPadding(5,5,5,5);
		setGravity(Gravity.TOP | Gravity.CENTER);
		setEnabled(true);
		setClickable(true);
		setFocusable(true);
		setOrientation(LinearLayout.VERTICAL);
		
		// The cell starts on the default table focus color; any later change of background is left
		// to the listeners attached at the end.
		setBackgroundColor(this.getResources().getColor(R.color.tablefocusdefcolor));
		
		this.imageView =new MyGridImageView(context,true);
		this.textView =new TextView(context);
		this.commentView =new TextView(context);
				
		textView.setTextColor(getResources().getColor(R.color.black));
		// setLines(2) keeps the name two lines tall even when the text is short, so cells line up;
		// the comment view is only capped at two lines and can be shorter.
		textView.setLines(2);
		textView.setMaxLines(2);
		textView.setPadding(0, 0, 0, 0);
		textView.setTag("mText");
		textView.setTextSize(12);
		
		commentView.setTextColor(getResources().getColor(R.color.comment));
		commentView.setMaxLines(2);
		commentView.setPadding(0, 0, 0, 0);
		commentView.setTag("mComment");
		commentView.setTextSize(12);

		LayoutParams lp = new LayoutParams(width, width);
		
		lp.gravity = Gravity.CENTER;
		
		this.addView(imageView, lp);
		this.addView(textView,new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		this.addView(commentView,new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		
		this.setOnFocusChangeListener(new GridFocusListener(this));
		this.setOnTouchListener(new GridTouchListener(this));
    }
}
