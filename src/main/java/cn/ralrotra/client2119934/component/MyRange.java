/*
 * A horizontal quantity stepper: a button on each side of a numeric EditText that starts at "1".
 * Button clicks and text edits are handled by separate listener objects that are given this view
 * and read its private state through the static getters. The count exists only as text in the
 * field, so getCount and setMax parse that text each time they run. Callbacks for the two buttons
 * and for value changes are null until their setters are called.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import unnamed.ActionCallback;
import unnamed.AppUtils;
import unnamed.RangeDecrementListener;
import unnamed.RangeIncrementListener;
import unnamed.RangeTextWatcher;
import unnamed.ValueChangeListener;

public class MyRange extends LinearLayout {
	private ImageView plusButton;
	private ImageView minusButton;
	private EditText countEdit;
	
	private boolean editable = true;
	/**
	 * Upper bound, 99999 by default; setMax pulls the shown count down to it, but nothing else in
	 * this class checks it.
	 */
	private int max = 99999;
    private ActionCallback addClickListener;
    private ActionCallback minusClickListener;
    private ValueChangeListener changeListener;
    
    /**
     * Static accessors expose private fields to the listener classes created in initView, which
     * hold only the MyRange instance.
     */
    public static EditText getCountEdit(MyRange pClass){
    	return pClass.countEdit;
    }
    
    public static int getMax(MyRange pClass){
    	return pClass.max;
    }
    
    public static ActionCallback getAddClickListener(MyRange pClass){
    	return pClass.addClickListener;
    }
    
    public static ActionCallback getMinusClickListener(MyRange pClass){
    	return pClass.minusClickListener;
    }
    
    public static ValueChangeListener getChangeListener(MyRange pClass){
    	return pClass.changeListener;
    }

    public MyRange(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public MyRange(Context context) {
        super(context);
        initView(context);
    }

	private void initView(Context context) {
		this.setPadding(5, 0, 5, 0);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);
		
		// minusButton carries the plus image and the increment listener and is added on the right;
		// plusButton carries the minus image and the decrement listener and is added on the left.
		minusButton = new ImageView(context);
		minusButton.setImageResource(R.drawable.plus);
		minusButton.setBackgroundColor(this.getResources().getColor(R.color.tableview_bgcolor));
		minusButton.setClickable(true);
		minusButton.setPadding(18, 18, 18, 18);
		plusButton = new ImageView(context);
		plusButton.setClickable(true);
		plusButton.setPadding(20, 16, 20, 16);
		plusButton.setImageResource(R.drawable.minus);
		plusButton.setBackgroundColor(this.getResources().getColor(R.color.tableview_bgcolor));
		
		countEdit = new EditText(context);
		countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		countEdit.setGravity(Gravity.CENTER);
		countEdit.setMinimumWidth(AppUtils.dpToPx(context, 45));
		countEdit.setTextSize(13);
		countEdit.getPaint().setFakeBoldText(true);
		countEdit.setText("1");
		countEdit.setMaxEms(2);
		countEdit.setTextColor(getResources().getColor(R.color.comment));
		countEdit.setBackgroundColor(getResources().getColor(R.color.tableview_bgcolor));
		countEdit.setPadding(0, 4, 0, 0);
		// Puts the cursor after the initial "1", so typing appends digits to it.
		countEdit.setSelection(countEdit.getText().length());
		
		// Both buttons share one 35dp square params object; the dp values are converted so the
		// size looks the same across screen densities.
		LayoutParams downParams = new LayoutParams(AppUtils.dpToPx(context, 35), AppUtils.dpToPx(context, 35));
		downParams.setMargins(4,2,4,2);
		LayoutParams editParams = new LayoutParams(LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(context, 35));
		editParams.setMargins(4, 2, 4, 2);
		// Add order fixes the left-to-right layout: plusButton, then the count field, then
		// minusButton.
		this.addView(plusButton, downParams);
		this.addView(countEdit, editParams);
		this.addView(minusButton, downParams);
		
		minusButton.setOnClickListener(new RangeIncrementListener(this));
		plusButton.setOnClickListener(new RangeDecrementListener(this));
		
		// A TextWatcher also fires on programmatic setText, so setMax and setCount reach this
		// watcher as well.
		countEdit.addTextChangedListener(new RangeTextWatcher(this));
	}
    
    public void setMax(int len){
    	this.max = len;
    	// Parses the current text each time, so an empty or non-numeric field throws
    	// NumberFormatException; for example, max 5 turns "8" into "5" and leaves "3" as it is.
    	if(Integer.parseInt(countEdit.getText().toString()) > len) {
    		countEdit.setText(""+len);
    	}
    }
    
    public final int getCount(){
    	// Empty text makes parseInt throw NumberFormatException instead of returning zero.
    	return Integer.parseInt(countEdit.getText().toString());
    }
    
    public void setCount(int max){
    	// The argument becomes the new count as written; no clamp to max is applied here.
    	countEdit.setText(""+max);
    }
    
    public void setEditable(boolean canEdit){
    	this.editable = canEdit;
    	
    	// Only the false case touches the field; passing true updates the flag and leaves the
    	// field's enabled state unchanged.
    	if(!this.editable)countEdit.setEnabled(false);
    }
    
    public void setOnChange(ValueChangeListener listener){
    	changeListener = listener;
    }
    
    public void setOntvAddClick(ActionCallback listener){
    	this.addClickListener = listener;
    }
    
    public void setOntvMinusClick(ActionCallback listener){
    	this.minusClickListener = listener;
    }
    
}
