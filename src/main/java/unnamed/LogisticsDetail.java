/*
 * Parses a shipment tracking record into its LID string, a list of LogisticsTrace steps from Items
 * and a list of ActionItem entries from ActionItems.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LogisticsDetail implements Serializable {

    private static final long serialVersionUID = 489939251782009354L;
    public String lid;
    public List traces;
    public List actionItems;

    public LogisticsDetail(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }
        if (object.has("ComName")) {
            object.getString("ComName");
        }
        lid = object.has("LID") ? object.getString("LID") : "";
        if (object.has("Status")) {
            object.getString("Status");
        }
        // Items
        if (object.has("Items")) {
            // traces is created only when Items is present; otherwise it stays null, so callers
            // check before iterating.
            traces = new ArrayList();
            JsonArray jsons = object.getArray("Items");
            for (int i = 0; i < jsons.items.size(); i++) {
                traces.add(new LogisticsTrace(jsons.get(i)));
            }
        }
        // ActionItems
        if (object.has("ActionItems")) {
            // actionItems follows the same rule: null without ActionItems, otherwise one
            // ActionItem per element in array order.
            actionItems = new ArrayList();
            JsonArray jsons = object.getArray("ActionItems");
            for (int i = 0; i < jsons.items.size(); i++) {
                actionItems.add(new ActionItem(jsons.get(i)));
            }
        }
    }
}
