package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A form that an action shows: its input fields and the actions that submit it. */
public final class FormResponse implements Serializable {

    private static final long serialVersionUID = 2706630466923127185L;

    public ApiStatus statusInfo;

    public String title = "";

    public int formType;

    public String url = "";

    public String description = "";

    public ArrayList<InputField> items = new ArrayList<InputField>();

    public ArrayList actionItems = new ArrayList();

    public FormResponse(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo") : null);
        this.title = json.has("Title") ? json.getString("Title") : "";
        this.formType = json.has("FormType") ? json.getInt("FormType") : 0;
        this.url = json.has("URL") ? json.getString("URL") : "";
        this.description = json.has("Description") ? json.getString("Description") : "";
        if (json.has("Items")) {
            JsonArray array = json.getArray("Items");
            for (int i = 0; i < array.size(); i++) {
                this.items.add(new InputField(array.get(i)));
            }
        }
        if (json.has("ActionItems")) {
            JsonArray array = json.getArray("ActionItems");
            for (int i = 0; i < array.size(); i++) {
                this.actionItems.add(new ActionItem(array.get(i)));
            }
        }
    }
}
