/*
 * Submits a form when its view is clicked, passing the stored form response's first action item
 * and the items of the action view's current section to ActionView.submitForm.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

/** Class that handles click events on list items. */
public final class ActionClickListener3 implements View.OnClickListener {

  private FormResponse entry;
  private ActionView actionView;

  public ActionClickListener3(ActionView actionView, FormResponse formResponse) {
    this.actionView = actionView;
    this.entry = formResponse;
  }

  public final void onClick(View v) {
    // Only element 0 of actionItems is used, so an empty list makes get(0) throw.
    ActionView.submitForm(actionView, ActionView.getActivity(actionView),
        (ActionItem) entry.actionItems.get(0), ActionView.getSection(actionView).items);
  }
}
