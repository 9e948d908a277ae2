/*
 * Wraps the adapter's notifyDataSetChanged in a Runnable so it can be posted to the UI thread,
 * where Android adapters must be notified.
 */
package unnamed;

final class NotifyRunnable implements Runnable {

	private PicGridAdapter adapter;
	
	NotifyRunnable(PicGridAdapter pa){
		adapter = pa;
	}

	@Override
	public final void run() {		
		adapter.notifyDataSetChanged();
	}
}
