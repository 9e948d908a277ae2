package unnamed;

import java.io.Serializable;

public final class GoodsButton
  implements Serializable
{
  private static final long serialVersionUID = 8720394466183907412L;
  public String text = "";
  public boolean visible = false;
  public boolean disabled = false;
  public int style = 0;
  
  public GoodsButton(JsonMap jm)
    throws JsonException
  {
    this.text = (jm.has("Text") ? jm.getString("Text") : "");
    this.visible = (jm.has("Visible") ? jm.getBoolean("Visible") : false);
    this.disabled = (jm.has("Disabled") ? jm.getBoolean("Disabled") : false);
    this.style = (jm.has("Style") ? jm.getInt("Style") : 0);
  }
}
