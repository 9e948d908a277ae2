/*
 * Contract for objects that reapply saved instance state from a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorer
{
	public abstract void restoreState(Bundle savedInstanceState);
}
