/*
 * Makes every click on its view start a refresh of the given XListView through startRefresh.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.XListView;

public final class RefreshClickListener
    implements android.view.View.OnClickListener
{

    private XListView listView;

    public RefreshClickListener(XListView xlistview)
    {
        listView = xlistview;
    }

    @Override
    public final void onClick(View view)
    {
        listView.startRefresh();
    }
}
