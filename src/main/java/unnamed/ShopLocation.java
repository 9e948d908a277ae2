/*
 * Holds one store location parsed from a map: id, name, address, image, opening hours, distance,
 * phone, location text, and promotion type and details. A missing key gives an empty string or 0;
 * a null map leaves the strings null.
 */
package unnamed;

import java.io.Serializable;

public final class ShopLocation implements Serializable {

    private static final long serialVersionUID = -5204043208279995744L;

    // 店铺ID
    public int locId;
    // 商店名称
    public String shopName;
    // 地址
    public String address;
    // 图片
    public String image;
    // 营业时间
    public String businessHour;
    // 距离
    public String distance;
    // 电话号码
    public String phone;
    // 位置信息
    public String location;
    // 优惠类别
    public int promoType;
    // 优惠信息详情
    public String promoDetails;

    public ShopLocation(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        locId = object.has("LocId") ? object.getInt("LocId") : 0;
        shopName = object.has("ShopName") ? object.getString("ShopName") : "";
        address = object.has("Address") ? object.getString("Address") : "";
        image = object.has("Image") ? object.getString("Image") : "";
        // businessHour, distance and location are stored as the raw strings the map holds; no time
        // or numeric parsing happens here.
        businessHour = object.has("BussinessHour") ? object.getString("BussinessHour") : "";
        distance = object.has("Distance") ? object.getString("Distance") : "";
        // 城市名
        if (object.has("CityName")) {
            object.getString("CityName");
        }
        if (object.has("LocId")) {
            object.getInt("LocId");
        }
        phone = object.has("Phone") ? object.getString("Phone") : "";
        if (object.has("Longitude")) {
            object.getDouble("Longitude");
        }
        if (object.has("Latitude")) {
            object.getDouble("Latitude");
        }
        location = object.has("Location") ? object.getString("Location") : "";
        // promoType is 0 when PromoType is missing, so a sent 0 cannot be told apart from an
        // absent value.
        promoType = object.has("PromoType") ? object.getInt("PromoType") : 0;
        promoDetails = object.has("PromoDetails") ? object.getString("PromoDetails") : "";
    }
}
