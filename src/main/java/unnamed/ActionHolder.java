/*
 * Serializable holder that pairs a ZoneInfo with a ContentItem2 under an ok flag; all three fields
 * are public and set by the single constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ActionHolder implements Serializable {

    private static final long serialVersionUID = 4706805996733407401L;

    public boolean ok = false;

    public ZoneInfo first = null;

    public ContentItem2 second = null;

    public ActionHolder(boolean isOk, ZoneInfo zoneInfo, ContentItem2 contentItem) {
        this.ok = true;
        this.first = zoneInfo;
        this.second = contentItem;
    }
}
