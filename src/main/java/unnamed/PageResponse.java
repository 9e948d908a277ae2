/*
 * Holds the three top-level parts of a page reply (status, page info, content object), each
 * constructed only when its key is present.
 */
package unnamed;

import java.io.Serializable;

public final class PageResponse implements Serializable {

    private static final long serialVersionUID = 2030016682781373068L;

    public ApiStatus statusInfo;

    public PageInfo pageInfo;

    public ContentObject cObject;

    public PageResponse() {
    }

    public PageResponse(JsonMap json) throws JsonException {
        if (json != null) {
            // Any field can be null: for a null json, or for a key that is absent.
            this.statusInfo = json.has("StatusInfo") ? new ApiStatus(json.getJsonMap("StatusInfo"))
                    : null;
            this.pageInfo = json.has("PageInfo") ? new PageInfo(json.getJsonMap("PageInfo")) : null;
            this.cObject = json.has("CObject") ? new ContentObject(json.getJsonMap("CObject")) : null;
        }
    }
}
