package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** An entry of a content list: texts, images, its actions and its typed object. */
public class ContentItem implements Serializable {

    private static final long serialVersionUID = -7365012693851149273L;

    public String title = "";

    public String summary = "";

    public String addDate = "";

    public String image = "";

    public String imageUrl = "";

    public String itemId = "";

    public int zid;

    public ContentObject contentObject;

    public ArrayList actionItems = new ArrayList();

    public ContentItem() {
    }

    public ContentItem(JsonMap json) throws JsonException {
        this.title = json.has("Title") ? json.getString("Title") : "";
        this.summary = json.has("Summary") ? json.getString("Summary") : "";
        this.addDate = json.has("AddDate") ? json.getString("AddDate") : "";
        this.image = json.has("Icon") ? json.getString("Icon") : "";
        this.imageUrl = json.has("IMG") ? json.getString("IMG") : "";
        this.itemId = json.has("ItemID") ? json.getString("ItemID") : "";
        this.zid = json.has("ZID") ? json.getInt("ZID") : 0;
        this.contentObject = json.has("CObject") ? new ContentObject(json.getJsonMap("CObject")) : null;
        if (json.has("ActionItems")) {
            JsonArray array = json.getArray("ActionItems");
            for (int i = 0; i < array.size(); i++) {
                this.actionItems.add(new ActionItem(array.get(i)));
            }
        }
    }
}
