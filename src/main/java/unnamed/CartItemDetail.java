/*
 * Parses a seller-grouped cart entry from a map into id, stock count, price, title, SKU name,
 * picture, quantity and an optional ActionItem; missing keys give 0, empty string or null.
 */
package unnamed;

import java.io.Serializable;

public final class CartItemDetail implements Serializable {

    private static final long serialVersionUID = 9035392530169669717L;
    public int cartId;
    public int sellerUid;
    public int storeCount;
    public PriceInfo price;
    public String title;
    public String skuFullName;
    public String pic;
    public int num;
    public ActionItem detailAI;
    public boolean selected;
    public int unusedCount;
    public String extraText;

    public CartItemDetail(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        // Reached only for a non-null map; a null map skips this, but Java's defaults give the
        // same false and null.
        selected = false;
        extraText = null;

        cartId = object.has("CartId") ? object.getInt("CartId") : 0;
        if (object.has("SellerUid")) {
            object.getInt("SellerUid");
        }
        if (object.has("ItemID")) {
            object.getInt("ItemID");
        }

        storeCount = object.has("StoreCount") ? object.getInt("StoreCount") : 0;
        price = object.has("Price") ? new PriceInfo(object.getJsonMap("Price")) : null;
        title = object.has("Title") ? object.getString("Title") : "";
        skuFullName = object.has("SkuFullName") ? object.getString("SkuFullName") : "";
        pic = object.has("Pic") ? object.getString("Pic") : "";
        num = object.has("Num") ? object.getInt("Num") : 0;
        // detailAI, like price, is null rather than an empty object when its key is absent.
        detailAI = object.has("DetailAI") ? new ActionItem(object.getJsonMap("DetailAI")) : null;
    }

    public CartItemDetail() {
        super();
        selected = false;
        extraText = null;
    }
}
