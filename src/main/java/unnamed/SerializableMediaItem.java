/*
 * LinkItem subclass that only fixes a serialization version identifier.
 */
package unnamed;

public final class SerializableMediaItem extends LinkItem {
	private static final long serialVersionUID = 6743961097064079874L;
}
