/*
 * Runs a module item's action when it is clicked, using the page's context. It chooses the first
 * action flagged defaultAction, or the first action when none is flagged. With several actions it
 * passes an ActionHolder that carries the item to ActionLauncher; with exactly one it passes no
 * holder.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.ModulePageLayout;

public final class ModuleItemClickListener
  implements View.OnClickListener
{
  private ModulePageLayout page;
  private ContentItem2 item;

  public ModuleItemClickListener(ModulePageLayout modulePageLayout, ContentItem2 item)
  {
    this.page = modulePageLayout;
    this.item = item;
  }

  public final void onClick(View v)
  {
    // Nothing happens for an item with no action list or an empty one.
    if ((this.item.actionItems == null) || (this.item.actionItems.size() <= 0)) {
      return;
    }

    // The first action is the fallback when no action is flagged; the loop stops at the first
    // flagged one.
    ActionItem defaultAction = this.item.actionItems.get(0);
    for (int i = 0; i < this.item.actionItems.size(); i++) {
      if (this.item.actionItems.get(i).defaultAction) {
        defaultAction = this.item.actionItems.get(i);
        break;
      }
    }

    // For example, actions [A, B(default), C] start B together with a holder for the item.
    if (this.item.actionItems.size() > 1) {
      ActionHolder holder = new ActionHolder(true, null, this.item);
      ActionLauncher.startAction(ModulePageLayout.getContext(this.page), defaultAction, holder);
    }
    else if ((this.item.actionItems.size() == 1) && (defaultAction != null)){
    	// A single action starts with a null holder, and only if that entry is non-null.
    	ActionLauncher.startAction(ModulePageLayout.getContext(this.page), defaultAction, (ActionHolder)null);
    }
  }
}
