/*
 * Tracks list scroll speed and the latest scroll state for the adapter to read, and relays each
 * scroll event to an optional ScrollCallback.
 */
package unnamed;

import android.widget.AbsListView;

public final class ScrollSpeedListener implements AbsListView.OnScrollListener {
    private long lastTime;
    private long delta;
    private ScrollCallback listener;
    private int lastFirstVisible;
    private long lastTimestamp;
    private double speed;
    /**
     * 0 is AbsListView's idle state, held until the first state change arrives.
     */
    private int scrollState = 0;

    public ScrollSpeedListener() {
        lastFirstVisible = 0;
        lastTimestamp = 0L;
        speed = 0.0;
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null) {
            listener.onScrolled(firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
        // items per second, measured between changes of the first visible item
        if (lastFirstVisible != firstVisibleItem) {
            // Speed is 1000 divided by the milliseconds since the previous change, e.g. 50 ms
            // gives 20 items per second; the first change measures from timestamp 0, so it reads
            // near zero.
            lastTime = System.currentTimeMillis();
            delta = (lastTime - lastTimestamp);
            speed = (1.0 / delta * 1000.0);
            lastFirstVisible = firstVisibleItem;
            lastTimestamp = lastTime;
        }
    }

    public void setListener(ScrollCallback l) {
        listener = l;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
    }

    public int getScrollState() {
        return scrollState;
    }

    public double getSpeed() {
        return speed;
    }
}
