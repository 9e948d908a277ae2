package unnamed;

import java.util.ArrayList;

/** The choices of a catalog field, loaded when the field it depends on changes. */
public final class OptionList {

    public ApiStatus statusInfo;

    public ArrayList<Option> items = new ArrayList<Option>();

    public OptionList(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo") : null);
        if (json.has("Items")) {
            JsonArray array = json.getArray("Items");
            for (int i = 0; i < array.size(); i++) {
                this.items.add(new Option(array.get(i)));
            }
        }
    }
}
