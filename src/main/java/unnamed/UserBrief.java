/*
 * Keeps a user's ID and head picture URL string from a JSON map: "UID" as a long defaulting to 0L,
 * and "HeadUrl" as a string defaulting to "".
 */
package unnamed;

import java.io.Serializable;

public final class UserBrief
    implements Serializable
{

    public UserBrief(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves uid 0 and headUrl null.
        if(jsonmap != null)
        {
            String s;
            long l;
            if(jsonmap.has("UID"))
                l = jsonmap.getLong("UID");
            else
                l = 0L;
            uid = l;
            if(jsonmap.has("Nick"))
                jsonmap.getString("Nick");
            if(jsonmap.has("HeadUrl"))
                s = jsonmap.getString("HeadUrl");
            else
                s = "";
            headUrl = s;
        }
    }

    private static final long serialVersionUID = -4347411899424965280L;
    public String headUrl;
    public long uid;
}
