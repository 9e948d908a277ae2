/*
 * Parses a district list response into an ApiStatus and a District list that, when non-empty,
 * begins with a synthetic header entry.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class DistrictListResult implements Serializable {

    private static final long serialVersionUID = -5830821186331481501L;

    public ApiStatus status;
    public ArrayList districts = new ArrayList();

    public DistrictListResult(JsonMap object) throws JsonException {

        // StatusInfo
        status = object.has("StatusInfo") ? new ApiStatus(object.getJsonMap("StatusInfo")) : null;

        if (object.has("Districts")) {
            JsonArray array = object.getArray("Districts");

            int length = array.items.size();
            // The header is added only if at least one district arrives: 3 entries give a list of
            // 4 with the header at index 0, while 0 entries leave the list empty.
            if (length > 0) {
                District headerInfo = new District();
                headerInfo.id = 0;
                headerInfo.name = "附近";
                districts.add(headerInfo);

                for (int i = 0; i < length; i++) {
                    District district = new District(array.get(i));
                    districts.add(district);
                }
            }
        }
    }
}
