package unnamed;

import android.app.Activity;

import cn.ralrotra.client2119934.component.ModulePageLayout;

import java.util.TimerTask;

// 轮播的计时: 每次让模块页的 handler 换下一条, 页面关闭后停止
public final class BannerTick extends TimerTask
{
	private ModulePageLayout layout;

	public BannerTick(ModulePageLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void run()
	{
		if (((Activity)ModulePageLayout.getContext(this.layout)).isFinishing())
			cancel();
		else
			this.layout.handler.sendEmptyMessage(0);
	}
}
