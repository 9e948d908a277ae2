/*
 * Pairs a receiver ID with an optional status block, both read from a JSON map.
 */
package unnamed;

import java.io.Serializable;

public final class ReceiverStatus
    implements Serializable
{

    public ReceiverStatus(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves receiverId 0 and statusInfo null, the same result as a map without
        // either key.
        if(jsonmap != null)
        {
            int i;
            ApiStatus apistatus;
            if(jsonmap.has("ReceiverID"))
                i = jsonmap.getInt("ReceiverID");
            else
                i = 0;
            receiverId = i;
            // statusInfo is null when "StatusInfo" is absent, so callers must check it before
            // reading the status.
            if(jsonmap.has("StatusInfo"))
                apistatus = new ApiStatus(jsonmap.getJsonMap("StatusInfo"));
            else
                apistatus = null;
            statusInfo = apistatus;
        }
    }

    private static final long serialVersionUID = -3649920063205478957L;
    public int receiverId;
    public ApiStatus statusInfo;
}
