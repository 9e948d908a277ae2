/*
 * Parses a content page reply. An ApiStatus is built first, and only on success are the title,
 * page info and three item lists read. The lists are action items, link items from "LItems" as
 * LinkItem, and content items from "CItems" as ContentItem. The no-argument constructor leaves all
 * lists empty and statusInfo and pageInfo null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageContent implements Serializable {

    private static final long serialVersionUID = 1742535041899523091L;

    public ApiStatus statusInfo;

    public PageInfo pageInfo;

    public String title = "";

    /**
     * Each list is untyped but receives one element type: actionItems ActionItem, listItems
     * LinkItem, cItems ContentItem.
     */
    public ArrayList actionItems = new ArrayList();

    private ArrayList cacheActionItems = new ArrayList();

    public ArrayList listItems = new ArrayList();

    public ArrayList cItems = new ArrayList();

    public PageContent() {
    }

    /**
     * json must be non-null; a missing "StatusInfo" still yields a non-null statusInfo because
     * null is passed to ApiStatus.
     */
    public PageContent(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo")
                : null);
        // When the status is not successful, only statusInfo is set; pageInfo stays null and every
        // list stays empty, so callers must check statusInfo.success before using pageInfo.
        if (this.statusInfo.success) {
            this.title = json.has("Title") ? json.getString("Title") : "";
            if (json.has("HasBack")) {
                json.getBoolean("HasBack");
            }
            if (json.has("BackParam")) {
                json.getString("BackParam");
            }
            if (json.has("Comment")) {
                json.getString("Comment");
            }
            // PageInfo receives null when "PageInfo" is absent, so pageInfo is non-null whenever
            // the status succeeded.
            this.pageInfo = new PageInfo(json.has("PageInfo") ? json.getJsonMap("PageInfo") : null);
            int i;
            if (json.has("ActionItems")) {
                JsonArray array = json.getArray("ActionItems");
                i = 0;
                // One loop per array, each reading the size once and appending in server order; a
                // single malformed element throws JsonException and aborts the page.
                for (int size = array.items.size(); i < size; i++) {
                    ActionItem element = new ActionItem(array.get(i));
                    this.actionItems.add(element);
                }
            }

            if (json.has("CacheActionItems")) {
                JsonArray array = json.getArray("CacheActionItems");
                i = 0;
                for (int size = array.items.size(); i < size; i++) {
                    ActionItem element = new ActionItem(array.get(i));
                    this.cacheActionItems.add(element);
                }
            }

            if (json.has("LItems")) {
                JsonArray array = json.getArray("LItems");
                i = 0;
                for (int size = array.items.size(); i < size; i++) {
                    LinkItem element = new LinkItem(array.get(i));
                    this.listItems.add(element);
                }
            }

            if (json.has("CItems")) {
                JsonArray array = json.getArray("CItems");
                i = 0;
                for (int size = array.items.size(); i < size; i++) {
                    ContentItem element = new ContentItem(array.get(i));
                    this.cItems.add(element);
                }
            }
        }
    }
}
