/*
 * Writes into the page layout's second flag list, at the owning view's index, whether the first
 * item is selected: true for position 0, false for any other. Clearing the selection does nothing,
 * so the last value stays.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.component.ModulePageLayout;

// 选择监听, 选中第一项时标记为完成
final class PageSelectListener implements AdapterView.OnItemSelectedListener
{	
	private HorizontalModuleView owner;
	
	public final void onItemSelected (AdapterView parent, View view, int position, long id)
	{
		if(position == 0)
		{
			ModulePageLayout.getDoneFlags(this.owner.pageLayout).set(this.owner.index, true);
		}
		else
		{			
			ModulePageLayout.getDoneFlags(this.owner.pageLayout).set(this.owner.index, false);
		}
	}
	
	public void onNothingSelected(AdapterView<?> parent)
	{
		
	}

	PageSelectListener(HorizontalModuleView view, ModulePageLayout layout)
	{
		owner = view;
	}	
}
