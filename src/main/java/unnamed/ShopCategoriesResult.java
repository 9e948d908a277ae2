/*
 * Parses a shop's category listing: an optional status block, an optional ShopInfo3 header, a
 * title, and one CategoryNode for each element of "Categories", in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopCategoriesResult
    implements Serializable
{

    public ShopCategoriesResult(JsonMap jsonmap)
        throws JsonException
    {
        // Set before the null check, so categories is only ever empty, never null, when the map is
        // null or lacks "Categories".
        categories = new ArrayList();
        if(jsonmap != null)
        {
            ApiStatus apistatus;
            ShopInfo3 shopinfo3;
            String s;
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
            // shop is null when "Shop" is absent; otherwise ShopInfo3 supplies the shop name,
            // description, icon and background picture strings.
            if(jsonmap.has("Shop"))
                shopinfo3 = new ShopInfo3(jsonmap.getJsonMap("Shop"));
            else
                shopinfo3 = null;
            shop = shopinfo3;
            if(jsonmap.has("Title"))
                s = jsonmap.getString("Title");
            else
                s = "";
            title = s;
            if(jsonmap.has("Categories"))
            {
                JsonArray jsonarray = jsonmap.getArray("Categories");
                // The size is taken once, and each element becomes one CategoryNode appended in
                // order.
                int i = jsonarray.items.size();
                for(int j = 0; j < i; j++)
                    categories.add(new CategoryNode(jsonarray.get(j)));

            }
        }
    }

    private static final long serialVersionUID = 2871875167830064397L;
    public ArrayList categories;
    public ApiStatus statusInfo;
    public ShopInfo3 shop;
    public String title;
}
