/*
 * Concrete LinkItem that adds no state, with a fixed serialVersionUID for serialization.
 */
package unnamed;

public final class ContentPreviewItem extends LinkItem
{
	private static final long serialVersionUID = -892905031929311426L;
	
	public ContentPreviewItem(){super();}
}
