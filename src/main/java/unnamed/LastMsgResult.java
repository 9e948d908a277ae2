/*
 * Parses a conversation list response into status, paging info, a list of ConversationInfo built
 * from LastMsgItems, and a page title.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 对话列表信息
 *
 */
public final class LastMsgResult implements Serializable {

    private static final long serialVersionUID = 5432223639859571289L;
    /**
     * 状态信息
     */
    public ApiStatus status;
    /**
     * 消息列表
     */
    public List lastMsgItems;
    public PageInfo2 pageInfo;

    /**
     * 页面标题
     */
    public String title;

    /**
     * For a null map every field keeps its Java default, including a null lastMsgItems.
     */
    public LastMsgResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        pageInfo = object.has("PageInfo") ? new PageInfo2(object.getJsonMap("PageInfo")) : null;
        if (object.has("MyAvatar")) {
            object.getString("MyAvatar");
        }
        if (object.has("MyNickName")) {
            object.getString("MyNickName");
        }
        if (object.has("MyUID")) {
            object.getLong("MyUID");
        }
        // LastMsgItems
        if (object.has("LastMsgItems")) {
            // The list is created only when LastMsgItems is present, so callers check for null
            // before iterating, unlike the cart types whose lists start empty.
            lastMsgItems = new ArrayList();
            JsonArray jsons = object.getArray("LastMsgItems");
            for (int i = 0; i < jsons.items.size(); i++) {
                lastMsgItems.add(new ConversationInfo(jsons.get(i)));
            }
        }
        title = object.has("Title") ? object.getString("Title") : "";
    }
}
