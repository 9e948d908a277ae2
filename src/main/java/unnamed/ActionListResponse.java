package unnamed;

import java.util.ArrayList;

/** The actions that an action's result offers next. */
public final class ActionListResponse {

    public ApiStatus statusInfo;

    public ArrayList actionItems = new ArrayList();

    public ActionListResponse(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo") : null);
        if (json.has("ActionItems")) {
            JsonArray array = json.getArray("ActionItems");
            for (int i = 0; i < array.size(); i++) {
                this.actionItems.add(new ActionItem(array.get(i)));
            }
        }
    }
}
