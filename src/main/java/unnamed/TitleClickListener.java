package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.net.URLEncoder;

// 输入行的按钮: 以输入的文字作关键字打开模块的动作
public final class TitleClickListener implements View.OnClickListener
{
	private ModulePageLayout page;
	private InputRowLayout row;
	private ModuleStyle style;

	public TitleClickListener(ModulePageLayout page, InputRowLayout row, ModuleStyle style)
	{
		this.page = page;
		this.row = row;
		this.style = style;
	}

	public final void onClick(View v)
	{
		try
		{
			ActionItem item = new ActionItem(new JsonMap(this.style.actionItem));
			item.actionParam += "&KeyWord=" + URLEncoder.encode(this.row.input.getText().toString(), "UTF-8");
			ActionLauncher.startAction(ModulePageLayout.getContext(this.page), item, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
