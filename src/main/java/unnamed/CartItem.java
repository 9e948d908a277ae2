/*
 * Holds one cart line parsed from a map: seller, price, title, SKU name, quantity and the shipping
 * and pay choices, each 0, empty string or null when its key is missing. Both constructors set the
 * same defaults for stockLimit, selected, extraText and weight, and the map never overrides them.
 */
package unnamed;

import java.io.Serializable;

public final class CartItem implements Serializable {

    private static final long serialVersionUID = -1100719811952691352L;
    public int cartId;
    public int sellerUid;
    public PriceInfo price;
    public String title;
    public String skuFullName;
    public int num;
    public int shippingType;
    public String shippingTypeName;
    public int payType;
    public String payTypeName;

    /**
     * These seven fields are not read from the map; extraCount, lengthValue and widthValue keep
     * Java's 0 until assigned after construction.
     */
    public int stockLimit;
    public int extraCount;
    public String extraText;
    public boolean selected;
    public double weight;
    public double lengthValue;
    public double widthValue;

    public CartItem(JsonMap object) throws JsonException {
        // These defaults run before the null check, so even new CartItem(null) reports stockLimit
        // -1 rather than 0.
        extraText = null;
        selected = false;
        stockLimit = -1;
        weight = 0;

        if (object == null) {
            return;
        }

        cartId = object.has("CartId") ? object.getInt("CartId") : 0;
        sellerUid = object.has("SellerUid") ? object.getInt("SellerUid") : 0;
        if (object.has("ItemID")) {
            object.getInt("ItemID");
        }
        if (object.has("StoreCount")) {
            object.getInt("StoreCount");
        }
        // price is null when Price is absent, unlike the string fields, which fall back to an
        // empty string.
        price = object.has("Price") ? new PriceInfo(object.getJsonMap("Price")) : null;
        title = object.has("Title") ? object.getString("Title") : "";
        skuFullName = object.has("SkuFullName") ? object.getString("SkuFullName") : "";
        // Pic
        if (object.has("Pic")) {
            object.getString("Pic");
        }
        num = object.has("Num") ? object.getInt("Num") : 0;
        shippingType = object.has("ShippingType") ? object.getInt("ShippingType") : 0;
        shippingTypeName = object.has("ShippingTypeName") ? object.getString("ShippingTypeName") : "";
        payType = object.has("PayType") ? object.getInt("PayType") : 0;
        payTypeName = object.has("PayTypeName") ? object.getString("PayTypeName") : "";
    }

    public CartItem() {
        super();
        extraText = null;
        selected = false;
        stockLimit = -1;
        weight = 0;
    }
}
