/*
 * Starts a link item's first action on click and, for some actions, removes the item from the full
 * list view's extra items and rebuilds the list with a new adapter over what remains.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

/** Class that handles click events on list items. */
final class DeleteClickListener implements View.OnClickListener {

  private PlainListAdapter parent;
  private LinkItem item;

  DeleteClickListener(PlainListAdapter parent, LinkItem item) {
    this.parent = parent;
    this.item = item;
  }

  public final void onClick(View v) {
    ActionLauncher.startAction(parent.activity, (ActionItem) item.actionItems.get(0), null);

    // Removal happens when the first action's id is 402, or when the item's action type is 4 and
    // that action's uiControl is 1; otherwise the list is left unchanged.
    if (((ActionItem) item.actionItems.get(0)).actionId == 402 || (item.actionType == 4
        && ((ActionItem) item.actionItems.get(0)).uiControl == 1)) {

      // drop the item and show the list again
      CListFullView.getExtraItems(parent.listView).remove(item);
      // A new PlainListAdapter is set rather than notifying the old one, built over the same
      // extra-items list that was just edited.
      CListFullView.getListView(parent.listView)
          .setAdapter(new PlainListAdapter(parent.listView, parent.activity,
              CListFullView.getScrollListener(parent.listView),
              CListFullView.getExtraItems(parent.listView)));
    }
  }
}
