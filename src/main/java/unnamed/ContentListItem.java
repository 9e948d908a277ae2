/*
 * Concrete ContentItem that adds no state, with a fixed serialVersionUID for serialization.
 */
package unnamed;

public final class ContentListItem extends ContentItem
{
	private static final long serialVersionUID = 8604898584680726441L;

	public ContentListItem()
	{
		super();
	}
}
