/*
 * Holds one name/value string pair read from a JSON map, each defaulting to "" when its key is
 * absent.
 */
package unnamed;

import java.io.Serializable;

public final class NameValue
    implements Serializable
{

    public NameValue(JsonMap jsonmap)
        throws JsonException
    {
        // A null map leaves both fields null rather than "", so a null map and an empty map give
        // different results.
        if(jsonmap != null)
        {
            String s;
            String s1;
            if(jsonmap.has("Name"))
                s = jsonmap.getString("Name");
            else
                s = "";
            name = s;
            if(jsonmap.has("Value"))
                s1 = jsonmap.getString("Value");
            else
                s1 = "";
            value = s1;
        }
    }

    private static final long serialVersionUID = -4175180902010668659L;
    public String name;
    public String value;
}
