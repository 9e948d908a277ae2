/*
 * Runnable that calls notifyDataSetChanged on the given PicGridAdapter, letting the grid refresh
 * be posted to the UI thread.
 */
package unnamed;

final class RefreshRunnable implements Runnable {

	private PicGridAdapter adapter;
	
	RefreshRunnable(PicGridAdapter pa){
		adapter = pa;
	}

	@Override
	public final void run() {
		adapter.notifyDataSetChanged();
	}
}
