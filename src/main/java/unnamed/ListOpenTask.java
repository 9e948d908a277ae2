/*
 * Loads a content list for an action in the background, then either opens a screen for it or
 * embeds a matching list view in a given container. The constructor shows a loading dialog at
 * once. doInBackground stores ApiClient's result in the listInfo field, and onPostExecute reads
 * that field, picks the outcome and dismisses the dialog last. A failed or empty load shows a
 * message instead of any list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.CListFullView;
import cn.ralrotra.client2119934.view.CListGMapView;
import cn.ralrotra.client2119934.view.CListGalleryView;
import cn.ralrotra.client2119934.view.CListGridImgTxtView;
import cn.ralrotra.client2119934.view.CListGridView;
import cn.ralrotra.client2119934.view.CListMapView;
import cn.ralrotra.client2119934.view.CListView;
import cn.ralrotra.client2119934.view.CShakeView;

public final class ListOpenTask extends AsyncTask
{
	private Context context;
	private ActionItem action;
	private LoadingDialog progressDialog;
	/**
	 * Zero opens the screen with startActivity and 1 with startActivityForResult; a negative value
	 * embeds a view in container instead.
	 */
	private int displayMode;
	private ActionHolder innerItem;
	/**
	 * Written by loadList on the background thread and read in onPostExecute; it stays null when
	 * the fetch throws.
	 */
	private PageContent listInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private String query;
	private Intent intent;
	
	public ListOpenTask(Context context, ActionItem action, String query, int displayMode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.action = action;
		this.displayMode = displayMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.query = query;
		// The dialog appears as soon as the task is built, before execute runs, and stays up until
		// onPostExecute dismisses it.
		progressDialog = LoadingDialog.create(context);
        progressDialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object[] params)
	{
        return loadList();
    }
	
	@Override
    protected final void onPostExecute(Object result)
	{
		PageContent listResult = (PageContent)result;
		
		// A null listInfo means the fetch failed, and it is reported with the not-found message.
		if (listInfo != null)
		{
			// Success needs the status flag plus at least one entry in cItems or listItems.
			// Otherwise the returnCode and status object are passed to showMessage.
			if (listInfo.statusInfo.success && ((listInfo.cItems.size() > 0) || (listInfo.listItems.size() > 0)))
			{
				if (displayMode >= 0)
				{
					if (context.getString(R.string.app_showmap).equals("1") && (action.uiControl == 10) && context.getString(R.string.app_maptype).equals("2"))
					{
						intent = new Intent(context, CListGMapView.class);
					}
					else
					{
						intent = new Intent(context, BaseActivity.class);
					}
					// the choice above is overridden: BaseActivity is always opened here
					intent = new Intent(context, BaseActivity.class);
					// The map activity opened in case 10 receives this same set of extras.
					intent.putExtra("ListInfo", listInfo);
					intent.putExtra("ActionItem", action);
					intent.putExtra("ZID", action.zid);
					intent.putExtra("ActionID", action.actionId);
					intent.putExtra("SourceID", action.sourceId);
					intent.putExtra("ActionParam", action.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// With uiBack false, the opened activity is kept out of the back stack, so
					// pressing back from the screen after it skips it.
					if (action.uiBack == false)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (displayMode == 0)
					{
						context.startActivity(intent);
					}
					else if (displayMode == 1)
					{
						((Activity)context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					// Each branch sizes its new view with layoutParams and initialises it with
					// context cast to BaseActivity, so context must be a BaseActivity on this
					// path.
					switch (action.uiControl)
					{
						case 1:
				        	CListGridView gridView = new CListGridView(context);
				        	gridView.setLayoutParams(layoutParams);
				        	gridView.init((BaseActivity)context, action, listInfo);			        	
				        	container.addView(gridView);
							break;
						case 2:
				        	CListGalleryView galleryView = new CListGalleryView(context);
				        	galleryView.setLayoutParams(layoutParams);
				        	galleryView.init((BaseActivity)context, action, listInfo);			        	
				        	container.addView(galleryView);
							break;
						case 3:
				        	CListGridImgTxtView gridImgTxtView = new CListGridImgTxtView(context);
				        	gridImgTxtView.setLayoutParams(layoutParams);
				        	gridImgTxtView.init((BaseActivity)context, action, listInfo);				        
				        	container.addView(gridImgTxtView);
							break;
						case 4:
				        	CListFullView fullView = new CListFullView(context);
							fullView.setLayoutParams(layoutParams);
							fullView.init((BaseActivity)context, action, listInfo);				        	
				        	container.addView(fullView);
							break;
						case 5:
				        	CListView listView = new CListView(context);
							listView.setLayoutParams(layoutParams);
							listView.bind((BaseActivity)context, action, listInfo);				        	
				        	container.addView(listView);
							break;
						case 6:
				        	CListView listView2 = new CListView(context);
							listView2.setLayoutParams(layoutParams);
							listView2.bind((BaseActivity)context, action, listInfo);				        
				        	container.addView(listView2);
							break;
						// Two string resources steer map actions. If app_showmap is "1" and
						// app_maptype is "2", CListGMapView opens as an activity; if app_showmap
						// is "1" with any other type, CListMapView is embedded; otherwise a plain
						// CListView is embedded.
						case 10:
							if (context.getString(R.string.app_showmap).equals("1"))
							{
								if (context.getString(R.string.app_maptype).equals("2"))
								{
									Intent intent2 = new Intent(context, CListGMapView.class);
									intent2.putExtra("ListInfo", listInfo);
									intent2.putExtra("ActionItem", action);
									intent2.putExtra("ZID", action.zid);
									intent2.putExtra("ActionID", action.actionId);
									intent2.putExtra("SourceID", action.sourceId);
									intent2.putExtra("ActionParam", action.actionParam);
									intent2.putExtra("InnerItem", innerItem);
									context.startActivity(intent2);
								}
								else
								{
						        	CListMapView mapView = new CListMapView(context);
						        	mapView.setLayoutParams(layoutParams);
						        	mapView.init((BaseActivity)context, listInfo);				        	
				        			container.addView(mapView);
								}
							}
							else
							{
					        	CListView listView3 = new CListView(context);
								listView3.setLayoutParams(layoutParams);
								listView3.bind((BaseActivity)context, action, listInfo);				        
					        	container.addView(listView3);
							}
							break;
						case 11:
						case 12:
						case 18:
						case 19:
							// These uiControl values embed a shake view, which is bound to the
							// action only and never receives listInfo.
							CShakeView shakeView = new CShakeView(context);
							shakeView.setLayoutParams(layoutParams);
							shakeView.bind((BaseActivity)context, action);
							container.addView(shakeView);
							break;
		        		default:
		        			CListView listView4 = new CListView(context);
							listView4.setLayoutParams(layoutParams);
							listView4.bind((BaseActivity)context, action, listInfo);				        
		        			container.addView(listView4);
		        			break;
					}
				}
			}
			else
			{
				ActionLauncher.showMessage((Activity)context, listInfo.statusInfo.returnCode, listInfo.statusInfo);
			}
		}
		else
		{
			ActionLauncher.showMessage((Activity)context, context.getString(R.string.msg_notfound), null);
		}
        // Reached after every outcome, including both message branches, so the loading dialog
        // never stays open.
        progressDialog.dismiss();
		super.onPostExecute(listResult);
    }
	
	private PageContent loadList()
	{
        try
        {
			// Any exception is printed and caught here, which leaves listInfo null for
			// onPostExecute to report.
			listInfo = ApiClient.fetchContentList(context, action, query, 1, 0, false);
        }
        catch (Exception e)
        {
			e.printStackTrace();
        }
        return listInfo;
	}
}
