/*
 * Handles a tap on the action dialog by option index. Indexes below the suggested-action count
 * launch that action. The next index shows the session and starts a refresh, unless noRetry is
 * set. The last option finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.ActionView;

/**
 * Class that implements the callbacks for the action button.
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {

  private CharSequence[] options;
  private ActionView actionView;
  private ApiStatus threadInfo;

  public ActionDialogClickListener(ActionView actionView, ApiStatus threadInfo,
      CharSequence[] options) {
    this.actionView = actionView;
    this.threadInfo = threadInfo;
    this.options = options;
  }

  /**
   * Example with 2 suggested actions and 4 options: index 1 launches the second action and 3
   * finishes. Index 2 refreshes, but if noRetry is set it does nothing.
   */
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    if (paramInt < threadInfo.suggestActionItems.size()) {
      ActionLauncher.startAction(ActionView.getActivity(actionView),
          threadInfo.suggestActionItems.get(paramInt), null);
    } else if ((paramInt == threadInfo.suggestActionItems.size()) && (!threadInfo.noRetry)) {
      ActionView.getSession(actionView).show();
      new Thread(ActionView.getRefreshTask(actionView)).start();
    } else if (paramInt == this.options.length - 1) {
      ActionView.getActivity(actionView).finish();
    }
  }
}
