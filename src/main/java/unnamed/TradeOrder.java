/*
 * Parses one trade from a JSON map: order count, a real-pay PriceInfo, seller ID and nickname,
 * status text, a list of ActionItems, the OrderItem lines from "OrderItems", and an optional
 * "ShowDetails" action. TradeOrderPage creates one for each element of "TidOrderItems". Both lists
 * stay null unless their keys exist.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TradeOrder
    implements Serializable
{

    /**
     * Gives the same starting state as the map constructor: both lists and all other references
     * null, numbers 0.
     */
    public TradeOrder()
    {
        actionItems = null;
    }

    public TradeOrder(JsonMap jsonmap)
        throws JsonException
    {
        // Set to null, so a missing "ActionItems" key leaves null rather than an empty list.
        actionItems = null;
        // A null map yields the same state as the no-arg constructor.
        if(jsonmap != null)
        {
            if(jsonmap.has("TID"))
                jsonmap.getLong("TID");
            int i;
            long k;
            ActionItem actionitem;
            String s;
            String s1;
            PriceInfo priceinfo;
            // orderCount comes straight from the map, not from the length of OrderItems, so the
            // two are independent.
            if(jsonmap.has("OrderCount"))
                i = jsonmap.getInt("OrderCount");
            else
                i = 0;
            orderCount = i;
            if(jsonmap.has("RealPay"))
                priceinfo = new PriceInfo(jsonmap.getJsonMap("RealPay"));
            else
                priceinfo = null;
            realPay = priceinfo;
            if(jsonmap.has("CreateTime"))
                jsonmap.getString("CreateTime");
            if(jsonmap.has("IsPaid"))
                jsonmap.getBoolean("IsPaid");
            if(jsonmap.has("PaidTime"))
                jsonmap.getString("PaidTime");
            // The seller ID is a long and defaults to 0L.
            if(jsonmap.has("SellerUid"))
                k = jsonmap.getLong("SellerUid");
            else
                k = 0L;
            sellerUid = k;
            if(jsonmap.has("SellerNickName"))
                s = jsonmap.getString("SellerNickName");
            else
                s = "";
            sellerNickName = s;
            if(jsonmap.has("ReceiverId"))
                jsonmap.getLong("ReceiverId");
            if(jsonmap.has("StatusName"))
                s1 = jsonmap.getString("StatusName");
            else
                s1 = "";
            statusName = s1;
            if(jsonmap.has("ActionItems"))
            {
                // Created only when the key exists; an empty array gives an empty list.
                actionItems = new ArrayList();
                JsonArray jsonarray1 = jsonmap.getArray("ActionItems");
                for(int i1 = 0; i1 < jsonarray1.items.size(); i1++)
                    actionItems.add(new ActionItem(jsonarray1.get(i1)));

            }
            if(jsonmap.has("OrderItems"))
            {
                // Each element becomes an OrderItem, which parses its own IDs, prices and actions.
                orderItems = new ArrayList();
                JsonArray jsonarray = jsonmap.getArray("OrderItems");
                for(int j1 = 0; j1 < jsonarray.items.size(); j1++)
                    orderItems.add(new OrderItem(jsonarray.get(j1)));

            }
            // showDetails is null when "ShowDetails" is missing.
            if(jsonmap.has("ShowDetails"))
                actionitem = new ActionItem(jsonmap.getJsonMap("ShowDetails"));
            else
                actionitem = null;
            showDetails = actionitem;
        }
    }

    private static final long serialVersionUID = -816673271437654611L;
    public List actionItems;
    /**
     * Null when "OrderItems" was absent; otherwise OrderItem objects in array order.
     */
    public ArrayList orderItems;
    public int orderCount;
    public PriceInfo realPay;
    public ActionItem showDetails;
    public long sellerUid;
    public String sellerNickName;
    public String statusName;
}
