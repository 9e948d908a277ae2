/*
 * Parses a payment order response; after a successful status it fills param3 and orderInfo from
 * the map, each empty when its key is absent.
 */
package unnamed;

public final class PayOrderResult
{
  public ApiStatus status;
  
  public String param3 = "";
  
  public String orderInfo = "";
  
  public PayOrderResult(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
    // When the status fails, param3 and orderInfo keep their initial empty strings, so callers
    // should check status.success before using them.
    if (this.status.success)
    {
      if (jm.has("OrderNO")) {
        jm.get("OrderNO");
      }
      String subject = jm.has("Subject") ? jm.getString("Subject") : "";
      String fee = jm.has("Fee") ? jm.getString("Fee") : "";
      int paytype = jm.has("PayType") ? jm.getInt("PayType") : 0;
      String param1 = jm.has("Param1") ? jm.getString("Param1") : "";
      String param2 = jm.has("Param2") ? jm.getString("Param2") : "";
      this.param3 = (jm.has("Param3") ? jm.getString("Param3") : "");
      this.orderInfo = (jm.has("OrderInfo") ? jm.getString("OrderInfo") : "");
    }
  }
}
