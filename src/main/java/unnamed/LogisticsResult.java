/*
 * Wraps a logistics query response: an ApiStatus, an optional LogisticsDetail parsed from
 * LogisticInfo, and a title that falls back to an empty string; a null map leaves all three null.
 */
package unnamed;

import java.io.Serializable;

public final class LogisticsResult implements Serializable {

    private static final long serialVersionUID = 3865222970888937086L;
    public ApiStatus status;
    public LogisticsDetail logisticInfo;
    public String title;

    public LogisticsResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        logisticInfo = object.has("LogisticInfo") ? new LogisticsDetail(object.getJsonMap("LogisticInfo"))
                : null;
        title = object.has("Title") ? object.getString("Title") : "";
    }
}
