/*
 * Parses one seller's section of a cart: identity, freight, discount summary, a CartItem list and
 * a Coupon list. Each nested map or array element goes to its own type's constructor, in array
 * order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSeller implements Serializable {

    private static final long serialVersionUID = -3336628125659053314L;
    public int sellerUid;
    public String sellerNickName;
    public int cartItemCount;
    public Freight yunfei;
    public DiscountSummary discountInfo;
    /**
     * Both lists are created at declaration, so they start empty rather than null when the map is
     * null or lacks CartItemList or Coupons.
     */
    public ArrayList cartItems = new ArrayList(); //:{CartItem}
    // 优惠券列表
    public ArrayList coupons = new ArrayList();

    public CartSeller(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        sellerUid = object.has("SellerUid") ? object.getInt("SellerUid") : 0;
        sellerNickName = object.has("SellerNickName") ? object.getString("SellerNickName") : "";
        // cartItemCount is copied from the payload; it is neither derived from nor checked against
        // the size of cartItems.
        cartItemCount = object.has("CartItemCount") ? object.getInt("CartItemCount") : 0;
        yunfei = object.has("Yunfei") ? new Freight(object.getJsonMap("Yunfei")) : null;
        discountInfo = object.has("DiscountInfo") ? new DiscountSummary(object.getJsonMap("DiscountInfo"))
                : null;
        if (object.has("CartItemList")) {
            JsonArray array = object.getArray("CartItemList");

            int length = array.items.size();
            for (int i = 0; i < length; i++) {
                cartItems.add(new CartItem(array.get(i)));
            }
        }

        if (object.has("Coupons")) {
            JsonArray array = object.getArray("Coupons");
            int length = array.items.size();
            for (int i = 0; i < length; i++) {
                Coupon coupon = new Coupon(array.get(i));
                coupons.add(coupon);
            }
        }
    }
}
