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
	
	public ShopInfo2(JsonMap jm) throws JsonException{
		if (jm != null) {
			shopId = jm.h("ShopID") ? jm.f("ShopID"):0;
			shoperUid = jm.h("ShoperUid") ? jm.f("ShoperUid"):0;
			orgUid = jm.h("OrgUid") ? jm.f("OrgUid"):0;
			String s = jm.h("ShopName") ? jm.g("ShopName"):"";
			comment = jm.h("Comment") ? jm.g("Comment"):"";
			nickName = jm.h("NickName") ? jm.g("NickName"):"";
			avatar = jm.h("Avatar") ? jm.g("Avatar"):"";
			joinInSale = jm.h("JoinInSale") ? jm.a("JoinInSale"):false;
			useShopCart = jm.h("UseShopCart") ? jm.a("UseShopCart"):true;
			orgNickName = jm.h("OrgNickName") ? jm.g("OrgNickName"):"";
			sendMsg = jm.h("SendMsg") ? new ActionItem(jm.e("SendMsg")):null;
			ActionItem shop = jm.h("Shop") ? new ActionItem(jm.e("Shop")):null;
			follow = jm.h("Follow") ? new ActionItem(jm.e("Follow")):null;
			followed = jm.h("Followed") ? jm.a("Followed"):false;
			ActionItem qq = jm.h("QQ") ? new ActionItem(jm.e("QQ")):null;
			ActionItem orgShop = jm.h("OrgShop") ? new ActionItem(jm.e("OrgShop")):null;
			unFollow = jm.h("UnFollow") ? new ActionItem(jm.e("UnFollow")):null;
		}
	}
}
