/*
 * Parses a JSON map carrying a tag name and an "ActionItem" entry. That entry is fetched without a
 * has() check, so a non-null map must contain it.
 */
package unnamed;

import java.io.Serializable;

public final class TagActionItem
    implements Serializable
{

    public TagActionItem(JsonMap jsonmap)
        throws JsonException
    {
        // A null map skips all parsing.
        if(jsonmap != null)
        {
            if(jsonmap.has("TagName"))
                jsonmap.getString("TagName");
            new ActionItem(jsonmap.getJsonMap("ActionItem"));
        }
    }

    private static final long serialVersionUID = -990306765652217452L;
}
