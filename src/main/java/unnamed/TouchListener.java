/*
 * Callback receiving a single motion event, implemented by ModuleTouchHandler.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface TouchListener
{
  public abstract void onTouch(MotionEvent e);
}
