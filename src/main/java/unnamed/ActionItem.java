package unnamed;

import java.io.Serializable;

public class ActionItem implements Serializable, Cloneable {

    private static final long serialVersionUID = 3140741856318920411L;

    public int actionId;

    public int actionType;

    public int zid;

    public int dynaId;

    public int uiControl;

    public int category;

    public int cacheTime;

    public String actionName = "";

    public String actionParam = "";

    public String sourceId = "";

    public String apiUrl = "";

    public String image = "";

    public String description = "";

    public boolean uiBack = false;

    public boolean uiWindows = false;

    public boolean defaultAction = false;

    public boolean enabled = false;

    public ActionItem() {
    }

    public ActionItem(JsonMap json) throws JsonException {
        if (json != null) {
            this.actionId = json.has("ActionID") ? json.getInt("ActionID") : 0;
            this.actionType = json.has("ActionType") ? json.getInt("ActionType") : 0;
            this.zid = json.has("ZID") ? json.getInt("ZID") : 0;
            this.dynaId = json.has("DynaID") ? json.getInt("DynaID") : 0;
            this.uiControl = json.has("UIControl") ? json.getInt("UIControl") : 0;
            this.category = json.has("Category") ? json.getInt("Category") : 0;
            this.cacheTime = json.has("CacheTime") ? json.getInt("CacheTime") : 0;
            this.actionName = json.has("ActionName") ? json.getString("ActionName") : "";
            this.actionParam = json.has("ActionParam") ? json.getString("ActionParam") : "";
            this.sourceId = json.has("SourceID") ? json.getString("SourceID") : "";
            this.apiUrl = json.has("APIUrl") ? json.getString("APIUrl") : "";
            this.image = json.has("IMG") ? json.getString("IMG") : "";
            this.description = json.has("Description") ? json.getString("Description") : "";
            this.uiBack = json.has("UIBack") ? json.getBoolean("UIBack") : false;
            this.uiWindows = json.has("UIWindows") ? json.getBoolean("UIWindows") : false;
            this.defaultAction = json.has("DefaultAction") ? json.getBoolean("DefaultAction") : false;
            this.enabled = json.has("Enabled") ? json.getBoolean("Enabled") : false;
        }
    }

    public ActionItem copy() {
        try {
            return (ActionItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The item as the JSON text it was read from, for the server to open it again. */
    public String serialize() {
        return new JsonMap().put("ActionID", actionId).put("ActionType", actionType).put("ZID", zid)
                .put("DynaID", dynaId).put("UIControl", uiControl).put("Category", category)
                .put("CacheTime", cacheTime).put("ActionName", actionName).put("ActionParam", actionParam)
                .put("SourceID", sourceId).put("APIUrl", apiUrl).put("IMG", image)
                .put("Description", description).put("UIBack", uiBack).put("UIWindows", uiWindows)
                .put("DefaultAction", defaultAction).put("Enabled", enabled).toString();
    }
}
