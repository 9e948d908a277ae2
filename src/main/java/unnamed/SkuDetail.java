/*
 * Reads a SKU option from a JSON map in two independent parts, chosen by two flags. The first flag
 * fills the main fields (SKU ID, item and category names, stock count and price string); the
 * second fills the sub-item and sub-category names. Either part, both or neither may run, and the
 * fields of a skipped part stay at their Java defaults.
 */
package unnamed;

import java.io.Serializable;

public final class SkuDetail
    implements Serializable
{

    /**
     * For example, flags (true, false) on {"SkuId":7,"SkuPrice":"9.90"} give skuId 7, skuPrice
     * "9.90", storeCount 0 and skuItemName "", and leave skuSubItemName and skuSubCataName null.
     */
    public SkuDetail(JsonMap jsonmap, boolean flag, boolean flag1)
        throws JsonException
    {
        if(jsonmap != null)
        {
            if(flag)
            {
                int k;
                String s;
                int i;
                String s1;
                String s2;
                if(jsonmap.has("SkuId"))
                    k = jsonmap.getInt("SkuId");
                else
                    k = 0;
                skuId = k;
                if(jsonmap.has("SkuItemID"))
                    jsonmap.getInt("SkuItemID");
                if(jsonmap.has("SkuItemName"))
                    s = jsonmap.getString("SkuItemName");
                else
                    s = "";
                skuItemName = s;
                if(jsonmap.has("SkuCataID"))
                    jsonmap.getInt("SkuCataID");
                if(jsonmap.has("SkuCataName"))
                    s1 = jsonmap.getString("SkuCataName");
                else
                    s1 = "";
                skuCataName = s1;
                if(jsonmap.has("StoreCount"))
                    i = jsonmap.getInt("StoreCount");
                else
                    i = 0;
                storeCount = i;
                // The price stays a string and defaults to "0", not the "" used for the other
                // strings.
                if(jsonmap.has("SkuPrice"))
                    s2 = jsonmap.getString("SkuPrice");
                else
                    s2 = "0";
                skuPrice = s2;
                if(jsonmap.has("SkuName"))
                    jsonmap.getString("SkuName");
            }
            // Checked separately from the first flag, so both parts can be read from the same map.
            if(flag1)
            {
                String s5;
                String s3;
                if(jsonmap.has("SkuSubItemID"))
                    jsonmap.getInt("SkuSubItemID");
                if(jsonmap.has("SkuSubItemName"))
                    s5 = jsonmap.getString("SkuSubItemName");
                else
                    s5 = "";
                skuSubItemName = s5;
                if(jsonmap.has("SkuSubCataID"))
                    jsonmap.getInt("SkuSubCataID");
                if(jsonmap.has("SkuSubCataName"))
                    s3 = jsonmap.getString("SkuSubCataName");
                else
                    s3 = "";
                skuSubCataName = s3;
            }
        }
    }

    private static final long serialVersionUID = -6572959401668334669L;
    public String skuCataName;
    public int skuId;
    public String skuItemName;
    /**
     * The string from JSON, or "0" when the key is missing; null when the first flag was false or
     * the map was null.
     */
    public String skuPrice;
    public String skuSubCataName;
    public String skuSubItemName;
    /**
     * 0 when the key is missing or the first part was skipped.
     */
    public int storeCount;
}
