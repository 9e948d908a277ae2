/*
 * Parses a detail page reply. Its ApiStatus gates everything else, and on success it reads the
 * title, URL, refresh flag and source text fields. It also reads an optional ContentObject, the
 * action item lists, a list of NavItem entries and raw HTML. As with the other parsers, missing
 * string keys become "" and missing flags false.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PageDetail implements Serializable {

    private static final long serialVersionUID = 8098408710873924988L;

    public String title = "";

    public String url = "";

    public boolean canRefresh = false;

    public String corpTitle = "";

    public String corpAddDate = "";

    public String corpSource = "";

    public ApiStatus statusInfo;

    public ContentObject cObject = null;

    public ArrayList actionItems = new ArrayList();

    private ArrayList cacheActionItems = new ArrayList();

    /**
     * Holds NavItem instances built from the "Items" array.
     */
    public ArrayList items = new ArrayList();

    /**
     * Raw HTML from "OrgHTML", empty when absent or when the status failed.
     */
    public String orgHtml = "";

    /**
     * json must be non-null; statusInfo is always constructed, receiving null when "StatusInfo" is
     * absent.
     */
    public PageDetail(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo") : null);
        // All following fields keep their initial values unless the status reports success.
        if (this.statusInfo.success) {
            new PageInfo(json.has("PageInfo") ? json.getJsonMap("PageInfo") : null);
            this.title = json.has("Title") ? json.getString("Title") : "";
            if (json.has("RedirectURL")) {
                json.getString("RedirectURL");
            }
            this.url = json.has("URL") ? json.getString("URL") : "";
            if (json.has("OptimizeMode")) {
                json.getBoolean("OptimizeMode");
            }
            this.canRefresh = json.has("CanRefresh") ? json.getBoolean("CanRefresh") : false;
            this.corpTitle = json.has("CorpTitle") ? json.getString("CorpTitle") : "";
            this.corpAddDate = json.has("CorpAddDate") ? json.getString("CorpAddDate") : "";
            this.corpSource = json.has("CorpSource") ? json.getString("CorpSource") : "";
            // Unlike ContentItem2, cObject stays null when "CObject" is missing, so callers must
            // null-check it.
            this.cObject = json.has("CObject") ? new ContentObject(json.getJsonMap("CObject"))
                    : null;
            int i;
            if (json.has("ActionItems")) {
                JsonArray array = json.getArray("ActionItems");
                i = 0;
                // Each array's size is read once; elements are converted in order and a conversion
                // failure stops parsing of the remaining fields, including orgHtml.
                for (int len = array.items.size(); i < len; i++) {
                    this.actionItems.add(new ActionItem(array.get(i)));
                }
            }

            if (json.has("CacheActionItems")) {
                JsonArray array = json.getArray("CacheActionItems");
                i = 0;

                for (int len = array.items.size(); i < len; i++) {
                    this.cacheActionItems.add(new ActionItem(array.get(i)));
                }
            }

            if (json.has("Items")) {
                JsonArray array = json.getArray("Items");
                i = 0;

                for (int len = array.items.size(); i < len; i++) {
                    this.items.add(new NavItem(array.get(i)));
                }
            }

            this.orgHtml = json.has("OrgHTML") ? json.getString("OrgHTML") : "";
        }

    }
}
