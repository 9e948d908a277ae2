/*
 * Parses a paged comment list response: a CommentMore action, the CommentInfo list, status, paging
 * info, title and shop id. Each nested object is optional and becomes null when its key is
 * missing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CommentListResult implements Serializable {

    private static final long serialVersionUID = -2042572556055151324L;
    public ApiStatus status;
    public PageInfo2 pageInfo;
    /**
     * Created at declaration, so it is empty, not null, for a null map or a missing CommentList.
     */
    public ArrayList commentList = new ArrayList();
    /**
     * null when the CommentMore key is absent.
     */
    public ActionItem commentMore;// : {ActionItem},
    public long shopId;
    public String title;

    public CommentListResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        // CommentMore
        commentMore = object.has("CommentMore") ? new ActionItem(object.getJsonMap("CommentMore")) : null;

        // CommentReplay
        if (object.has("CommentReplay")) {
            new ActionItem(object.getJsonMap("CommentReplay"));
        }

        // CommentList
        if (object.has("CommentList")) {
            JsonArray array = object.getArray("CommentList");

            int length = array.items.size();
            // Elements are converted in array order, so commentList keeps the order the payload
            // sent.
            for (int i = 0; i < length; i++) {
                CommentInfo commentInfo = new CommentInfo(array.get(i));
                commentList.add(commentInfo);
            }
        }

        // StatusInfo
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;

        // PageInfo
        pageInfo = object.has("PageInfo") ? new PageInfo2(object.getJsonMap("PageInfo")) : null;

        // Title
        title = object.has("Title") ? object.getString("Title") : "";

        // ShopId
        shopId = object.has("ShopId") ? object.getLong("ShopId") : 0;
    }
}
