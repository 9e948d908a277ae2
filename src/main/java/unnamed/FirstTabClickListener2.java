/*
 * Switches the detail page to its first tab, index 0, whenever the bound view is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class FirstTabClickListener2 implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public FirstTabClickListener2(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        this.detailPage.setTab(0);
    }
}
