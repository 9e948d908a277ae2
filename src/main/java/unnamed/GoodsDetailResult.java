/*
 * Builds a goods detail page from a response map: goods info, one remark, the owner shop, a detail
 * button and a list of related goods.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class GoodsDetailResult
  implements Serializable
{
  private static final long serialVersionUID = -4076955828714132002L;
  public Promotion goodsInfo = null;
  
  public RemarkInfo remarkList = null;
  
  public ShopInfo ownerShop = null;
  
  public ButtonAction goodsDetail = null;
  
  public ArrayList relateGoodList = new ArrayList();
  
  public GoodsDetailResult(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // Each nested object is constructed even when its key is missing, with null passed in, so
      // these fields are non-null after parsing a non-null map; a null map leaves them null.
      this.goodsInfo = new Promotion(jm.has("GoodsInfo") ? jm.getJsonMap("GoodsInfo") : null);
      
      this.remarkList = new RemarkInfo(jm.has("RemarkList") ? jm.getJsonMap("RemarkList") : null);
      
      this.ownerShop = new ShopInfo(jm.has("OwnerShop") ? jm.getJsonMap("OwnerShop") : null);
      
      this.goodsDetail = new ButtonAction(jm.has("GoodsDetail") ? jm.getJsonMap("GoodsDetail") : null);
      if (jm.has("RelateGoodList"))
      {
        JsonArray ja = jm.getArray("RelateGoodList");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          // Related goods keep array order; the list stays empty when the key is absent.
          this.relateGoodList.add(new RelateGoodsInfo(ja.get(i)));
        }
      }
    }
  }
}
