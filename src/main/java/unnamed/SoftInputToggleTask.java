/*
 * TimerTask that flips the soft keyboard for the shop home activity when the timer fires.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

import java.util.TimerTask;

public final class SoftInputToggleTask extends TimerTask {
	
	private WeShopShopHomeView view;
	
	public SoftInputToggleTask(WeShopShopHomeView view) {
		this.view = view;
	}

	/**
	 * "input_method" is the Context.INPUT_METHOD_SERVICE name; toggleSoftInput shows the keyboard
	 * if it is hidden and hides it if it is shown.
	 */
	public final void run() {
		((InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService("input_method")).toggleSoftInput(0, 2);
	}
}
