/*
 * Loads an action's form off the UI thread while a loading dialog is shown, then routes the
 * response by launch mode. The constructor shows the dialog, so the task has to be created on the
 * UI thread. loadAction stores the response in the result field, and onPostExecute reads that
 * field on the UI thread. A successful response either opens BaseActivity with the response and
 * the action's identifiers as extras, or is rendered inline as an ActionView added to the given
 * layout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.ActionView;

public final class ActionLoadTask extends AsyncTask
{
    public ActionLoadTask(Context ctxt, ActionItem action, String extraParam, int type, int launchMode, ActionHolder item, LayoutRelative parentLayout, android.widget.RelativeLayout.LayoutParams layoutParams)
    {
        context = ctxt;
        actionItem = action;
        mode = launchMode;
        innerItem = item;
        layout = parentLayout;
        params = layoutParams;
        shareType = type;
        actionParam = extraParam;
        progressDialog = LoadingDialog.create(context);
        progressDialog.show();
    }

    @Override
    protected final Object doInBackground(Object args[])
    {
        return loadAction();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        FormResponse response = (FormResponse)obj;
        if(result != null)
        {
            if(result.statusInfo.success)
            {
                if(mode >= 0)
                {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("ApiFormShowList", result);
                    intent.putExtra("ActionItem", actionItem);
                    intent.putExtra("ZID", actionItem.zid);
                    intent.putExtra("ActionID", actionItem.actionId);
                    intent.putExtra("SourceID", actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    intent.putExtra("ShareType", shareType);
                    // The launch flag is set only when uiBack is false.
                    if(!actionItem.uiBack)
                        intent.setFlags(0x40000000);
                    if(mode == 0)
                        context.startActivity(intent);
                    else
                    if(mode == 1)
                        ((Activity)context).startActivityForResult(intent, 60234);
                } else
                {
                    // Inline rendering casts the context to BaseActivity, so this path needs one.
                    ActionView actionview = new ActionView(context);
                    actionview.setLayoutParams(params);
                    actionview.init((BaseActivity)context, actionItem, result, 0);
                    layout.addView(actionview);
                }
            } else
            {
                ActionLauncher.showMessage((Activity)context, result.statusInfo.returnCode, result.statusInfo);
            }
        } else
        {
            // A null result means the fetch threw and the exception was only printed, so a generic
            // message from a string resource is shown with no status.
            ActionLauncher.showMessage((Activity)context, context.getString(2131165199), null);
        }
        progressDialog.dismiss();
        super.onPostExecute(response);
    }

    private FormResponse loadAction()
    {
        try
        {
            // The item's own parameter string and the extra parameter are joined by plain
            // concatenation, e.g. "a=1" and "&b=2" give "a=1&b=2".
            result = ApiClient.fetchActionShow(context, actionItem.zid, actionItem.actionId, actionItem.sourceId, actionItem.actionParam + actionParam, actionItem, false);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return result;
    }

    private Context context;
    private ActionItem actionItem;
    private LoadingDialog progressDialog;
    /**
     * 0 starts BaseActivity, 1 starts it for a result with request code 60234, and a negative
     * value renders the form inline instead.
     */
    private int mode;
    private FormResponse result;
    private ActionHolder innerItem;
    private LayoutRelative layout;
    private RelativeLayout.LayoutParams params;
    private Intent intent;
	private String actionParam;
	private int shareType;
}
