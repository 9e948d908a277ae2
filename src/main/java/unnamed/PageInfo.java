/*
 * Holds the current and total page numbers of a paged response; each is 1 whenever the map or its
 * key is missing.
 */
package unnamed;

import java.io.Serializable;

public final class PageInfo
  implements Serializable
{
  private static final long serialVersionUID = 2722672295755099435L;
  public int totalPages = 1;
  
  public int currentPage = 1;
  
  public PageInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.currentPage = (jm.has("CurrentPage") ? jm.getInt("CurrentPage") : 1);
      this.totalPages = (jm.has("TotalPages") ? jm.getInt("TotalPages") : 1);
      if (jm.has("PageSize")) {
        jm.getInt("PageSize");
      }
      if (jm.has("TotalCounts")) {
        jm.getInt("TotalCounts");
      }
      if (jm.has("NextActionItem"))
      {
        ActionItem nextActionItem = new ActionItem(jm.getJsonMap("NextActionItem"));
      }
      if (jm.has("PrevActionItem"))
      {
        ActionItem prevActionItem = new ActionItem(jm.getJsonMap("PrevActionItem"));
      }
    }
    else
    {
      // Sets the same values as the field initializers, so a null map reads as a single page: page
      // 1 of 1.
      this.currentPage = 1;
      this.totalPages = 1;
    }
  }
}
