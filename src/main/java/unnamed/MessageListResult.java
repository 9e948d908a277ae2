/*
 * Parses a chat thread response: status, paging info, a list of ItemBrief entries from
 * ItemInfoList, a list of ChatMessage entries from MsgItems, and a title.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MessageListResult implements Serializable {

    private static final long serialVersionUID = 5419162249991249270L;
    public ApiStatus status;
    public PageInfo2 pageInfo;
    /**
     * Both lists stay null until their keys appear in the map, so a null map or a missing key
     * leaves them null rather than empty.
     */
    public List itemInfoList;
    public List msgItems; //对应的消息列表项
    public String title;

    public MessageListResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        pageInfo = object.has("PageInfo") ? new PageInfo2(object.getJsonMap("PageInfo")) : null;
        if (object.has("MyNickName")) {
            object.getString("MyNickName");
        }
        if (object.has("MyUID")) {
            object.getLong("MyUID");
        }

        if (object.has("MyAvatar")) {
            object.getString("MyAvatar");
        }
        // ItemInfoList
        if (object.has("ItemInfoList")) {
            itemInfoList = new ArrayList();
            JsonArray jsons = object.getArray("ItemInfoList");
            for (int i = 0; i < jsons.items.size(); i++) {
                itemInfoList.add(new ItemBrief(jsons.get(i)));
            }
        }
        // MsgItems
        if (object.has("MsgItems")) {
            msgItems = new ArrayList();
            JsonArray jsons = object.getArray("MsgItems");
            // Messages are added in array order; nothing here sorts them by addDate or links them
            // to itemInfoList.
            for (int i = 0; i < jsons.items.size(); i++) {
                msgItems.add(new ChatMessage(jsons.get(i)));
            }
        }
        // title falls back to an empty string.
        title = object.has("Title") ? object.getString("Title") : "";
    }
}
