package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** One input of a form: TEXTBOX, PASSWORD, TEXTAREA, FILE, SELECT, RADIO, CHECKBOX or IMG. */
public final class InputField implements Serializable {

    private static final long serialVersionUID = -6093348710462239517L;

    public String itemId = "";

    public String type = "";

    public String description = "";

    public String hint = "";

    public String defaultValue = "";

    public int inputType;

    public boolean textAllowEmpty;

    public int textMaxLength;

    public String textRegex = "";

    public String textRegexHint = "";

    public String catalogId = "";

    public String dependsOn = "";

    public ArrayList<Option> subItems = new ArrayList<Option>();

    public InputField(JsonMap json) throws JsonException {
        this.itemId = json.has("ItemID") ? json.getString("ItemID") : "";
        this.type = json.has("Type") ? json.getString("Type") : "";
        this.description = json.has("Description") ? json.getString("Description") : "";
        this.hint = json.has("Hint") ? json.getString("Hint") : "";
        this.defaultValue = json.has("DefaultValue") ? json.getString("DefaultValue") : "";
        this.inputType = json.has("InputType") ? json.getInt("InputType") : 0;
        this.textAllowEmpty = json.has("TextAllowEmpty") ? json.getBoolean("TextAllowEmpty") : false;
        this.textMaxLength = json.has("TextMaxLength") ? json.getInt("TextMaxLength") : 0;
        this.textRegex = json.has("TextRegex") ? json.getString("TextRegex") : "";
        this.textRegexHint = json.has("TextRegexHint") ? json.getString("TextRegexHint") : "";
        this.catalogId = json.has("CatalogID") ? json.getString("CatalogID") : "";
        this.dependsOn = json.has("DependsOn") ? json.getString("DependsOn") : "";
        if (json.has("SubItems")) {
            JsonArray array = json.getArray("SubItems");
            for (int i = 0; i < array.size(); i++) {
                this.subItems.add(new Option(array.get(i)));
            }
        }
    }
}
