package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.ralrotra.client2119934.component.ModulePageLayout;
import cn.ralrotra.client2119934.component.MyRoller;

// 轮播: 每条消息把当前一条移出, 下一条移入
public final class BannerTimerTask extends Handler
{
	private int size;
	private RollerContainer container;
	private ArticleAdapter adapter;
	private View current;
	private int index = 0;

	public BannerTimerTask(ModulePageLayout layout, int size, RollerContainer container, ModuleStyle style, ArticleAdapter adapter, View current)
	{
		this.size = size;
		this.container = container;
		this.adapter = adapter;
		this.current = current;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		MyRoller roller = this.container.roller;
		View next = this.adapter.getView(this.index, null, roller.bottomLayout);
		roller.topLayout.removeAllViews();
		roller.bottomLayout.removeAllViews();
		if (this.current != null)
		{
			roller.topLayout.addView(this.current);
		}
		roller.bottomLayout.addView(next);
		roller.setAnimation(0);
		this.current = next;
		this.index = (this.index + 1) % this.size;
	}
}
