/*
 * Parses a category map into its CID, name and a list of SubCategory children, one per element of
 * Children in array order; a missing CID gives 0 and a missing Name an empty string.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CategoryNode implements Serializable {

    private static final long serialVersionUID = -7394275098049449502L;
    public int cid;
    public String name;
    /**
     * Empty rather than null when the map is null or has no Children, since it is created at
     * declaration.
     */
    public ArrayList children = new ArrayList(); //:{SubCategory}

    public CategoryNode(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        cid = object.has("CID") ? object.getInt("CID") : 0;
        name = object.has("Name") ? object.getString("Name") : "";
        // Count
        if (object.has("Count")) {
            object.getInt("Count");
        }
        // Children
        if (object.has("Children")) {
            JsonArray array = object.getArray("Children");

            int length = array.items.size();
            for (int i = 0; i < length; i++) {
                children.add(new SubCategory(array.get(i)));
            }
        }
    }
}
