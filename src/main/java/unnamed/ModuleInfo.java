/*
 * Parses one layout module: its id, a ModuleStyle describing how it is drawn, and its content
 * entries. ModuleStyle and ContentItem2 do the nested parsing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ModuleInfo implements Serializable {

    private static final long serialVersionUID = 3056726493455503183L;

    public int moduleId;

    public ModuleStyle style;

    public ArrayList items = new ArrayList();

    public ModuleInfo(JsonMap json) throws JsonException {
        if (json != null) {
            if (json.has("ModuleItemID")) {
                json.getInt("ModuleItemID");
            }
            this.moduleId = json.has("ModuleID") ? json.getInt("ModuleID") : 0;
            // A style object is always created, receiving null when "ModuleStyle" is absent, so
            // style is non-null for any non-null json.
            this.style = new ModuleStyle(json.has("ModuleStyle") ? json.getJsonMap("ModuleStyle")
                    : null);
            if (json.has("MItems")) {
                JsonArray array = json.getArray("MItems");

                int i = 0;
                // Each "MItems" element becomes a ContentItem2, so the untyped items list holds
                // only that type.
                for (int size = array.items.size(); i < size; ++i) {
                    ContentItem2 contentParam = new ContentItem2(array.get(i));
                    this.items.add(contentParam);
                }
            }
        }

    }
}
