/*
 * Builds a product-detail record from a JsonMap, taking each field from its key or falling back to
 * a default: -1 for ids, false, 0, an empty string, or null for nested objects. Nested maps become
 * PriceInfo, Freight and ActionItem objects, and arrays become lists of SkuDetail, TagActionItem
 * and UserBrief. SKU entries are first collected in order with their distinct names, then placed
 * into the skus grid by the positions of those names. A null map leaves every field at its Java
 * default.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ItemDetail
  implements Serializable
{
  private static final long serialVersionUID = -1020581112587233023L;
  public long itemId;
  public long gid;
  public boolean isUserFav;
  public List pictureList;
  public int storeCount;
  public String title;
  public String activityInfo;
  public boolean hasSku;
  public boolean hasSubSku;
  public String source;
  public PriceInfo orgPrice;
  public PriceInfo price;
  public int userFavCount;
  public Freight yunfei;
  public ActionItem userFavMore;
  private ArrayList tags = new ArrayList();
  public ArrayList userFavList = new ArrayList();
  private ArrayList skuList = new ArrayList();
  public List skuIds = new ArrayList();
  public List subSkuIds = new ArrayList();
  public SkuDetail[] skus;
  
  public ItemDetail(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // -1 marks an id that was absent from the map.
      this.itemId = (jm.has("ItemId") ? jm.getLong("ItemId") : -1L);
      this.gid = (jm.has("GID") ? jm.getLong("GID") : -1L);
      if (jm.has("ItemUrl")) {
        String itemUrl = jm.getString("ItemUrl");
      }
      this.isUserFav = (jm.has("IsUserFav") ? jm.getBoolean("IsUserFav") : false);
      // A comma-separated string becomes a fixed-size list, so "a.jpg,b.jpg" gives two entries and
      // an empty string gives one empty entry.
      this.pictureList = (jm.has("PictureList") ? Arrays.asList(jm.getString("PictureList").split(",")) : null);
      
      this.storeCount = (jm.has("StoreCount") ? jm.getInt("StoreCount") : 0);
      this.title = (jm.has("Title") ? jm.getString("Title") : "");
      this.activityInfo = (jm.has("ActivityInfo") ? jm.getString("ActivityInfo") : "");
      
      this.hasSku = (jm.has("HasSku") ? jm.getBoolean("HasSku") : false);
      
      this.hasSubSku = (jm.has("HasSubSku") ? jm.getBoolean("HasSubSku") : false);
      
      this.source = (jm.has("Source") ? jm.getString("Source") : "");
      
      this.orgPrice = (jm.has("OrgPrice") ? new PriceInfo(jm.getJsonMap("OrgPrice")) : null);
      
      this.price = (jm.has("Price") ? new PriceInfo(jm.getJsonMap("Price")) : null);
      if (jm.has("ShippingType")) {
        int shippingType = jm.getInt("ShippingType");
      }
      if (jm.has("ShippingTypeName")) {
        String shippingTypeName = jm.getString("ShippingTypeName");
      }
      if (jm.has("PayType")) {
        int payType = jm.getInt("PayType");
      }
      if (jm.has("PayTypeName")) {
        String payTypeName = jm.getString("PayTypeName");
      }
      this.userFavCount = (jm.has("UserFavCount") ? jm.getInt("UserFavCount") : 0);
      this.yunfei = (jm.has("Yunfei") ? new Freight(jm.getJsonMap("Yunfei")) : null);
      
      this.userFavMore = (jm.has("UserFavMore") ? new ActionItem(jm.getJsonMap("UserFavMore")) : null);
      if (jm.has("SkuList"))
      {
        JsonArray ja = jm.getArray("SkuList");
        for (int i = 0; i < ja.items.size(); i++)
        {
          SkuDetail skuDetail = new SkuDetail(ja.get(i), this.hasSku, this.hasSubSku);
          this.skuList.add(skuDetail);
          // Names are kept once each in first-seen order, and that order later sets the row of
          // each SKU in the grid.
          if ((this.hasSku) && (!this.skuIds.contains(skuDetail.skuItemName))) {
            this.skuIds.add(skuDetail.skuItemName);
          }
          if ((this.hasSubSku) && (!this.subSkuIds.contains(skuDetail.skuSubItemName))) {
            this.subSkuIds.add(skuDetail.skuSubItemName);
          }
        }
        // skus is a grid flattened row by row: one row per SKU name, one column per sub-SKU name
        int size1 = this.hasSku ? this.skuIds.size() : 1;
        // When a flag is off, its dimension is 1, so with both flags off the grid has one cell and
        // each SKU overwrites index 0, leaving the last one.
        int size2 = this.hasSubSku ? this.subSkuIds.size() : 1;
        this.skus = new SkuDetail[size1 * size2];
        Iterator it = this.skuList.iterator();
        while (it.hasNext())
        {
          SkuDetail s = (SkuDetail)it.next();
          // The row is the name's position and the column is the sub-name's position; with skuIds
          // [Red, Blue] and subSkuIds [S, M, L], Blue/M lands at 1*3+1 = 4. The lookups always
          // find a name when its flag is on, because the first loop added it. A repeated pair
          // keeps the later SKU, and a pair never listed leaves its cell null.
          this.skus[((this.hasSku ? this.skuIds.indexOf(s.skuItemName) : 0) * (this.hasSubSku ? this.subSkuIds.size() : 1) + (this.hasSubSku ? this.subSkuIds.indexOf(s.skuSubItemName) : 0))] = s;
        }
      }
      if (jm.has("Tags"))
      {
        JsonArray ja = jm.getArray("Tags");
        for (int i = 0; i < ja.items.size(); i++) {
          this.tags.add(new TagActionItem(ja.get(i)));
        }
      }
      if (jm.has("UserFavList"))
      {
        JsonArray ja = jm.getArray("UserFavList");
        for (int i = 0; i < ja.items.size(); i++)
        {
          UserBrief u = new UserBrief(ja.get(i));
          this.userFavList.add(u);
        }
      }
    }
  }
}
