/*
 * Wraps a comment-submission reply: it pairs the API status with the returned comment item, and
 * either field is null when its key is missing or when json is null.
 */
package unnamed;

import java.io.Serializable;

public final class CommentResult implements Serializable {

    private static final long serialVersionUID = -100394419635818711L;

    public ApiStatus statusInfo;

    public CommentInfo commentItem;

    public CommentResult(JsonMap json) throws JsonException {
        if (json != null) {
            this.statusInfo = json.has("StatusInfo") ? new ApiStatus(json.getJsonMap("StatusInfo"))
                    : null;
            this.commentItem = json.has("CommentItem") ? new CommentInfo(
                    json.getJsonMap("CommentItem")) : null;
        }
    }
}
