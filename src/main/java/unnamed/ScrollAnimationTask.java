/*
 * Moves the user info cover's top margin in small timed steps. The background side splits the
 * total distance into ceil(distance / |step|) steps and publishes one every 10 ms. The progress
 * side turns each step number into the amount to shift: a full step each time, except a shorter
 * last one that lands exactly on the distance. The sign of the step sets the direction, and each
 * amount goes to shiftCoverTopMargin.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class ScrollAnimationTask extends AsyncTask {
    private WeShopUserInfoView view;

    ScrollAnimationTask(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    protected final void onPreExecute() {
        // onPreExecute runs on the thread that called execute, so this raises that thread's
        // priority, not the worker's.
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        super.onPreExecute();
    }

    protected final Object doInBackground(Object[] params) {
        // The raw AsyncTask passes an Object[]. The cast holds because callers pass an Integer[].
        return this.doInBackground((Integer[]) params);
    }

    // progress: total distance, step size, step number
    protected final void onProgressUpdate(Object[] progress) {
        Integer[] progress1 = (Integer[]) progress;
        // Example with distance 25 and step -10: steps 1 and 2 leave 15 and 5 remaining, so each
        // shifts -10. Step 3 overshoots by 5, so it shifts -(10 - 5) = -5, for a total of -25.
        int currentOffset = Math.abs(progress1[1].intValue()) * progress1[2].intValue();

        int remainOffset = progress1[0].intValue() - currentOffset;

        int tempValue;
        if (progress1[1].intValue() < 0) {
            if (remainOffset > 0) {
                tempValue = progress1[1].intValue();
            } else {
                tempValue = -(Math.abs(progress1[1].intValue()) - Math.abs(remainOffset));
            }
        } else if (remainOffset > 0) {
            tempValue = progress1[1].intValue();
        } else {
            tempValue = Math.abs(progress1[1].intValue()) - Math.abs(remainOffset);
        }

        WeShopUserInfoView.shiftCoverTopMargin(this.view, tempValue);
    }

    private Void doInBackground(Integer... params) {
        // The extra step for a remainder rounds up, so 25 with step 10 gives 3 steps. A step of 0
        // throws ArithmeticException, and a distance of 0 publishes nothing.
        int times = params[0].intValue() / Math.abs(params[1].intValue());
        if (params[0].intValue() % Math.abs(params[1].intValue()) != 0) {
            times++;
        }

        for (int i = 0; i < times; i++) {
            publishProgress(new Integer[]{params[0], params[1], i + 1});
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
