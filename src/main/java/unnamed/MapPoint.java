/*
 * Parses one map location: title, picture, coordinates, address, vehicle and telephone text. Every
 * field defaults to "", whether a key is missing or json is null.
 */
package unnamed;

import java.io.Serializable;

public final class MapPoint implements Serializable {

    private static final long serialVersionUID = -266223121423903316L;

    public String title = "";

    public String picture = "";

    /**
     * Longitude and latitude stay as the server's strings; converting them to numbers is left to
     * the caller.
     */
    public String longitude = "";

    public String latitude = "";

    public String address = "";

    public String vehicle = "";

    public String telephone = "";

    public MapPoint() {
    }

    public MapPoint(JsonMap json) throws JsonException {
        if (json != null) {
            this.title = json.has("Title") ? json.getString("Title") : "";
            this.picture = json.has("Picture") ? json.getString("Picture") : "";
            if (json.has("Icon")) {
                json.getString("Icon");
            }
            this.longitude = json.has("Longitude") ? json.getString("Longitude") : "";
            this.latitude = json.has("Latitude") ? json.getString("Latitude") : "";
            if (json.has("ForeignLatitude")) {
                json.getString("ForeignLatitude");
            }
            if (json.has("ForeignLongitude")) {
                json.getString("ForeignLongitude");
            }
            this.address = json.has("Address") ? json.getString("Address") : "";
            this.vehicle = json.has("Vehicle") ? json.getString("Vehicle") : "";
            this.telephone = json.has("Telephone") ? json.getString("Telephone") : "";
        }

    }
}
