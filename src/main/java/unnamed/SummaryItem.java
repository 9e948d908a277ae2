/*
 * Parses a short text entry (title, summary, add date); each field becomes "" when its key is
 * missing, and all stay null when json is null.
 */
package unnamed;

import java.io.Serializable;

public final class SummaryItem implements Serializable {

    private static final long serialVersionUID = 6529695495804601853L;

    public String title;

    public String summary;

    public String addDate;

    public SummaryItem(JsonMap json) throws JsonException {
        if (json != null) {
            this.title = json.has("Title") ? json.getString("Title") : "";
            this.summary = json.has("Summary") ? json.getString("Summary") : "";
            this.addDate = json.has("AddDate") ? json.getString("AddDate") : "";
        }
    }
}
