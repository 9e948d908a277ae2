/*
 * Holds one product entry parsed from a JSON map. Each key is optional and falls back to an empty
 * string or 0, so a null map gives the same object as the no-argument constructor. Prices stay as
 * strings, so no number parsing or rounding happens here.
 */
package unnamed;

import java.io.Serializable;

public final class ShopItem implements Serializable
{
	private static final long serialVersionUID = -2655238601227471673L;
	/**
	 * 商品名称
	 */
	public String name = "";
	/**
	 * 商品图片
	 */
	public String picture = "";
	/**
	 * 商品原价
	 */
	public String originalPrice = "";
	/**
	 * 促销类型
	 */
	public int promotionType = 0;
	/**
	 * 促销价格
	 */
	public String promotionPrice = "";
	/**
	 * 成交量
	 */
	public int dealNumber = 0;
	/**
	 * 商品状态
	 */
	public String status = "";
	/**
	 * 商品来源
	 */
	public String source = "";
	
	/**
	 * 构造函数
	 */
	public ShopItem()
	{
		
	}
	
	/**
	 * 以Json对象作为参数的构造函数
	 * 
	 * @param map
	 *            Json对象
	 * @throws JsonException
	 */
	public ShopItem(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.name = map.has("Name") ? map.getString("Name") : "";
			this.picture = map.has("Picture") ? map.getString("Picture") : "";
			this.originalPrice = map.has("OriginalPrice") ? map.getString("OriginalPrice") : "";
			this.promotionType = map.has("PromotionType") ? map.getInt("PromotionType") : 0;
			this.promotionPrice = map.has("PromotionPrice") ? map.getString("PromotionPrice") : "";
			this.dealNumber = map.has("DealNumber") ? map.getInt("DealNumber") : 0;
			this.status = map.has("Status") ? map.getString("Status") : "";
			this.source = map.has("Source") ? map.getString("Source") : "";
			// Freight is read when present but is not kept on the object.
			if (map.has("Freight"))
			{
				map.getString("Freight");
			}
		}
	}
}
