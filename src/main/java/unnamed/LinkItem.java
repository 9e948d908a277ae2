/*
 * Parses one list link entry: display name, action type and parameter, two image fields and nested
 * ActionItems. A no-argument constructor gives an all-default instance for callers that build one
 * by hand.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class LinkItem implements Serializable {

    private static final long serialVersionUID = 2041295023390402073L;

    public String cataName = "";

    public String actionParam = "";

    public int actionType = 0;

    public String img = "";

    public String imgUrl = "";

    /**
     * Untyped list; the JSON constructor fills it only with ActionItem instances.
     */
    public ArrayList actionItems = new ArrayList();

    public LinkItem() {
    }

    /**
     * Unlike the sibling parsers, this constructor has no null guard, so json must be non-null.
     */
    public LinkItem(JsonMap json) throws JsonException {
        this.actionParam = json.has("ActionParam") ? json.getString("ActionParam") : "";
        this.cataName = json.has("CataName") ? json.getString("CataName") : "";
        this.actionType = json.has("ActionType") ? json.getInt("ActionType") : 0;
        this.img = json.has("IMG") ? json.getString("IMG") : "";
        this.imgUrl = json.has("ImgUrl") ? json.getString("ImgUrl") : "";
        if (json.has("ActionItems")) {
            JsonArray array = json.getArray("ActionItems");
            int i = 0;

            for (int len = array.items.size(); i < len; i++) {
                this.actionItems.add(new ActionItem(array.get(i)));
            }
        }
    }
}
