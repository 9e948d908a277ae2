/*
 * Holds one tracking step with fTime and context strings read from FTime and Context, each empty
 * when its key is missing.
 */
package unnamed;

import java.io.Serializable;

public final class LogisticsTrace implements Serializable {

    private static final long serialVersionUID = 4271385170587446957L;
    public String text;
    public String fTime;
    public String context;

    public LogisticsTrace(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        fTime = object.has("FTime") ? object.getString("FTime") : "";
        context = object.has("Context") ? object.getString("Context") : "";
    }
}
