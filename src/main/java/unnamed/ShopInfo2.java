/*
 * Describes a shop parsed from a JSON map: ids of the shop, its owner and an org user, names and
 * avatar, a comment, sale and cart flags, the follow state, and actions for messaging, opening the
 * shop, following and unfollowing. Absent ids default to 0, strings to "", flags to false and
 * actions to null.
 */
package unnamed;

import java.io.Serializable;

public final class ShopInfo2 implements Serializable{

	private static final long serialVersionUID = 8204955068534421499L;
	public long shopId;
	public long shoperUid;
	public long orgUid;
	public String comment;
	public String avatar;
	public String nickName;
	public String orgNickName;
	public boolean joinInSale;
	public ActionItem sendMsg;
	public ActionItem follow;
	public boolean followed;
	public ActionItem unFollow;
	public boolean useShopCart;
	public String shopName;
	public ActionItem shop;
	
	public ShopInfo2(JsonMap jm) throws JsonException{
		// With a null map, useShopCart keeps the Java default false, not the true used for a
		// missing key.
		if (jm != null) {
			shopId = jm.has("ShopID") ? jm.getLong("ShopID"):0;
			shoperUid = jm.has("ShoperUid") ? jm.getLong("ShoperUid"):0;
			orgUid = jm.has("OrgUid") ? jm.getLong("OrgUid"):0;
			shopName = jm.has("ShopName") ? jm.getString("ShopName"):"";
			comment = jm.has("Comment") ? jm.getString("Comment"):"";
			nickName = jm.has("NickName") ? jm.getString("NickName"):"";
			avatar = jm.has("Avatar") ? jm.getString("Avatar"):"";
			joinInSale = jm.has("JoinInSale") ? jm.getBoolean("JoinInSale"):false;
			// The only flag that defaults to true: a reply without "UseShopCart" keeps cart use
			// on, and only an explicit false turns it off.
			useShopCart = jm.has("UseShopCart") ? jm.getBoolean("UseShopCart"):true;
			orgNickName = jm.has("OrgNickName") ? jm.getString("OrgNickName"):"";
			// Each action is null when its key is missing, so anything bound to sendMsg, shop,
			// follow or unFollow needs a null check.
			sendMsg = jm.has("SendMsg") ? new ActionItem(jm.getJsonMap("SendMsg")):null;
			shop = jm.has("Shop") ? new ActionItem(jm.getJsonMap("Shop")):null;
			follow = jm.has("Follow") ? new ActionItem(jm.getJsonMap("Follow")):null;
			followed = jm.has("Followed") ? jm.getBoolean("Followed"):false;
			ActionItem qq = jm.has("QQ") ? new ActionItem(jm.getJsonMap("QQ")):null;
			ActionItem orgShop = jm.has("OrgShop") ? new ActionItem(jm.getJsonMap("OrgShop")):null;
			unFollow = jm.has("UnFollow") ? new ActionItem(jm.getJsonMap("UnFollow")):null;
		}
	}
}
