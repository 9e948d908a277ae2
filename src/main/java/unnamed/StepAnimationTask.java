/*
 * Moves the avatar's top margin in steps: the background loop publishes one progress value per
 * step every 10 ms, and onProgressUpdate turns each value into a margin offset so that the full
 * distance is covered exactly.
 */
package unnamed;

import android.os.AsyncTask;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 重排avatar slide异步
public final class StepAnimationTask extends AsyncTask
  {
    private WeShopPersonalCenterView view;

    StepAnimationTask(WeShopPersonalCenterView view)
      {
        super();
        this.view = view;
        return;
      }

    @Override
    protected final Object doInBackground(Object[] params)
      {
        return this.animateSteps((Integer[])params);
      }

    @Override
    protected final void onProgressUpdate(Object[] progress)
      {
        Integer[] values = (Integer[])progress;
        // Example: distance 25 and step -10 give offsets -10 and -10, then at index 3 the
        // remaining value is -5, so the last offset is -(10-5) = -5, for a total of -25.
        int moved = Math.abs(values[1]) * values[2];
        int remaining = values[0] - moved;

        int delta = values[1] < 0 ? (remaining > 0 ? values[1] : -(Math.abs(values[1]) - Math.abs(remaining))) : (remaining > 0 ? values[1] : Math.abs(values[1]) - Math.abs(remaining));
        WeShopPersonalCenterView.offsetAvatarTopMargin(view, delta);
        return;
      }

    @Override
    protected final void onPreExecute()
      {
        android.os.Process.setThreadPriority(-19);
        super.onPreExecute();
        return;
      }

    private Void animateSteps(Integer ... args)
      {
        // The step count is the distance divided by the step size, rounded up; a step of 0 throws
        // ArithmeticException.
        int stepCount = (args[0] / Math.abs(args[1]));

        if(args[0] % Math.abs(args[1]) != 0)
            ++stepCount;

        for(int i = 0; i < stepCount; ++i)
          {
            this.publishProgress(new Integer[]{args[0], args[1], i + 1});

            try
              {
                Thread.sleep(10L);
              }
            catch(InterruptedException e)
              {
                e.printStackTrace();
              }
          }
        return null;
      }
  }
