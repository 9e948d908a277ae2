/*
 * Handles a choice in a dialog list by launching the action at the same index as the tapped label,
 * passing the activity and holder along.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

final class ItemClickListener
  implements DialogInterface.OnClickListener
{
  private CharSequence[] labels;
  private Activity activity;
  private ArrayList actions;
  private ActionHolder holder;
  
  ItemClickListener(CharSequence[] labels, Activity activity, ArrayList actions, ActionHolder holder)
  {
    this.labels = labels;
    this.activity = activity;
    this.actions = actions;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // the last entry has no action attached
    if (which < this.labels.length - 1) {
      // Labels and actions must line up by index: with 3 labels, taps 0 and 1 launch actions 0 and
      // 1, and tap 2 does nothing.
      ActionLauncher.startAction(this.activity, (ActionItem)this.actions.get(which), this.holder);
    }
  }
}
