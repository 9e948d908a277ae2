/*
 * Loads one content page on a background thread, then either opens it in a new BaseActivity or
 * adds a matching detail view to a given container. The constructor shows a loading dialog at
 * once. doInBackground calls fetchContent, which picks an ApiClient call from actionItem.uiControl
 * and stores the reply in the result field. onPostExecute reads that field on the UI thread,
 * reports failures through ActionLauncher.showMessage and then dismisses the dialog. Since the
 * dialog is shown in the constructor, the task has to be created on the UI thread, and as an
 * AsyncTask it can be executed only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.CommodityDetailPageView;
import cn.ralrotra.client2119934.view.ContentShowView;
import cn.ralrotra.client2119934.view.PersonDetailPageView;
import cn.ralrotra.client2119934.view.WeiboDetailPageView;

/**
 * 内容加载线程
 */
public final class ActionOpenTask extends AsyncTask
{
	private Context context;
	private ActionItem actionItem;
	private String param;
	/**
	 * Negative values add a view to container instead of starting an activity; 0 calls
	 * startActivity and 1 calls startActivityForResult.
	 */
	private int openMode;
	private ActionHolder innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog dialog;
	private Intent intent;
	/**
	 * Written by fetchContent on the worker thread and read by onPostExecute; it stays null when
	 * the fetch throws, which leads to the connection error message.
	 */
	private PageDetail result;
	
	public ActionOpenTask(Context context, ActionItem actionItem, String param, int openMode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.openMode = openMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.param = param;
		// Shown before execution so progress is visible for the whole fetch; dismissed at the end
		// of onPostExecute.
		dialog = LoadingDialog.create(context);
		dialog.show();		
	}
	
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return fetchContent();
	}
		
	@Override
	protected final void onPostExecute(Object result)
	{
		PageDetail content = (PageDetail) result;
		// Checks the field rather than the parameter; both refer to the object fetchContent
		// returned.
		if (this.result != null)
		{
			if (this.result.statusInfo.success)
			{
				if (openMode >= 0)	//new activity
				{
		        	intent = new Intent(context, BaseActivity.class);
		        	intent.putExtra("HtmlPageInfo", this.result);
		        	intent.putExtra("ActionItem", actionItem);
		        	intent.putExtra("ZID", actionItem.zid);
		        	intent.putExtra("ActionID", actionItem.actionId);
		        	intent.putExtra("SourceID", actionItem.sourceId);
		        	intent.putExtra("ActionParam", actionItem.actionParam);
		        	intent.putExtra("InnerItem", innerItem);
					// Without uiBack the new activity is flagged NO_HISTORY, so it is not kept in
					// the back stack once the user leaves it.
					if (!actionItem.uiBack)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}				
					// The request code 60234 used for mode 1 is the one ActivityResultHandler
					// checks to reload its list after the started activity returns.
					if (openMode == 0)
					{
						context.startActivity(intent);
					}
					else if (openMode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}
				else	//no new activity
				{
					// The uiControl values mirror the ones fetchContent switched on, so each view
					// type binds the kind of page that was fetched; the BaseActivity casts require
					// context to be one.
					switch (actionItem.uiControl)
					{
					case 3:
					{
						WeiboDetailPageView view = new WeiboDetailPageView(context);
						view.setLayoutParams(layoutParams);
						view.bind((BaseActivity) context, actionItem, this.result);
						container.addView(view);
						break;
					}		
					case 301:
					{
						PersonDetailPageView view = new PersonDetailPageView(context);
						view.setLayoutParams(layoutParams);
						view.bind((BaseActivity) context, actionItem, this.result);
						container.addView(view);
						break;
					}
					case 2:
					{
						CommodityDetailPageView view = new CommodityDetailPageView(context);
						view.setLayoutParams(layoutParams);
						view.bind((BaseActivity) context, actionItem, this.result);
						container.addView(view);
						break;
					}
					default:
					{
						ContentShowView view = new ContentShowView(context);
						view.setLayoutParams(layoutParams);
						view.init((BaseActivity) context, actionItem, this.result);
						container.addView(view);
						break;
					}
					}
				}
			}
			else
			{
				// A reply that arrived but reports failure shows its return code and status; a
				// null result shows the generic connection error instead.
				ActionLauncher.showMessage((Activity) context, this.result.statusInfo.returnCode, this.result.statusInfo);
			}
		}
		else
		{
			ActionLauncher.showMessage((Activity) context, context.getString(R.string.connerror), null);
		}
		dialog.dismiss();
		super.onPostExecute(content);
	}
	
	private PageDetail fetchContent()
	{
		try
		{
			// Cases 301 and 3 use fetchContentShowPage, case 2 uses fetchContentShow with an empty
			// source id, and every other value uses fetchContentShow with the source id, the
			// screen width and the stored NoOptimize flag; actionParam and param are joined as
			// plain strings.
			switch (actionItem.uiControl)
			{
			case 301:
			case 3:
				result = ApiClient.fetchContentShowPage(context, actionItem.zid, actionItem.actionId, "", actionItem.actionParam + param, 1, 0, "", "", 200, actionItem, true);
				break;
			case 2:
				result = ApiClient.fetchContentShow(context, actionItem.zid, actionItem.actionId, "", actionItem.actionParam + param, 1, 0, "", "", 200, actionItem, true);
				break;
			default:
				DisplayMetrics dm = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
				// Leaves a 40 pixel margin: a 480 pixel wide screen requests width 440; only a
				// width of exactly 40 pixels gives 0, which falls back to 280.
				int width = dm.widthPixels - 40;
				if (width == 0)
					width = 280;
				// Reads NoOptimize from the htmlshow preferences, defaulting to 0 when the key is
				// absent.
				int noOptimize = context.getSharedPreferences("htmlshow", 0).getInt("NoOptimize", 0);
				result = ApiClient.fetchContentShow(context, actionItem.zid, actionItem.actionId, actionItem.sourceId,
						actionItem.actionParam + param, 1, noOptimize, "", "", width, actionItem, false);
				break;
			}
		}
		catch (Exception e)
		{
			// The exception is only logged; result keeps its prior value, which is null on a fresh
			// task.
			e.printStackTrace();
		}
		return result;
	}
}
