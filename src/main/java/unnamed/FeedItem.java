/*
 * Parses one activity feed entry: the acting user, a kind number, a time string and up to five
 * optional payload objects, each built by its own type only when its key is present.
 */
package unnamed;

import java.io.Serializable;

public final class FeedItem implements Serializable {
  private static final long serialVersionUID = 1941737238423792460L;
  public UserProfile user;
  public int kind;
  public String time;
  public ShopItemListResult newItem;
  public ItemListResult like;
  public ReviewInfo comment;
  public FeedbackInfo shareOrder;
  public MessageInfo share;
  
  public FeedItem(JsonMap object) throws JsonException{
    if (object != null) {
      user=object.has("User")?new UserProfile(object.getJsonMap("User")):null;
      // kind is stored as received and does not choose which payload is parsed; every payload key
      // that is present is parsed whatever the kind.
      kind=object.has("Kind")?object.getInt("Kind"):0;
      time=object.has("Time")?object.getString("Time"):"";
      newItem=object.has("New")?new ShopItemListResult(object.getJsonMap("New")):null;
      like=object.has("Like")?new ItemListResult(object.getJsonMap("Like")):null;
      comment=object.has("Comment")?new ReviewInfo(object.getJsonMap("Comment")):null;
      shareOrder=object.has("ShareOrder")?new FeedbackInfo(object.getJsonMap("ShareOrder")):null;
      share=object.has("Share")?new MessageInfo(object.getJsonMap("Share")):null;
    }
  }
}
