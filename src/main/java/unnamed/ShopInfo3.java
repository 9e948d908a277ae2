/*
 * Holds a shop's display strings from a JSON map (name, description, icon and background picture
 * URL), each "" when its key is missing. ShopCategoriesResult builds one from its "Shop" entry.
 */
package unnamed;

import java.io.Serializable;

public final class ShopInfo3
    implements Serializable
{

    public ShopInfo3(JsonMap jsonmap)
        throws JsonException
    {
        // With a null map all four strings stay null, which differs from the "" that a map without
        // the keys gives.
        if(jsonmap != null)
        {
            String s;
            String s1;
            String s2;
            String s3;
            if(jsonmap.has("ShopId"))
                jsonmap.getInt("ShopId");
            if(jsonmap.has("ShopName"))
                s = jsonmap.getString("ShopName");
            else
                s = "";
            shopName = s;
            if(jsonmap.has("Description"))
                s1 = jsonmap.getString("Description");
            else
                s1 = "";
            description = s1;
            // ShopIcon and BgPicUrl are stored exactly as given; no checks are made on them here.
            if(jsonmap.has("ShopIcon"))
                s2 = jsonmap.getString("ShopIcon");
            else
                s2 = "";
            shopIcon = s2;
            if(jsonmap.has("BgPicUrl"))
                s3 = jsonmap.getString("BgPicUrl");
            else
                s3 = "";
            bgPicUrl = s3;
        }
    }

    private static final long serialVersionUID = 2380470163828867343L;
    public String bgPicUrl;
    public String description;
    public String shopIcon;
    public String shopName;
}
