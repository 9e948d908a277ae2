package unnamed;

import java.io.Serializable;

public final class ButtonAction
  implements Serializable
{
  private static final long serialVersionUID = -3319628406158729404L;
  public GoodsButton bottomButton = null;
  public ActionItem detailItem = null;
  
  public ButtonAction(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.bottomButton = (jm.has("Button") ? new GoodsButton(jm.getJsonMap("Button")) : null);
      this.detailItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
