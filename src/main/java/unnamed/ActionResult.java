package unnamed;

/** What ApiClient.handleUrlScheme made of a link that a web page opens. */
public final class ActionResult {

    public boolean consumed;

    public boolean unhandled;

    public String url = "";

    public String navUrl = "";

    public String actionId = "";

    public ActionType actionType;
}
