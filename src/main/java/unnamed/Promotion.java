package unnamed;

import java.io.Serializable;

public final class Promotion
  implements Serializable
{
  private static final long serialVersionUID = 5204183611487021173L;
  public String title = "";
  public String price = "";
  public String originalPrice = "";
  public String sales = "";
  public String stock = "";
  public String brand = "";
  public String address = "";
  public String[] picUrls = { "" };
  public GoodsButton priceButton = null;
  public ActionItem selectedItem = null;
  
  public Promotion(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.title = (jm.has("Title") ? jm.getString("Title") : "");
      this.price = (jm.has("Price") ? jm.getString("Price") : "");
      this.originalPrice = (jm.has("OriginalPrice") ? jm.getString("OriginalPrice") : "");
      this.sales = (jm.has("Sales") ? jm.getString("Sales") : "");
      this.stock = (jm.has("Stock") ? jm.getString("Stock") : "");
      this.brand = (jm.has("Brand") ? jm.getString("Brand") : "");
      this.address = (jm.has("Address") ? jm.getString("Address") : "");
      this.picUrls = (jm.has("PicUrl") ? jm.getString("PicUrl") : "").split(",");
      this.priceButton = (jm.has("PriceButton") ? new GoodsButton(jm.getJsonMap("PriceButton")) : null);
      this.selectedItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
