/*
 * Click listener that IconLoadTask puts on an advertisement icon. It launches the first ActionItem
 * in the task's list, removes the activity's pending refresh task and hides the root layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.HtmlModeActivity;

final class IconClickListener implements View.OnClickListener {
    private IconLoadTask task;

    IconClickListener(IconLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // With an empty list the click does nothing.
        if (task.urls.size() > 0) {
            ActionItem item = (ActionItem) task.urls.get(0);
            ActionLauncher.startAction(task.activity, item, null);
            task.activity.handler.removeCallbacks(HtmlModeActivity.getRefreshTask(task.activity));
            HtmlModeActivity.getRootLayout(task.activity).setVisibility(View.GONE);
        }
    }
}
