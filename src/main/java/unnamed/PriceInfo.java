/*
 * Holds a price as its raw strings and renders it for display, putting a negative amount's minus
 * sign before the symbol.
 */
package unnamed;

import java.io.Serializable;

public final class PriceInfo
  implements Serializable
{
  private static final long serialVersionUID = 8438491871967971742L;
  public String symbol;
  private String priceTag;
  public String price;
  
  public PriceInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.symbol = (jm.has("Symbol") ? jm.getString("Symbol") : "");
      this.priceTag = (jm.has("PriceTag") ? jm.getString("PriceTag") : "");
      this.price = (jm.has("Price") ? jm.getString("Price") : "");
      if (jm.has("Currency")) {
        jm.getInt("Currency");
      }
    }
  }
  
  public final String formatPrice()
  {
    if (this.price.isEmpty()) {
      return "";
    }
    // Throws NumberFormatException if the price text is not numeric.
    double dPrice = Double.parseDouble(this.price);
    // "$" with "5" gives "$5", but "-5" gives "-$5.0", because the absolute value is printed as a
    // double.
    return this.priceTag + (dPrice >= 0.0D ? new StringBuilder().append(this.symbol).append(this.price).toString() : new StringBuilder().append("-").append(this.symbol).append(Math.abs(dPrice)).toString());
  }
}
