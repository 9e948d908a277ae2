/*
 * Turns one JSON order line into public fields: order and item IDs, title, price and real-pay
 * PriceInfo blocks, quantity, picture path, SKU name, status text, and ActionItem objects for
 * details and further actions. TradeOrder builds one of these for each element of its "OrderItems"
 * array. Missing keys fall back to 0, "" or null, and no field's parsing depends on another's.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OrderItem
    implements Serializable
{

    /**
     * Leaves every field at its Java default: references, including actionItems, are null and
     * numbers are 0.
     */
    public OrderItem()
    {
    }

    public OrderItem(JsonMap jsonmap)
        throws JsonException
    {
        // Starts null, so actionItems is null rather than empty whenever the map lacks
        // "ActionItems". Callers must handle both the null and the empty case.
        actionItems = null;
        // A null map yields the same all-default object as the no-arg constructor.
        if(jsonmap != null)
        {
            if(jsonmap.has("TID"))
                jsonmap.getLong("TID");
            long l;
            // IDs are read as longs, and an absent one becomes 0L, so a missing ID cannot be told
            // apart from an ID of 0.
            if(jsonmap.has("OID"))
                l = jsonmap.getLong("OID");
            else
                l = 0L;
            orderId = l;
            long l1;
            if(jsonmap.has("ItemID"))
                l1 = jsonmap.getLong("ItemID");
            else
                l1 = 0L;
            itemId = l1;
            if(jsonmap.has("InItemID"))
                jsonmap.getLong("InItemID");
            if(jsonmap.has("GID"))
                jsonmap.getLong("GID");
            if(jsonmap.has("ShopID"))
                jsonmap.getLong("ShopID");
            String s;
            PriceInfo priceinfo;
            PriceInfo priceinfo1;
            String s1;
            String s2;
            String s3;
            int i;
            ActionItem actionitem1;
            if(jsonmap.has("Title"))
                s = jsonmap.getString("Title");
            else
                s = "";
            title = s;
            // Price and RealPay are parsed as separate PriceInfo objects; either is null when its
            // key is missing.
            if(jsonmap.has("Price"))
                priceinfo = new PriceInfo(jsonmap.getJsonMap("Price"));
            else
                priceinfo = null;
            price = priceinfo;
            // Num defaults to 0 when absent; for example, {"Num":3} gives num 3.
            if(jsonmap.has("Num"))
                i = jsonmap.getInt("Num");
            else
                i = 0;
            num = i;
            if(jsonmap.has("RealPay"))
                priceinfo1 = new PriceInfo(jsonmap.getJsonMap("RealPay"));
            else
                priceinfo1 = null;
            realPay = priceinfo1;
            if(jsonmap.has("PicPath"))
                s1 = jsonmap.getString("PicPath");
            else
                s1 = "";
            picPath = s1;
            if(jsonmap.has("SkuID"))
                jsonmap.getLong("SkuID");
            if(jsonmap.has("SkuFullName"))
                s2 = jsonmap.getString("SkuFullName");
            else
                s2 = "";
            skuFullName = s2;
            if(jsonmap.has("IsSendGoods"))
                jsonmap.getBoolean("IsSendGoods");
            if(jsonmap.has("SendGoodsTime"))
                jsonmap.getString("SendGoodsTime");
            if(jsonmap.has("IsReceiver"))
                jsonmap.getBoolean("IsReceiver");
            if(jsonmap.has("ReceiverTime"))
                jsonmap.getString("ReceiverTime");
            if(jsonmap.has("IsFinished"))
                jsonmap.getBoolean("IsFinished");
            if(jsonmap.has("FinishedTime"))
                jsonmap.getString("FinishedTime");
            if(jsonmap.has("IsClosed"))
                jsonmap.getBoolean("IsClosed");
            if(jsonmap.has("CloseTime"))
                jsonmap.getString("CloseTime");
            if(jsonmap.has("HasArgue"))
                jsonmap.getBoolean("HasArgue");
            if(jsonmap.has("StatusName"))
                s3 = jsonmap.getString("StatusName");
            else
                s3 = "";
            statusName = s3;
            // DetailAI is an optional single action, kept apart from the ActionItems list.
            if(jsonmap.has("DetailAI"))
                actionitem1 = new ActionItem(jsonmap.getJsonMap("DetailAI"));
            else
                actionitem1 = null;
            detailActionItem = actionitem1;
            if(jsonmap.has("ActionItems"))
            {
                // The list is created only here, so an empty JSON array gives an empty list while
                // a missing key leaves null.
                actionItems = new ArrayList();
                JsonArray jsonarray = jsonmap.getArray("ActionItems");
                // The size is re-read on each pass, and elements are appended in array order.
                for(int j = 0; j < jsonarray.items.size(); j++)
                    actionItems.add(new ActionItem(jsonarray.get(j)));

            }
        }
    }

    private static final long serialVersionUID = 7556519800338732472L;
    /**
     * Null when the map had no "ActionItems" key; otherwise one ActionItem per array element.
     */
    public List actionItems;
    public ActionItem detailActionItem;
    public int num;
    public long orderId;
    public String picPath;
    public PriceInfo price;
    public long itemId;
    public PriceInfo realPay;
    public String skuFullName;
    public String statusName;
    public String title;
}
