/*
 * Parses a paged shop list response: logs the raw map, then reads status, title, paging info and a
 * list of ShopLocation entries from Shops.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopListResult implements Serializable {

    private static final long serialVersionUID = -3455613685748276329L;

    public ApiStatus statusInfo;
    public String title;
    public PageInfo2 pageInfo;
    /**
     * Starts empty, so a null map or a missing Shops yields an empty list, not null.
     */
    public ArrayList shops = new ArrayList();

    public ShopListResult(JsonMap object) throws JsonException {

        if (object != null) {
            // The whole map's string form is built and logged on every parse.
            ApiClient.logInfo("ZhuiDebug", "AroundShopListJSON........." + object.toString());

            // StatusInfo
            statusInfo = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;

            // Title
            title = object.has("Title") ? object.getString("Title") : "";

            // PageInfo
            pageInfo = object.has("PageInfo") ? new PageInfo2(object.getJsonMap("PageInfo")) : null;

            // 店铺列表
            if (object.has("Shops")) {
                JsonArray array = object.getArray("Shops");

                int length = array.items.size();
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        // Each element becomes one ShopLocation, appended in array order.
                        ShopLocation shopLoc = new ShopLocation(array.get(i));
                        shops.add(shopLoc);
                    }
                }
            }

        }
    }
}
