/*
 * Holds a response's status block: success flag, return code, retry flag and suggested actions,
 * parsed from a map or set to defaults. The result classes build it first, and several of them
 * parse the rest of the response only when it reports success.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ApiStatus
  implements Serializable
{
  private static final long serialVersionUID = -1090175750159272106L;
  
  public boolean success = false;
  
  public String returnCode = "";
  
  public Boolean noRetry = Boolean.valueOf(true);
  
  public ArrayList<ActionItem> suggestActionItems = new ArrayList<ActionItem>();
  
  public ApiStatus() {}
  
  public ApiStatus(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // Success only when Status is exactly the string "1"; any other value, such as "0", leaves
      // it false.
      this.success = jm.getString("Status").equals("1");
      this.returnCode = jm.getString("ReturnCode");
      jm.getString("ErrorDetailCode");
      jm.getInt("Version");
      // NoRetry falls back to false when absent; the field's initial true survives only through
      // the no-arg constructor.
      this.noRetry = Boolean.valueOf(jm.has("NoRetry") ? jm.getBoolean("NoRetry") : false);
      if (jm.has("SuggestActionItems"))
      {
        JsonArray ja = jm.getArray("SuggestActionItems");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          this.suggestActionItems.add(new ActionItem(ja.get(i)));
        }
      }
      boolean isstartup = jm.has("IsStartUp") ? jm.getBoolean("IsStartUp") : false;
    }
    else
    {
      // a response without a status block counts as successful
      this.success = true;
      this.returnCode = "";
      this.noRetry = Boolean.valueOf(false);
    }
  }
}
