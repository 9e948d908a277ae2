/*
 * Holds one cart option group's coupon choice; a new instance starts unselected with selectedValue
 * -1, the state OptionItemClickListener also uses for no coupon.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class OptionSelection {

	public int optionId;
	public int selectedValue;
	public boolean selected;
	
	public OptionSelection(WeShopOrderCartView weShopOrderCartView) {
		selected = false;
		selectedValue = -1;
	}
	
}
