/*
 * Runs a per-second countdown on the login button: the button is disabled before the run, shows
 * the count while it runs, and gets its get-code label back and is re-enabled at the end.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask {
	
	private WeShopLoginView view;
	
	CountdownTask(WeShopLoginView loginView) {
		this.view = loginView;
	}
	
	@Override
	protected final Object doInBackground(Object[] values) {
		return countdown((Integer[]) values);
	}
	
	@Override
	protected final void onProgressUpdate(Object[] values) {
		String message = WeShopLoginView.getActivity(view).getString(R.string.count_down);
		WeShopLoginView.getLoginButton(view).setText(message.replace("#", ((Integer[]) values)[0]+""));
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		WeShopLoginView.getLoginButton(view).setEnabled(true);
		WeShopLoginView.getLoginButton(view).setText(R.string.get_code);
	}
	
	@Override
	protected final void onPreExecute() {
		WeShopLoginView.getLoginButton(view).setEnabled(false);
	}
	
	
	private Void countdown(Integer... values) {
		int s = values[0];
		// Counts down inclusively, so a start of 60 publishes 60, 59, ..., 0, which is 61 updates
		// over about 61 seconds; an interrupt only shortens one pause.
		while(s >= 0) {
			publishProgress(new Integer[]{s});
			try {
		         Thread.sleep(1000);
		     } catch (InterruptedException e) {
		         e.printStackTrace();
		     }
			s--;
		}
		return null;
	}

}
