/*
 * Builds a shop item's detail from a JSON map, reading each known key only when present. Nested
 * objects are parsed by their own constructors and stay null when their key is missing; HideCart
 * defaults to false and Title to an empty string. The three lists start empty and get one entry
 * per array element, in array order. Nothing is caught here, so a JsonException from any nested
 * parse leaves the constructor unfinished.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 店铺商品详情.
 */

public final class ShopItemInfo implements Serializable
{	
	/**
	 * 我的购买情况
	 */
	public PurchaseStatus boughtInfo;
	
	/**
	 * 服务器返回状态
	 */
	public ApiStatus statusInfo;
	
	/**
	 * 商品所属店铺信息
	 */
	public ShopInfo2 ownerShop;
	
	/**
	 * 商品详细信息
	 */
	public ItemDetail itemInfo;
	
	/**
	 * 商品描述信息
	 */
	public DescriptionInfo itemDetails;
	
	/**
	 * 是否隐藏“添加到购物车”按钮
	 */
	public boolean hideCart;
	
	/**
	 * 商品属性列表
	 */
	public ArrayList properties = new ArrayList();
	
	/**
	 * 折扣信息
	 */
	public ArrayList discounts = new ArrayList();
	
	/**
	 * 商品标题
	 */
	public String title;
	
	/**
	 * 商品评论列表
	 */
	public CommentListResult comment;

	/**
	 * 相关商品列表
	 */
	public ArrayList relatedItems = new ArrayList();
	
	/**
	 * 购买点击行为
	 */
	public ActionItem buyActionItem;

	/**
	 * Fixed value so stored instances keep deserializing while the class shape stays compatible.
	 */
	private static final long serialVersionUID = 5953290776171458005L;
	
	public ShopItemInfo(JsonMap map) throws JsonException
	{
		// A null map leaves every object field null, hideCart false, title null and all three
		// lists empty.
		if(map != null)
		{
			this.boughtInfo = map.has("BoughtInfo") ? new PurchaseStatus(map.getJsonMap("BoughtInfo")) : null;
			this.statusInfo = map.has("StatusInfo") ? new ApiStatus(map.getJsonMap("StatusInfo")) : null;
			this.ownerShop = map.has("OwnerShop") ? new ShopInfo2(map.getJsonMap("OwnerShop")) : null;
			this.itemInfo = map.has("ItemInfo") ? new ItemDetail(map.getJsonMap("ItemInfo")) : null;
			this.itemDetails = map.has("ItemDetails") ? new DescriptionInfo(map.getJsonMap("ItemDetails")) : null;
			this.hideCart = map.has("HideCart") ? map.getBoolean("HideCart") : false;
			
			if (map.has("Properties"))
			{
				JsonArray propertieArray = map.getArray("Properties");
				NameValue item;
				
				// The count is read once from the array's items list; each element becomes one
				// NameValue.
				for (int i = 0, j = propertieArray.items.size(); i < j; i++)
				{
					item = new NameValue(propertieArray.get(i));
					this.properties.add(item);
				}
			}
			
			if (map.has("DiscountList"))
			{
				JsonArray discountArray = map.getArray("DiscountList");
				DiscountItem item;
							
				for (int i = 0, j = discountArray.items.size(); i < j; i++)
				{
					item = new DiscountItem(discountArray.get(i)); 
					this.discounts.add(item);
				}
			}
			
			this.comment = map.has("Comment") ? new CommentListResult(map.getJsonMap("Comment")) : null;
			
			// Related items are parsed as OrderAction objects, not as ShopItemInfo.
			if (map.has("RelatedItems"))
			{
				JsonArray relatedArray = map.getArray("RelatedItems");
				OrderAction action;
								
				for (int i = 0, j = relatedArray.items.size(); i < j; i++)
				{
					action = new OrderAction(relatedArray.get(i));
					this.relatedItems.add(action);
				}
			}
			
			this.buyActionItem = map.has("BuyActionItem") ? new ActionItem(map.getJsonMap("BuyActionItem")) : null;
			this.title = map.has("Title") ? map.getString("Title") : "";
		}
	}

}
