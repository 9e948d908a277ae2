/*
 * Parses an item list response into an optional status block, optional paging data and one
 * ItemInfo for each element of the "Items" array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemListResult2
    implements Serializable
{

    public ItemListResult2(JsonMap jsonmap)
        throws JsonException
    {
        // Always at least an empty list, so callers can iterate without a null check, even when
        // the map is null.
        items = new ArrayList();
        if(jsonmap != null)
        {
            ApiStatus apistatus;
            PageInfo2 pageinfo2;
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
            if(jsonmap.has("Title"))
                jsonmap.getString("Title");
            // Keys absent from the map leave statusInfo and pageInfo null, so callers must check
            // them before use.
            if(jsonmap.has("PageInfo"))
                pageinfo2 = new PageInfo2(jsonmap.getJsonMap("PageInfo"));
            else
                pageinfo2 = null;
            pageInfo = pageinfo2;
            if(jsonmap.has("Items"))
            {
                JsonArray jsonarray = jsonmap.getArray("Items");
                // Each array element becomes one ItemInfo, appended in order.
                int i = jsonarray.items.size();
                for(int j = 0; j < i; j++)
                    items.add(new ItemInfo(jsonarray.get(j)));

            }
        }
    }

    private static final long serialVersionUID = -7898914404442512346L;
    public ArrayList items;
    public PageInfo2 pageInfo;
    public ApiStatus statusInfo;
}
