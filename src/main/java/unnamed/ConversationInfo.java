/*
 * Copies one conversation entry from a response map into public fields, and any absent key gives 0
 * or an empty string. With a null map or the no-arg constructor, the fields keep Java defaults
 * instead: 0, and null rather than empty strings.
 */
package unnamed;

import java.io.Serializable;

public final class ConversationInfo
  implements Serializable
{
  private static final long serialVersionUID = -7646193749474077387L;
  public ConversationInfo() {}
  
  public ConversationInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.uid = (jm.has("UID") ? jm.getLong("UID") : 0L);
      this.nickName = (jm.has("NickName") ? jm.getString("NickName") : "");
      this.avatar = (jm.has("Avatar") ? jm.getString("Avatar") : "");
      this.lastTime = (jm.has("LastTime") ? jm.getString("LastTime") : "");
      this.lastMsg = (jm.has("LastMsg") ? jm.getString("LastMsg") : "");
      
      this.unReadMsgCount = (jm.has("UnReadMsgCount") ? jm.getInt("UnReadMsgCount") : 0);
      if (jm.has("IsReceive"))
      {
        boolean isReceive = jm.getBoolean("IsReceive");
      }
    }
  }
  
  public long uid;
  public String nickName;
  public String avatar;
  public String lastTime;
  public String lastMsg;
  public int unReadMsgCount;
}
