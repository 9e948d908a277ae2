package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.component.ModulePageLayout;

// 相册选中某页: 更新页码点, 选中第一页时标记为完成
public final class PageSelectListener2 implements AdapterView.OnItemSelectedListener
{
	private GalleryLayout owner;

	public PageSelectListener2(ModulePageLayout layout, GalleryLayout view)
	{
		this.owner = view;
	}

	public final void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		this.owner.setCurrentPage(position);
		ModulePageLayout.getDoneFlags(this.owner.pageLayout).set(this.owner.index, position == 0);
	}

	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
