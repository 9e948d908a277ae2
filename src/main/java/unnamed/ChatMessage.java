/*
 * Holds one chat message parsed from a map: item id, avatar, text, receive flag, date string and
 * sender UID, with 0, empty string or false for missing keys.
 */
package unnamed;

import java.io.Serializable;

public final class ChatMessage implements Serializable {

    private static final long serialVersionUID = -584581568876855119L;
    public long itemId;
    public String avatar;
    public String msg;
    public boolean isReceive;
    public String addDate;
    public long uid;

    /**
     * Leaves every field at Java's defaults, so msg and avatar are null here rather than the empty
     * strings the map constructor uses.
     */
    public ChatMessage() {
        super();
    }

    public ChatMessage(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        itemId = object.has("ItemID") ? object.getLong("ItemID") : 0;
        avatar = object.has("Avatar") ? object.getString("Avatar") : "";
        msg = object.has("Msg") ? object.getString("Msg") : "";
        isReceive = object.has("IsReceive") ? object.getBoolean("IsReceive") : false;
        addDate = object.has("AddDate") ? object.getString("AddDate") : "";
        if (object.has("NickName")) {
            object.getString("NickName");
        }
        uid = object.has("UID") ? object.getLong("UID") : 0;
        if (object.has("MsgID")) {
            object.getLong("MsgID");
        }
    }
}
