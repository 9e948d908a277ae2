/*
 * Describes one SKU line from a JSON map: item, inner-item and SKU IDs, SKU name, a PriceInfo
 * price, stock count, picture, initial buy count, title, and a Freight block read from "Yunfei".
 * ShopInItems builds one for each element of its "InItemsList" array.
 */
package unnamed;

import java.io.Serializable;

public final class SkuItem
    implements Serializable
{

    public SkuItem(JsonMap jsonmap)
        throws JsonException
    {
        // Starts null, so shipping stays null for a null map; with a map it is assigned again
        // below.
        shipping = null;
        if(jsonmap != null)
        {
            Freight shippingfee;
            long l;
            long l1;
            long l2;
            String s;
            PriceInfo priceinfo;
            int i;
            int j;
            String s1;
            String s2;
            // The IDs are longs that fall back to 0L. For example, {"ItemID":12,"SkuId":3} gives
            // itemId 12, inItemId 0 and skuId 3.
            if(jsonmap.has("ItemID"))
                l2 = jsonmap.getLong("ItemID");
            else
                l2 = 0L;
            itemId = l2;
            if(jsonmap.has("InItemId"))
                l1 = jsonmap.getLong("InItemId");
            else
                l1 = 0L;
            inItemId = l1;
            if(jsonmap.has("SkuId"))
                l = jsonmap.getLong("SkuId");
            else
                l = 0L;
            skuId = l;
            if(jsonmap.has("SkuName"))
                s = jsonmap.getString("SkuName");
            else
                s = "";
            skuName = s;
            // price is null when "Price" is absent.
            if(jsonmap.has("Price"))
                priceinfo = new PriceInfo(jsonmap.getJsonMap("Price"));
            else
                priceinfo = null;
            price = priceinfo;
            if(jsonmap.has("ShippingType"))
                jsonmap.getInt("ShippingType");
            if(jsonmap.has("ShippingTypeName"))
                jsonmap.getString("ShippingTypeName");
            if(jsonmap.has("PayType"))
                jsonmap.getInt("PayType");
            if(jsonmap.has("PayTypeName"))
                jsonmap.getString("PayTypeName");
            // Counts default to 0 when missing, so a stock of 0 and an absent StoreCount look the
            // same.
            if(jsonmap.has("StoreCount"))
                i = jsonmap.getInt("StoreCount");
            else
                i = 0;
            storeCount = i;
            if(jsonmap.has("Pic"))
                s1 = jsonmap.getString("Pic");
            else
                s1 = "";
            pic = s1;
            if(jsonmap.has("InitBuyCount"))
                j = jsonmap.getInt("InitBuyCount");
            else
                j = 0;
            initBuyCount = j;
            if(jsonmap.has("Title"))
                s2 = jsonmap.getString("Title");
            else
                s2 = "";
            title = s2;
            // The freight block comes from the "Yunfei" key and is stored in shipping.
            if(jsonmap.has("Yunfei"))
                shippingfee = new Freight(jsonmap.getJsonMap("Yunfei"));
            else
                shippingfee = null;
            shipping = shippingfee;
        }
    }

    private static final long serialVersionUID = 7214855505697097740L;
    public int initBuyCount;
    public long inItemId;
    public long itemId;
    public String pic;
    public PriceInfo price;
    /**
     * Null unless "Yunfei" was present.
     */
    public Freight shipping;
    public int storeCount;
    public String title;
    public long skuId;
    public String skuName;
}
