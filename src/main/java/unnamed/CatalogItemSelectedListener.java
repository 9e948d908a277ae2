/*
 * Refreshes one dropdown's options whenever an item is picked in another, by fetching a catalog
 * list for the picked value from the server. Each selection starts a background thread that builds
 * the request URL and loads the JSON, possibly from cache. Toasts and spinner updates are posted
 * back through the view's handler. The first pending item is the one refilled, and the second
 * supplies the selected value.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.ActionView;

import java.util.ArrayList;

public final class CatalogItemSelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    /**
     * The first item is the target whose list and spinner get replaced, and the second is read
     * only for the value at the selected position.
     */
    public CatalogItemSelectedListener(ActionView actionview, PendingItem pendingitem, PendingItem pendingitem1)
    {
        view = actionview;
        firstItem = pendingitem;
        secondItem = pendingitem1;
    }

    // Reloads the options of the first spinner for the value chosen in the second one
    @Override
    public final void onItemSelected(AdapterView adapterview, View selectedView, int i, long id)
    {
        // The network call runs off the calling thread, and every UI change is posted through
        // view.handler.
        new Thread(() -> {
            try
            {
                BaseActivity baseactivity = ActionView.getActivity(view);
                int zid = ActionView.getCategory(view).zid;
                int actionId = ActionView.getCategory(view).actionId;
                String catalogId = firstItem.field.catalogId;
                // The position i indexes the second item's list, so that list must stay in the
                // same order as the adapter that reported the selection.
                String cataValue = secondItem.list.get(i).value;
                String sourceId = ActionView.getCategory(view).sourceId;
                String actionParam = ActionView.getCategory(view).actionParam;
                ActionItem actionitem = ActionView.getCategory(view);
                String url = (new StringBuilder(String.valueOf(ApiParams.resolveBaseUrl(baseactivity, actionitem.apiUrl)))).append("/action/Catalog.").append(ApiParams.format).append("?ActionID=").append(actionId).append("&ZID=").append(zid).append("&CataLogID=").append(catalogId).append(ApiParams.buildQuery(baseactivity)).toString();
                if(sourceId != null)
                    url = (new StringBuilder(String.valueOf(url))).append("&SourceID=").append(sourceId).toString();
                if(cataValue != null)
                    url = (new StringBuilder(String.valueOf(url))).append("&CataValue=").append(cataValue).toString();
                // actionParam is appended as it stands with no separator, so it must carry its own
                // leading ampersand.
                if(actionParam != null)
                    url = (new StringBuilder(String.valueOf(url))).append(actionParam).toString();
                // Caching is enabled only when cacheTime is zero or more, so a negative cacheTime
                // always fetches fresh data.
                OptionList optionlist = new OptionList(NetworkHelper.getJsonCached(baseactivity, url, actionitem.cacheTime, actionitem.cacheTime >= 0, false));
                if(!optionlist.statusInfo.success)
                {
                    // On failure the return code, not a descriptive message, is what the toast
                    // shows.
                    String message = optionlist.statusInfo.returnCode;
                    view.handler.post(new ShowToastRunnable(this, message));
                } else
                if(firstItem.view instanceof Spinner)
                {
                    view.handler.post(() -> {
                        Spinner spinner = (Spinner)firstItem.view;
                        int count = optionlist.items.size();
                        ArrayList options = firstItem.list;
                        // The old options are cleared and refilled in the same loop as the labels,
                        // so adapter position n matches list entry n.
                        options.clear();
                        ArrayList labels = new ArrayList();
                        for(int index = 0; index < count; index++)
                        {
                            options.add(optionlist.items.get(index));
                            labels.add(optionlist.items.get(index).text);
                        }

                        // The same resource is used for both the closed view and the dropdown
                        // rows.
                        android.widget.ArrayAdapter arrayadapter = new ArrayAdapter(ActionView.getActivity(view), 0x7f0300af, (String[])labels.toArray(new String[0]));
                        arrayadapter.setDropDownViewResource(0x7f0300af);
                        spinner.setAdapter(arrayadapter);
                    });
                }
            }
            catch(Exception exception)
            {
                // Any failure while building the URL, fetching or parsing ends as an error toast,
                // and the spinner keeps its old options.
                view.handler.post(new ShowErrorToastRunnable(this, exception));
            }
        }).start();
    }

    /**
     * Clearing the selection leaves the dependent list unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }

    final ActionView view;
    private PendingItem firstItem;
    private PendingItem secondItem;
}
