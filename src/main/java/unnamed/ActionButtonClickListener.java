package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.ActionView;

/** The send button of a text field: submits the form with its first action. */
public final class ActionButtonClickListener implements View.OnClickListener {
  private ActionView actionView;

  public ActionButtonClickListener(ActionView actionView) {
    this.actionView = actionView;
  }

  public final void onClick(View v) {
    FormResponse section = ActionView.getSection(actionView);
    ActionView.submitForm(actionView, v.getContext(), (ActionItem) section.actionItems.get(0), section.items);
  }
}
