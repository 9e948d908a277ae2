/*
 * Parses one content entry from a JsonMap: text fields, image size, a hot flag, an embedded
 * ContentObject and its list of ActionItems. Missing string keys become "", missing numbers 0, and
 * a null json leaves every field at its initializer.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ContentItem2 implements Serializable {

    private static final long serialVersionUID = 676407609820207985L;

    public String title;

    public String img;

    public int width;

    public int height;

    public String addDate = "";

    public String summary = "";

    public boolean hot;

    public ContentObject cObject = null;

    public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();

    public ContentItem2(JsonMap json) throws JsonException {
        if (json != null) {
            this.title = json.has("Title") ? json.getString("Title") : "";
            this.img = json.has("IMG") ? json.getString("IMG") : "";
            this.width = json.has("W") ? json.getInt("W") : 0;
            this.height = json.has("H") ? json.getInt("H") : 0;
            this.addDate = json.has("AddDate") ? json.getString("AddDate") : "";
            this.summary = json.has("Summary") ? json.getString("Summary") : "";
            this.hot = json.has("IsHot") ? json.getBoolean("IsHot") : false;
            // A ContentObject is always built, even when "CObject" is absent; in that case it
            // receives null, so cObject is non-null after any non-null json.
            JsonMap cObjectMap = json.has("CObject") ? json.getJsonMap("CObject") : null;
            this.cObject = new ContentObject(cObjectMap);
            if (json.has("ActionItems")) {
                JsonArray array = json.getArray("ActionItems");
                int i = 0;
                // The size is read once before the loop; each array element becomes one
                // ActionItem, kept in server order.
                for (int size = array.items.size(); i < size; i++) {
                    this.actionItems.add(new ActionItem(array.get(i)));
                }
            }
        }

    }
}
