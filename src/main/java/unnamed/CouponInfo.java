/*
 * Reads a coupon's fee, as a nested price object, and its name from a map; an absent fee stays
 * null and an absent name becomes empty.
 */
package unnamed;

import java.io.Serializable;

public final class CouponInfo
  implements Serializable
{
  private static final long serialVersionUID = -4559487510088710814L;
  public PriceInfo fee;
  public String couponName;
  
  public CouponInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.fee = (jm.has("Fee") ? new PriceInfo(jm.getJsonMap("Fee")) : null);
      this.couponName = (jm.has("CouponName") ? jm.getString("CouponName") : "");
    }
  }
}
