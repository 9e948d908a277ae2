/*
 * Parses one page of an item list from a JSON map into a title, an optional status block, optional
 * paging data, and one ItemInfo for each entry of the "Items" array, kept in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemListPage
    implements Serializable
{

    public ItemListPage(JsonMap jsonmap)
        throws JsonException
    {
        // Created before the null check, so items is an empty list, never null, even for a null
        // map or a missing "Items" key.
        items = new ArrayList();
        // With a null map, title, statusInfo and pageInfo stay null.
        if(jsonmap != null)
        {
            String s;
            ApiStatus apistatus;
            PageInfo2 pageinfo2;
            if(jsonmap.has("Title"))
                s = jsonmap.getString("Title");
            else
                s = "";
            title = s;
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
            if(jsonmap.has("Items"))
            {
                JsonArray jsonarray = jsonmap.getArray("Items");
                // The size is read once before the loop; an empty array leaves the list empty.
                int i = jsonarray.items.size();
                for(int j = 0; j < i; j++)
                    items.add(new ItemInfo(jsonarray.get(j)));

            }
        }
    }

    private static final long serialVersionUID = -5188309250961017492L;
    /**
     * Raw list of ItemInfo objects in the array's order.
     */
    public ArrayList items;
    public PageInfo2 pageInfo;
    public ApiStatus statusInfo;
    public String title;
}
