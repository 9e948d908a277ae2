/*
 * Slides the activity in fixed steps. onPreExecute locks gestures, the background loop publishes
 * one update per step, each update slides by the step or by the part that remains, and
 * onPostExecute unlocks gestures.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Process;

import cn.ralrotra.client2119934.BaseActivity;

public final class ProgressTask extends AsyncTask
{
	private BaseActivity activity;
	
	public ProgressTask(BaseActivity activity)
	{
		this.activity = activity;
	}
	// params: total distance, step size (sign gives the direction)
	protected final Object doInBackground(Object... params)
    {
		Integer[] intparams = (Integer[]) params;
        // The step count rounds up: a distance of 100 with step 30 gives 3 full steps, plus 1 for
        // the remaining 10, so 4. A step of 0 throws ArithmeticException.
        int max = intparams[0] / Math.abs(intparams[1]);
        if(intparams[0] % Math.abs(intparams[1]) != 0)
        	max++;
        for(int i = 0;i < max;i++)
        {
            // Each update carries the distance, the signed step and the step number counted from
            // 1.
            publishProgress(new Integer[]{
                    intparams[0], intparams[1], Integer.valueOf(i + 1)
                });
        }

        return null;
    }
	protected final void onPostExecute(Object obj)
    {
        obj = (Void)obj;
        BaseActivity.setGestureLocked(activity, false);
        super.onPostExecute(obj);
    }

	// the last step only moves the remaining distance
	protected final void onProgressUpdate(Object... params)
    {
		Integer[] intparams = (Integer[]) params;
        // Trace for distance 100, step 30, update 4: i = 100 - 120 = -20, so j = 30 - 20 = 10.
        // With step -30 the result is -10. For an exact multiple, such as 90 at update 3, i is 0
        // and the full step is used.
        int i = Math.abs(intparams[1]) * intparams[2];
        i = intparams[0] - i;
        int j;
        if(intparams[1] < 0)
        	if(i > 0)
        		j = intparams[1];
        else
        	j = -(Math.abs(intparams[1]) - Math.abs(i));
        else
        	if(i > 0)
        		j = intparams[1];
        	else
        		j = Math.abs(intparams[1]) - Math.abs(i);
        BaseActivity.slideBy(activity, j);
    }

	protected final void onPreExecute()
    {
        BaseActivity.setGestureLocked(activity, true);
        // This raises the priority of the thread that called execute, because onPreExecute runs
        // there.
        Process.setThreadPriority(-19);
        super.onPreExecute();
    }

}
