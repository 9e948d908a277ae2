/*
 * Parses a seller group of a cart into seller id, nickname, a reported item count and a list of
 * CartItemDetail entries built in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellerGroup implements Serializable {

    private static final long serialVersionUID = 3482823109256370055L;
    public int sellerUid;
    public String sellerNickName;
    public int cartItemCount;
    /**
     * Starts empty, so a null map or a missing CartItemList yields an empty list rather than null.
     */
    public ArrayList cartItems = new ArrayList(); //:{CartItemDetail}

    public CartSellerGroup(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        sellerUid = object.has("SellerUid") ? object.getInt("SellerUid") : 0;
        sellerNickName = object.has("SellerNickName") ? object.getString("SellerNickName") : "";
        cartItemCount = object.has("CartItemCount") ? object.getInt("CartItemCount") : 0;
        if (object.has("CartItemList")) {
            JsonArray array = object.getArray("CartItemList");

            int length = array.items.size();
            for (int i = 0; i < length; i++) {
                cartItems.add(new CartItemDetail(array.get(i)));
            }
        }
    }
}
