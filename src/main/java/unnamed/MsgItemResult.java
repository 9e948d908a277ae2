/*
 * Parses an optional status and chat message from a JSON map into public serializable fields; an
 * absent key leaves its field null.
 */
package unnamed;

import java.io.Serializable;

public final class MsgItemResult implements Serializable {

    private static final long serialVersionUID = 6197657304860029985L;
    public ApiStatus status;
    public ChatMessage msgItem;

    public MsgItemResult(JsonMap object) throws JsonException {
        // A null map returns early, so both fields stay null rather than failing.
        if (object == null) {
            return;
        }
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        msgItem = object.has("MsgItem") ? new ChatMessage(object.getJsonMap("MsgItem")) : null;
    }
}
