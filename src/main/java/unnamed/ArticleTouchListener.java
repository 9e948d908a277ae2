/*
 * Highlights one article row while it is pressed and restores its styled background afterwards,
 * reading the style and page layout from the adapter and the row's position for striping; false is
 * returned so the view still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

// 按下时高亮列表项, 抬起后恢复背景
final class ArticleTouchListener implements View.OnTouchListener
{
	private ArticleAdapter adapter;
	
	private int position;
	
	ArticleTouchListener(ArticleAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	public final boolean onTouch(View v, MotionEvent event)
	{
		// Action 0 is a press; move (2) is skipped below, so release, cancel and any other action
		// restore the background.
		if(event.getAction() == 0)
		{
			v.setBackgroundColor(v.getResources().getColor(R.color.light_gray));
		}
		else if(event.getAction() != 2)
		{
			if(this.adapter.style.bgColorType != 0)
			{
				v.setBackgroundColor(v.getResources().getColor(R.color.white));
			}

			ModulePageLayout.applyStyle(this.adapter.pageLayout, v, this.adapter.style.bgColorType);

			// Types 8 and 9 replace the restored background with alternating row colors: e.g.
			// position 3 under type 9 is odd and gets oddRowColorAlt, position 4 gets
			// evenRowColorAlt.
			if(this.adapter.style.bgColorType > 7)
			{
				if(this.adapter.style.bgColorType == 8)
				{
					if(this.position % 2 == 0)
					{
						v.setBackgroundColor(ModulePageLayout.getColorScheme(this.adapter.pageLayout).evenRowColor);
					}
					else
					{
						v.setBackgroundColor(ModulePageLayout.getColorScheme(this.adapter.pageLayout).oddRowColor);
					}
				}
				else if(this.adapter.style.bgColorType == 9)
				{
					if(this.position % 2 == 0)
					{
						v.setBackgroundColor(ModulePageLayout.getColorScheme(this.adapter.pageLayout).evenRowColorAlt);
					}
					else
					{
						v.setBackgroundColor(ModulePageLayout.getColorScheme(this.adapter.pageLayout).oddRowColorAlt);
					}
				}
			}
		}

		return false;
	}
}
