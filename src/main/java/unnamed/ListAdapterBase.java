/*
 * Holds the item list and state shared with animating subclasses, and forwards each getView call
 * to getAnimatedView. The constructor sets the count, an empty per-position animated map and the
 * display height, then calls initInterpolator last, so a subclass's interpolator exists before any
 * row is drawn.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapterBase extends BaseAdapter {
    private int count;
    private List items;

    protected ScrollSpeedListener scrollListener;
    protected View currentView;
    protected int screenHeight;
    protected long animDuration;
    protected double speed;
    protected int lastPosition;
    protected Interpolator interpolator;
    protected SparseBooleanArray animated;

    protected ListAdapterBase(Context context,
                              ScrollSpeedListener scrollListener, List items) {
        this.scrollListener = scrollListener;
        this.items = items;
        // A null list leaves count at 0, so the adapter shows no rows.
        if (items != null) {
            count = items.size();
        }
        // -1 means no row has animated yet, so position 0 passes the subclass's position >
        // lastPosition test.
        lastPosition = -1;
        animated = new SparseBooleanArray(this.count);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        @SuppressWarnings("deprecation")
        int i = wm.getDefaultDisplay().getHeight();
        screenHeight = i;

        initInterpolator();
    }

    protected abstract void initInterpolator();

    public int getCount() {
        return count;
    }

    public Object getItem(int position) {
        // Positions at or past count return null rather than indexing the list.
        return (items != null) && (position < count) ? items.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getAnimatedView(position, convertView, parent);
    }

    protected abstract View getAnimatedView(int position, View convertView, ViewGroup parent);
}
