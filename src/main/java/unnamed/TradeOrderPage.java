/*
 * Parses one page of trades: an optional status block, optional PageInfo2 paging data, a title,
 * and one TradeOrder for each element of "TidOrderItems".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TradeOrderPage
    implements Serializable
{

    public TradeOrderPage(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves every field null.
        if(jsonmap != null)
        {
            ApiStatus apistatus;
            PageInfo2 pageinfo2;
            String s;
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
            if(jsonmap.has("PageInfo"))
                pageinfo2 = new PageInfo2(jsonmap.getJsonMap("PageInfo"));
            else
                pageinfo2 = null;
            pageInfo = pageinfo2;
            if(jsonmap.has("HasOrders"))
                jsonmap.getBoolean("HasOrders");
            // orderItems stays null rather than empty when "TidOrderItems" is missing, unlike
            // ItemListPage, whose list always exists.
            if(jsonmap.has("TidOrderItems"))
            {
                orderItems = new ArrayList();
                JsonArray jsonarray = jsonmap.getArray("TidOrderItems");
                // Each TradeOrder in turn builds its own OrderItem and ActionItem lists, so
                // parsing one page walks nested arrays inside each element.
                for(int i = 0; i < jsonarray.items.size(); i++)
                    orderItems.add(new TradeOrder(jsonarray.get(i)));

            }
            if(jsonmap.has("Title"))
                s = jsonmap.getString("Title");
            else
                s = "";
            title = s;
        }
    }

    private static final long serialVersionUID = 473045758163909055L;
    /**
     * Holds TradeOrder objects, each with its own orderItems list of OrderItem.
     */
    public ArrayList orderItems;
    public PageInfo2 pageInfo;
    public ApiStatus statusInfo;
    public String title;
}
