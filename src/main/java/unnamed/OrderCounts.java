/*
 * Reads five integer order counters (PayNumber, DeliverNumber, ReceiveCount, CommentCount,
 * RefundCount) and an optional status block from a JSON map.
 */
package unnamed;

import java.io.Serializable;

public final class OrderCounts
    implements Serializable
{

    public OrderCounts(JsonMap jsonmap)
        throws JsonException
    {
        // With a null map every counter stays 0 and statusInfo stays null. These are the same
        // values a map with none of the keys gives, so callers cannot tell the two apart.
        if(jsonmap != null)
        {
            ApiStatus apistatus;
            int i;
            int j;
            int k;
            int i1;
            int j1;
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
            // Each counter defaults to 0 when its key is absent. For example,
            // {"PayNumber":2,"RefundCount":1} gives payNumber 2, refundCount 1 and the other three
            // 0.
            if(jsonmap.has("PayNumber"))
                i = jsonmap.getInt("PayNumber");
            else
                i = 0;
            payNumber = i;
            if(jsonmap.has("DeliverNumber"))
                j = jsonmap.getInt("DeliverNumber");
            else
                j = 0;
            deliverNumber = j;
            if(jsonmap.has("ReceiveCount"))
                k = jsonmap.getInt("ReceiveCount");
            else
                k = 0;
            receiveCount = k;
            if(jsonmap.has("CommentCount"))
                i1 = jsonmap.getInt("CommentCount");
            else
                i1 = 0;
            commentCount = i1;
            if(jsonmap.has("RefundCount"))
                j1 = jsonmap.getInt("RefundCount");
            else
                j1 = 0;
            refundCount = j1;
        }
    }

    private static final long serialVersionUID = -3650952847465541557L;
    public int commentCount;
    public int deliverNumber;
    public int payNumber;
    public int receiveCount;
    public int refundCount;
    /**
     * Null unless the map had a "StatusInfo" entry.
     */
    public ApiStatus statusInfo;
}
