/*
 * Reads from IsBought and IsPaid whether an item was bought and paid, each false when its key is
 * missing. The constructor calls object.has with no null check, so it needs a non-null map.
 */
package unnamed;

import java.io.Serializable;

public final class PurchaseStatus implements Serializable {

    private static final long serialVersionUID = 5983660654549953363L;
    public boolean isBought;
    public boolean isPaid;

    public PurchaseStatus(JsonMap object) throws JsonException {
        if (object.has("BoughtOID")) {
            object.getInt("BoughtOID");
        }
        if (object.has("BoughtTID")) {
            object.getInt("BoughtTID");
        }
        isBought = object.has("IsBought") ? object.getBoolean("IsBought") : false;
        isPaid = object.has("IsPaid") ? object.getBoolean("IsPaid") : false;
    }
}
