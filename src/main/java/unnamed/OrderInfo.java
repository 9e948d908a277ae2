/*
 * Holds an order's date and id, both kept as strings as read from OrderDate and OrderID, or empty
 * when missing; a null map leaves both null.
 */
package unnamed;

import java.io.Serializable;

public final class OrderInfo implements Serializable {

    private static final long serialVersionUID = 2545891699984760488L;
    public String orderDate;
    public String orderId;

    public OrderInfo(JsonMap object) throws JsonException {
        if (object == null) {
            return;
        }

        orderDate = object.has("OrderDate") ? object.getString("OrderDate") : "";
        orderId = object.has("OrderID") ? object.getString("OrderID") : "";
    }
}
