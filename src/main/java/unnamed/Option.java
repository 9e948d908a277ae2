package unnamed;

import java.io.Serializable;

/** A choice of a SELECT, RADIO or CHECKBOX field. */
public final class Option implements Serializable {

    private static final long serialVersionUID = 8840217398126650342L;

    public String text = "";

    public String value = "";

    public Option(JsonMap json) throws JsonException {
        this.text = json.has("Text") ? json.getString("Text") : "";
        this.value = json.has("Value") ? json.getString("Value") : "";
    }
}
