/*
 * Holds paging state read from a JSON map: current page, total pages, total record count and a
 * session ID string.
 */
package unnamed;

import java.io.Serializable;

public final class PageInfo2
    implements Serializable
{

    public PageInfo2(JsonMap jsonmap)
        throws JsonException
    {
        if(jsonmap != null)
        {
            int i;
            int j;
            if(jsonmap.has("CurrentPage"))
                i = jsonmap.getInt("CurrentPage");
            else
                i = 0;
            currentPage = i;
            if(jsonmap.has("TotalPages"))
                j = jsonmap.getInt("TotalPages");
            else
                j = 0;
            totalPages = j;
            if(jsonmap.has("PageSize"))
                jsonmap.getInt("PageSize");
            // recordCount is assigned only when "TotalCounts" is present; otherwise it stays 0,
            // the field default.
            if(jsonmap.has("TotalCounts"))
                recordCount = jsonmap.getInt("TotalCounts");
            // A missing key gives "". With a null map, the field initializer has already set it to
            // "".
            sessionId = jsonmap.has("SessionID") ? jsonmap.getString("SessionID") : "";
        }
    }

    private static final long serialVersionUID = 7046379270307054308L;
    public int currentPage;
    public int totalPages;
    public int recordCount;
    /**
     * Initialized to "" so it starts non-null even when the constructor's map is null.
     */
    public String sessionId = "";
}
