package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.ArrayList;

// 点击滚动模块的一项, 打开它的动作
public final class ItemClickListener2 implements AdapterView.OnItemClickListener
{
	private ModulePageLayout page;
	private ArrayList items;

	public ItemClickListener2(ModulePageLayout page, ArrayList items)
	{
		this.page = page;
		this.items = items;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		new ModuleItemClickListener(this.page, (ContentItem2)this.items.get(position)).onClick(view);
	}
}
