/*
 * Handles a dialog button press. Only when the held result reports success does it act on the host
 * item's uiControl: it finishes the activity, finishes with result code 2, or goes back to main.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client2119934.main;

/**
 * 对话框按钮点击后按界面控制类型关闭或重新打开页面
 *
 */
final class DialogClickListener implements DialogInterface.OnClickListener
{
	private PageHolder holder;
	
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		if (holder.result.statusInfo.success)
		{
			switch (holder.host.item.uiControl)
			{
			case 1:
			{
				holder.host.activity.finish();
				break;
			}
			case 6:
			{
				holder.host.activity.setResult(2);
				holder.host.activity.finish();
				break;
			}
			case 7:
			{
				// CLEAR_TOP with SINGLE_TOP clears everything above an existing main and hands it
				// this intent instead of recreating it.
				Intent intent = new Intent(holder.host.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				holder.host.activity.startActivity(intent);
			}
				break;
			case 8:
			{
				// Without SINGLE_TOP, a standard-mode main is recreated, and it receives the
				// RELOAD extra in its new intent.
				Intent intent = new Intent(holder.host.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("RELOAD", true);
				holder.host.activity.startActivity(intent);
			}
			default:
				break;
			}
		}
	}
	
	DialogClickListener(PageHolder holder)
	{
		this.holder = holder;
	}
}
