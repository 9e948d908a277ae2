/*
 * A horizontal message bar: an EditText next to a send button on a shaded background. A click runs
 * a SendClickListener that is given this view and uses the static getters to reach the input
 * field, the input method manager and the HistoryLoader set through setOnSend. getMessage and
 * setMessage read and replace the field's text.
 */
package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import unnamed.AppUtils;
import unnamed.HistoryLoader;
import unnamed.SendClickListener;

public class MySendMessage extends LinearLayout {
	
	private TextView sendButton;
	private EditText inputEdit;
	private InputMethodManager inputMethodManager;
	private HistoryLoader sendListener;
	
	public static HistoryLoader getSendListener(MySendMessage pClass){
		return pClass.sendListener;
	}
	
	public static EditText getInputEdit(MySendMessage pClass){
		return pClass.inputEdit;
	}
	
	public static InputMethodManager getInputMethodManager(MySendMessage pClass){
		return pClass.inputMethodManager;
	}
	
	public void setOnSend(HistoryLoader pSend){
		this.sendListener =pSend;
	}
	
	public MySendMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
    public MySendMessage(Context context) {
    	super(context);
		initView(context);
    }
    
    @SuppressWarnings("deprecation")
	private void initView(Context context){
    	
    	// "input_method" is the INPUT_METHOD_SERVICE constant of Context, so this fetches the
    	// system InputMethodManager.
    	this.inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
    	
    	// margin is reused: first 5dp for the bar's padding, then 12dp for the button's padding.
    	int margin = AppUtils.dpToPx(context, 5.0F);
		
    	this.setPadding(margin, margin, margin, margin);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER_VERTICAL);
		this.setBackgroundResource(R.color.tableview_shadow);
		this.inputEdit = new EditText(context);
		inputEdit.setBackgroundResource(R.drawable.editable_shape);
		this.sendButton = new TextView(context);
		this.sendButton.setClickable(true);
		this.sendButton.setBackgroundResource(R.drawable.btn_shape);
		this.sendButton.setOnClickListener(new SendClickListener(this));
		
		margin = AppUtils.dpToPx(context, 12.0F);
		this.sendButton.setPadding(margin, margin, margin, margin);
		this.sendButton.setText(R.string.sendText);
		this.sendButton.setGravity(Gravity.CENTER_HORIZONTAL);
		this.sendButton.setTextColor(getResources().getColor(android.R.color.white));
		
		// -1 is MATCH_PARENT and -2 is WRAP_CONTENT. With both widths set to MATCH_PARENT and
		// weights 1 and 2, the negative leftover space is shared out by weight, so the lighter
		// view ends up wider: in a 300 px row, ignoring margins, the field gets 300 - 100 = 200
		// and the button gets 300 - 200 = 100.
		LayoutParams editLayout = new LayoutParams(-1, -2,1);
		
		LayoutParams sentLayout = new LayoutParams(-1, -2, 2);
		// A 10dp left margin separates the button from the field.
		sentLayout.setMargins(AppUtils.dpToPx(context, 10.0F), 0, 0, 0);
		
		this.addView(inputEdit, editLayout);
		this.addView(sendButton, sentLayout);
    }
    
    public final String getMessage(){
    	return inputEdit.getText().toString();
    }
    
    public void setMessage(String content){
    	inputEdit.setText(content);
    }
	
}
