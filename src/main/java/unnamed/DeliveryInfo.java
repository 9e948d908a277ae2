/*
 * Stores no fields; the constructor only reads Deliver and COST when present, and any
 * JsonException from those reads reaches the caller.
 */
package unnamed;

import java.io.Serializable;

public final class DeliveryInfo implements Serializable {

    private static final long serialVersionUID = -2727716876178530304L;

    public DeliveryInfo(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }
        if (object.has("Deliver")) {
            object.getString("Deliver");
        }
        if (object.has("COST")) {
            new PriceInfo(object.getJsonMap("COST"));
        }
    }
}
