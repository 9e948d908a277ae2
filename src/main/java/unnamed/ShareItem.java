/*
 * One share-list entry, made of an icon resource id, a display label and an integer share type;
 * the activity argument is unused.
 */
package unnamed;

import cn.ralrotra.client2119934.ShareActivity;

public final class ShareItem
  
{
  public ShareItem(ShareActivity paramShareActivity, Integer paramInteger, String paramString, int paramInt)
  {
    this.iconRes = paramInteger;
    this.label = paramString;
    this.shareType = paramInt;
  }

  Integer iconRes;
  String label;
  int shareType;
}
