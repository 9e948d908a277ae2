/*
 * Parses an address list response: an optional status block, a HasAddrList flag and, when that
 * flag is true, one ReceiverAddress for each element of "ReceiverList".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReceiverListResult
    implements Serializable
{

    public ReceiverListResult(JsonMap jsonmap)
        throws JsonException
    {
        // Created first, so addresses is empty rather than null for a null map or a false flag.
        addresses = new ArrayList();
        if(jsonmap != null)
        {
            ApiStatus apistatus;
            boolean flag;
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
            if(jsonmap.has("HasAddrList"))
                flag = jsonmap.getBoolean("HasAddrList");
            else
                flag = false;
            hasAddrList = flag;
            // The list is read only when the flag is true. The map must then also contain a
            // "ReceiverList" array, because that key is fetched without a has() check.
            if(hasAddrList)
            {
                JsonArray jsonarray = jsonmap.getArray("ReceiverList");
                for(int j = 0; j < jsonarray.items.size(); j++)
                {
                    ReceiverAddress receiveraddress = new ReceiverAddress(jsonarray.get(j));
                    // Addresses keep the array's order.
                    addresses.add(receiveraddress);
                }

            }
        }
    }

    private static final long serialVersionUID = -8574111013094356535L;
    public boolean hasAddrList;
    public ArrayList addresses;
    public ApiStatus statusInfo;
}
