/*
 * Fetches the result of an action on a background thread and hands the reply to the UI through
 * ActionLauncher.handler. Without extras, it calls the Result endpoint with a query string through
 * NetworkHelper.getJsonCached, using the item's cache time. With extras, it posts the same
 * parameters together with the files as a multipart request. The number of returned action items
 * decides what follows: several go to a RequestRunnable, exactly one to an ActionDispatchTask, and
 * none to a PageHolder. The loading dialog is dismissed when the work ends, and on failure the
 * exception message is shown.
 */
package unnamed;

import android.app.Activity;

final class ResultFetchThread extends Thread
{
	final Activity activity;
	final ActionItem item;
	final ActionHolder callback;
	private MultipartFile[] extras;
	private String suffix;
	private LoadingDialog dialog;
	
	ResultFetchThread(MultipartFile[] extrasIt, Activity activity, ActionItem item, String suffix, ActionHolder callback, LoadingDialog dialog) {
		this.extras = extrasIt;
		this.activity = activity;
		this.item = item;
		this.suffix = suffix;
		this.callback = callback;
		this.dialog = dialog;
	}

	public final void run()
    {
        try
        {
            Object ali = null;
            if(this.extras == null)
            {
            	// ZID starts at 0 and is copied only when the item's value is nonzero, so it
            	// always ends up equal to item.zid.
            	int zid = 0;
            	if(item.zid != 0)
                {
                	zid = item.zid;
                }
            	int actionId = item.actionId;
 
            	String sourceId = null;
            	if(item.sourceId != null)
                {
                	sourceId = item.sourceId;
                }
            	
            	// actionParam and suffix are appended raw after the other parameters, so they must
            	// carry their own separators and encoding.
            	String actionParam = item.actionParam + suffix;

            	// Example: base b, format f, actionId 5 and zid 0 give
            	// b/action/Result.f?ActionID=5&ZID=0, followed by the common query from
            	// ApiParams.buildQuery.
            	String urlstr = ApiParams.resolveBaseUrl(activity, item.apiUrl) + "/action/Result." + ApiParams.format + "?" +"ActionID="+actionId+ "&ZID="+zid+ApiParams.buildQuery(activity);
                if(sourceId != null)
                {
                	urlstr+="&SourceID="+sourceId;
                }
                if(actionParam != null)
                {
                	urlstr+= actionParam;
                }
                
                ali = new ActionListResponse(NetworkHelper.getJsonCached(activity, urlstr, item.cacheTime, false, true));            
            }
            else
            {
            	int zid = 0;
            	if(item.zid != 0)
                {
                	zid = item.zid;
                }
            	int actionId = item.actionId;
 
            	String sourceId = null;
            	if(item.sourceId != null)
                {
                	sourceId = item.sourceId;
                }
            	
            	String actionParam = item.actionParam + suffix;

            	MultipartFile extrasIt[] = extras;
            	
            	String urlstr = ApiParams.resolveBaseUrl(activity, item.apiUrl) + "/action/Result." + ApiParams.format;
            	// These are the same parameters as in the GET branch, but here they are sent as
            	// the form string next to the files rather than in the URL.
            	String paramstr="ActionID="+actionId+ "&ZID="+zid+ApiParams.buildQuery(activity);
                if(sourceId != null)
                {
                	paramstr+="&SourceID="+sourceId;
                }
                if(actionParam != null)
                {
                	paramstr+= actionParam;
                }
                
                
                ali = new ActionListResponse(NetworkHelper.postMultipart(activity, urlstr, paramstr, extrasIt));
            
            }
            
            // Each follow-up is posted to the handler, so it runs on the handler's thread and not
            // on this one.
            if(((ActionListResponse) (ali)).actionItems.size() > 1)
            {
            	ActionLauncher.handler.post(new RequestRunnable(this, (ActionListResponse)ali));
            } else
            if(((ActionListResponse) (ali)).actionItems.size() == 1)
            {
                final ActionItem actionItem = (ActionItem) ((ActionListResponse) (ali)).actionItems.get(0);
                ActionLauncher.handler.post(new ActionDispatchTask(this, actionItem));
            } else
            {
            	ActionLauncher.handler.post(new PageHolder(this, (ActionListResponse)ali));
            }
        }
        catch(Exception e)
        {
        	dialog.dismiss();
        	// The text shown is the exception's own message.
        	ActionLauncher.showMessage(activity, e.getMessage(), null);
        }
        // Reached after both success and failure, because the catch does not return.
        dialog.dismiss();
    }

}
