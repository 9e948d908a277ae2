/*
 * On click, shows a chooser over all of the link item's action items, unlike DeleteClickListener,
 * which starts only the first one.
 */
package unnamed;

import android.view.View;

/** Class that handles click events on list items. */
final class SendClickListener2 implements View.OnClickListener {

  private PlainListAdapter parent;
  private LinkItem item;

  SendClickListener2(PlainListAdapter parent, LinkItem item) {
    this.parent = parent;
    this.item = item;
  }

  public final void onClick(View v) {
    ActionLauncher.showActionChooser(parent.activity, item.actionItems, null);
  }
}
