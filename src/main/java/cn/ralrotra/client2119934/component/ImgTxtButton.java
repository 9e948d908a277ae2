package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;

import unnamed.ButtonFocusListener;
import unnamed.ButtonPressTouchListener;
import unnamed.ButtonTouchListener;
import unnamed.FocusTextColorListener;

public class ImgTxtButton extends LinearLayout {

	private ImageView icon;
	private TextView label;

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPadding(5, 0, 5, 0);
		setMinimumHeight(35);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setEnabled(true);
		setClickable(true);
		setFocusable(true);
		setBackgroundResource(R.drawable.header_button_selector);

		setOrientation(HORIZONTAL);

		this.icon = new ImageView(context, attrs);
		this.icon.setScaleType(ImageView.ScaleType.CENTER);
		icon.setPadding(0, 0, 0, 0);
		this.label = new TextView(context, attrs);
		label.setTextColor(getResources().getColor(R.color.f_b));
		label.setPadding(0, 0, 0, 0);
		label.setTag("mText");

		addView(this.icon, new LinearLayout.LayoutParams(-2, -2));
		addView(this.label, new LinearLayout.LayoutParams(-2, -2));
		setOnFocusChangeListener(new ButtonFocusListener(this));
		setOnTouchListener(new ButtonPressTouchListener(this));
	}

	public ImgTxtButton(Context context) {
		super(context);
		setPadding(5, 0, 5, 0);
		setMinimumHeight(35);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setEnabled(true);
		setClickable(true);
		setFocusable(true);
		setBackgroundResource(R.drawable.header_button_selector);

		setOrientation(HORIZONTAL);
		this.icon = new ImageView(context);
		this.icon.setPadding(0, 0, 0, 0);
		this.label = new TextView(context);
		label.setTextColor(getResources().getColor(R.color.f_b));
		this.label.setPadding(5, 2, 5, 2);
		this.label.setTag("mText");

		addView(this.icon, new LinearLayout.LayoutParams(-2, -2));
		addView(this.label, new LinearLayout.LayoutParams(-2, -2));
		setOnFocusChangeListener(new FocusTextColorListener(this));
		setOnTouchListener(new ButtonTouchListener(this));
	}

	public void setText(String t) {
		label.setText(t);
	}

	public void setImgByResource(int resource_id) {
		icon.setImageResource(resource_id);
	}
}
