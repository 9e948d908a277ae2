/*
 * Receives the visible range forwarded from each ScrollSpeedListener.onScroll call.
 */
package unnamed;

public interface ScrollCallback {
    void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
