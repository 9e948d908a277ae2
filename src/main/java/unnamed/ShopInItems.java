/*
 * Groups the SkuItem entries of one shop from a JSON map, together with the shop's name, shop ID
 * and shop user ID.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ShopInItems
    implements Serializable
{

    public ShopInItems(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves shopName and inItems null and both IDs 0.
        if(jsonmap != null)
        {
            String s;
            long l;
            long l1;
            if(jsonmap.has("ShopName"))
                s = jsonmap.getString("ShopName");
            else
                s = "";
            shopName = s;
            if(jsonmap.has("ShippingPrice"))
                jsonmap.getDouble("ShippingPrice");
            // The IDs are longs that default to 0L when missing.
            if(jsonmap.has("ShopID"))
                l1 = jsonmap.getLong("ShopID");
            else
                l1 = 0L;
            shopId = l1;
            if(jsonmap.has("ShopUserId"))
                l = jsonmap.getLong("ShopUserId");
            else
                l = 0L;
            shopUserId = l;
            if(jsonmap.has("InItemsList"))
            {
                // The list exists only when "InItemsList" is present. Otherwise inItems stays
                // null, while an empty array gives an empty list.
                inItems = new ArrayList();
                JsonArray jsonarray = jsonmap.getArray("InItemsList");
                for(int j = 0; j < jsonarray.items.size(); j++)
                    inItems.add(new SkuItem(jsonarray.get(j)));

            }
        }
    }

    private static final long serialVersionUID = 6172095491054100474L;
    /**
     * Either null or a list of SkuItem objects in array order.
     */
    public List inItems;
    public long shopId;
    public String shopName;
    public long shopUserId;
}
