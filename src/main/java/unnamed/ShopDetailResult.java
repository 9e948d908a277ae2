/*
 * Logs the map's string form under a debug tag, then parses the optional ShopLoc entry into a
 * ShopLocation; a null map logs nothing and leaves shopLoc null.
 */
package unnamed;

import java.io.Serializable;

public final class ShopDetailResult implements Serializable {

    private static final long serialVersionUID = -3638939497002411214L;

    public ShopLocation shopLoc;

    public ShopDetailResult(JsonMap object) throws JsonException {

        if (object != null) {
            ApiClient.logInfo("ZhuiDebug", "AroundDetailJSON..." + object.toString());

            // ShopLoc
            shopLoc = object.has("ShopLoc") ? new ShopLocation(object.getJsonMap("ShopLoc")) : null;
        }
    }
}
