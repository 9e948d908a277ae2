package unnamed;

/** Marker for the last entry of a link list. */
public final class MoreTopicsMarker extends LinkItem {
  private static final long serialVersionUID = 8349953933591718290L;
}
