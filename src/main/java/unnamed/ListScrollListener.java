/*
 * Marker interface that adds nothing to AbsListView's scroll listener callbacks.
 */
package unnamed;

import android.widget.AbsListView;

public abstract interface ListScrollListener extends AbsListView.OnScrollListener
{
}
