/*
 * Serializable type with no instance fields. Its constructor reads CartId, ItemID, Title,
 * SkuFullName, Pic and Num only when present, and any JsonException from those reads propagates,
 * so construction fails instead of returning an instance.
 */
package unnamed;

import java.io.Serializable;

public final class CartSimpleItem implements Serializable {

    private static final long serialVersionUID = -5009297651841083535L;

    public CartSimpleItem(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }


        if (object.has("CartId")) {
            object.getInt("CartId");
        }
        if (object.has("ItemID")) {
            object.getInt("ItemID");
        }
        if (object.has("Title")) {
            object.getString("Title");
        }
        if (object.has("SkuFullName")) {
            object.getString("SkuFullName");
        }
        if (object.has("Pic")) {
            object.getString("Pic");
        }
        if (object.has("Num")) {
            object.getInt("Num");
        }
    }
}
