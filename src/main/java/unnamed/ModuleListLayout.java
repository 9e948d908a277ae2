/*
 * Inflates the mplist layout into this LinearLayout and keeps the MyListView found inside it, so
 * callers reach the list through the public field.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyListView;

public final class ModuleListLayout extends LinearLayout
{
  public MyListView listView;

  public ModuleListLayout( ModulePageLayout pageLayout, Context context)
  {
    super(context);
    inflate(context, R.layout.mplist, this);
    this.listView = ((MyListView)findViewById(R.id.mplist_listview));
  }
}
