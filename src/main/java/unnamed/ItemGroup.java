/*
 * Plain holder of a group name and two untyped lists, extras and items; it has no constructor, so
 * every field starts null until set directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ItemGroup implements Serializable {

	private static final long serialVersionUID = -2736644078906586621L;
	public String groupName;
	public List extras;
	
	public List items;
}
