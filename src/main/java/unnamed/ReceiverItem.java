/*
 * A content item for one receiver address that adds only a serialization ID.
 */
package unnamed;

/**
 * 某个收货地址项
 * @see ContentItem
 */
public final class ReceiverItem extends ContentItem
{
	private static final long serialVersionUID = -2381610036765268920L;
	
}
