/*
 * Wraps one line from a JSON map: "Line" becomes a FeedItem stored in line, or null when the key
 * is absent.
 */
package unnamed;

import java.io.Serializable;

public final class TradeLine
    implements Serializable
{

    public TradeLine(JsonMap jsonmap)
        throws JsonException
    {
        FeedItem feeditem;
        // There is no null check here, so the map itself must not be null.
        if(jsonmap.has("Line"))
            feeditem = new FeedItem(jsonmap.getJsonMap("Line"));
        else
            feeditem = null;
        line = feeditem;
        // The ActionItem is parsed only when its key is present.
        if(jsonmap.has("ActionItem"))
            new ActionItem(jsonmap.getJsonMap("ActionItem"));
    }

    private static final long serialVersionUID = -1593058026786261859L;
    public FeedItem line;
}
