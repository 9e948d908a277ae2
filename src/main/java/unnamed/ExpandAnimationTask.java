/*
 * Slides the detail page's header bar in small steps from a background thread. The caller passes a
 * distance and a signed step; doInBackground publishes one progress call per step with short
 * sleeps, and onProgressUpdate turns each call into a header shift on the UI thread. A positive
 * step ends with a small bounce. The sku flag stays set from onPreExecute to onPostExecute, and
 * onPostExecute also flips the page's enabled flag for the next tap.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ExpandAnimationTask extends AsyncTask {
	
	ExpandAnimationTask(WeShopDetailPageView view) {
		page = view;
	}

	/**
	 * Expects exactly two values; any other length publishes nothing. The step count rounds up:
	 * distance 100 with step 15 gives 6 and remainder 10, so 7 steps.
	 */
	private Void animate(Integer integer[]) {
		if (integer.length == 2) {
			int i = integer[0].intValue() / Math.abs(integer[1].intValue());
			if (integer[0].intValue() % Math.abs(integer[1].intValue()) != 0) {
				i++;
			}
			for (int j = 0; j < i; j++) {
				publishProgress(new Integer[] {
						integer[0], integer[1], Integer.valueOf(j + 1)
				});
				try {
					Thread.sleep(2L);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
			// When expanding, bounce by a tenth of the height: back, then forward again
			if (integer[1].intValue() > 0) {
				// Example: height 100 with step 15 gives a bounce height of 10 and a quarter step
				// of 15/4 = 3, so times is 10/3 rounded up to 4. The header moves back 3, 3, 3, 1
				// and then forward by the same amounts.
				int height = integer[0].intValue() * 10 / 100;
				int times = height / Math.abs(integer[1].intValue() / 4);
				if (height % Math.abs(integer[1].intValue() / 4) != 0) {
					times++;
				}
				for (int j = 0; j < times; j++) {
					publishProgress(new Integer[] {
							Integer.valueOf(height), Integer
									.valueOf(-integer[1].intValue() / 4), Integer.valueOf(j + 1)
					});
					try {
						Thread.sleep(20L);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
				}
				for (int j = 0; j < times; j++) {
					publishProgress(new Integer[] {
							Integer.valueOf(height), Integer
									.valueOf(integer[1].intValue() / 4), Integer.valueOf(j + 1)
					});
					try {
						Thread.sleep(10L);
					} catch (InterruptedException ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	protected final Object doInBackground(Object aobj[]) {
		return animate((Integer[]) aobj);
	}

	protected final void onPostExecute(Object obj) {
		Void void1 = (Void) obj;
		// False means ExpandClickListener started this run with step -22, so the layout is hidden
		// only after the last shift.
		if (!WeShopDetailPageView.getEnabledFlag(page)) {
			WeShopDetailPageView.getPriceLayout(page).setVisibility(View.INVISIBLE);
		}
		WeShopDetailPageView.setEnabledFlag(page, Boolean
				.valueOf(!WeShopDetailPageView.getEnabledFlag(page).booleanValue()));
		WeShopDetailPageView.setSkuEnabled(page, false);
		super.onPostExecute(void1);
	}

	protected final void onProgressUpdate(Object aobj[]) {
		Integer ainteger[] = (Integer[]) aobj;
		// i is how far the steps reach including this one, and j is what remains after it. With
		// distance 100 and step 15, call 6 leaves 10 and moves 15; call 7 leaves -5 and moves 10,
		// for a total of 100.
		int i = Math.abs(ainteger[1].intValue()) * ainteger[2].intValue();
		int j = ainteger[0].intValue() - i;
		int k;
		// The last step only moves by what is left of the total distance
		if (ainteger[1].intValue() < 0) {
			k = j > 0 ? ainteger[1].intValue()
					: -(Math.abs(ainteger[1].intValue()) - Math.abs(j));
		} else {
			k = j > 0 ? ainteger[1].intValue()
					: Math.abs(ainteger[1].intValue()) - Math.abs(j);
		}
		WeShopDetailPageView.shiftHeaderBar(page, k);
	}

	protected final void onPreExecute() {
		WeShopDetailPageView.setSkuEnabled(page, true);
		// Sets the priority of the thread that runs onPreExecute, which AsyncTask runs on the main
		// thread. On the -20 to 19 scale, -19 is near the top.
		android.os.Process.setThreadPriority(-19);
		super.onPreExecute();
	}

	private WeShopDetailPageView page;
}
