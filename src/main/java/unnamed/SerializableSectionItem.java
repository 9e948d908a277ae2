/*
 * ContentItem subclass that only fixes a serialization version identifier.
 */
package unnamed;

public final class SerializableSectionItem extends ContentItem {
	private static final long serialVersionUID = 4928038244174773571L;
}
