/*
 * Parses a city list response into an ApiStatus, a hasItems flag, a list of District entries and a
 * title.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CityListResult implements Serializable {

    private static final long serialVersionUID = -3889444744390475392L;

    public ApiStatus status;
    public boolean hasItems;
    public ArrayList cityItems = new ArrayList();
    public String title;

    public CityListResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        // StatusInfo
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;

        // HasItems
        hasItems = object.has("HasItems") ? object.getBoolean("HasItems") : false;

        // CityItems is read only when HasItems is true; when HasItems is false or absent,
        // cityItems stays the empty list created at declaration.
        if (hasItems) {
            JsonArray array = object.getArray("CityItems");

            for (int i = 0; i < array.items.size(); i++) {
                // Each element becomes a District through its map constructor, kept in array
                // order.
                District cityItem = new District(array.get(i));
                cityItems.add(cityItem);
            }
        }

        // Title
        title = object.has("Title") ? object.getString("Title") : "";
    }
}
