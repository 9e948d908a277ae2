/*
 * Recolors a focusable view's label on focus change: the child TextView tagged "mText" turns
 * base_red3 when focused and base_headView_text_color when focus leaves.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ImgTxtButton;

public final class FocusTextColorListener implements android.view.View.OnFocusChangeListener {

	/**
	 * The ImgTxtButton argument is not stored; the listener works only from the view passed to
	 * onFocusChange.
	 */
	public FocusTextColorListener(ImgTxtButton i){
		
	}
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// The view must contain a TextView tagged "mText"; otherwise the lookup gives null and
		// setTextColor throws.
		if (hasFocus) {
			((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(
					R.color.base_red3));
		} else {
			((TextView) v.findViewWithTag("mText")).setTextColor(v.getResources().getColor(
					R.color.base_headView_text_color));
		}
	}

}
