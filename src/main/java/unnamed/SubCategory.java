/*
 * Holds a child category's CID and name, read from a map with 0 and empty string as defaults;
 * CategoryNode builds one per element of its Children array.
 */
package unnamed;

import java.io.Serializable;

public final class SubCategory implements Serializable {

    private static final long serialVersionUID = 8267637349860868520L;
    public int cid;
    public String name;

    public SubCategory(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        cid = object.has("CID") ? object.getInt("CID") : 0;
        name = object.has("Name") ? object.getString("Name") : "";
        // Count
        if (object.has("Count")) {
            object.getInt("Count");
        }
    }
}
