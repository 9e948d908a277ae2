package unnamed;

/** Marker for the last entry of a content list. */
public final class MoreItemsMarker extends ContentItem {
  private static final long serialVersionUID = 993108215512626027L;
}
