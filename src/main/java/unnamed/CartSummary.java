/*
 * Parses a cart summary map into an ApiStatus, the in-cart count and a private list of
 * CartSimpleItem built from CartSimpleItemList in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSummary implements Serializable {

    private static final long serialVersionUID = -6795702251300704486L;
    public ApiStatus status;
    public int inCartCount;
    /**
     * Initialized at declaration, so it stays an empty list when the map is null or the key is
     * absent.
     */
    private ArrayList cartSimpleItems = new ArrayList(); //:[{CartSimpleItem}]

    public CartSummary(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;
        inCartCount = object.has("InCartCount") ? object.getInt("InCartCount") : 0;
        if (object.has("CartSimpleItemList")) {
            JsonArray array = object.getArray("CartSimpleItemList");

            int length = array.items.size();
            for (int i = 0; i < length; i++) {
                cartSimpleItems.add(new CartSimpleItem(array.get(i)));
            }
        }
    }
}
