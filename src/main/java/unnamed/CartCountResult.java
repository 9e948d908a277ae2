/*
 * Parses a cart count response map into inCartCount and an optional ApiStatus; a null map leaves
 * the count at 0 and status null.
 */
package unnamed;

import java.io.Serializable;

public final class CartCountResult implements Serializable {

    private static final long serialVersionUID = -5682648784822486907L;
    public int inCartCount;
    public ApiStatus status;

    public CartCountResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        inCartCount = object.has("InCartCount") ? object.getInt("InCartCount") : 0;
        // status stays null when StatusInfo is absent, so callers check it before use.
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
    }
}
