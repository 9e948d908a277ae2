/*
 * Parses a payment check response into an ApiStatus and an isPaid flag, which is false when IsPaid
 * is missing or the map is null.
 */
package unnamed;

import java.io.Serializable;

public final class PayResult implements Serializable {

    private static final long serialVersionUID = 7681897639614005439L;
    public ApiStatus status;
    public boolean isPaid;

    public PayResult(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        if (object.has("SendMsg")) {
            new ActionItem(object.getJsonMap("SendMsg"));
        }
        isPaid = object.has("IsPaid") ? object.getBoolean("IsPaid") : false;
    }
}
