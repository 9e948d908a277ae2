package unnamed;

/** What a tapped link of a web page asks for (see ApiClient.handleUrlScheme). */
public enum ActionType {
    ACTION, ACTIONGROUP, ACTIONITEM, ACTIONITEMS
}
