/*
 * Holds a receiver name, mobile number and one-line address string from a JSON map, each
 * defaulting to "" when its key is missing. Unlike ReceiverAddress, it has no ID, region values or
 * split phone parts.
 */
package unnamed;

import java.io.Serializable;

public final class ShippingAddress
    implements Serializable
{

    public ShippingAddress(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves all three fields null.
        if(jsonmap != null)
        {
            String s;
            String s1;
            String s2;
            if(jsonmap.has("ReceiverName"))
                s = jsonmap.getString("ReceiverName");
            else
                s = "";
            receiverName = s;
            if(jsonmap.has("Mobile"))
                s1 = jsonmap.getString("Mobile");
            else
                s1 = "";
            mobile = s1;
            if(jsonmap.has("TelePhone"))
                jsonmap.getString("TelePhone");
            // The address is a single string; no parts are combined here.
            if(jsonmap.has("Address"))
                s2 = jsonmap.getString("Address");
            else
                s2 = "";
            address = s2;
        }
    }

    private static final long serialVersionUID = -2775713119862445354L;
    public String address;
    public String mobile;
    public String receiverName;
}
